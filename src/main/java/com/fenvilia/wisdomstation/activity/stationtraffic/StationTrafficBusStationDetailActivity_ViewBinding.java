/*
 * Connects the views of StationTrafficBusStationDetailActivity to its fields and click handler
 * through ButterKnife, and clears them again in unbind. The constructor looks up each required
 * view by id in the given root, which is the window's decor view when only the activity is passed.
 * It stores the two clickable views so unbind can detach their listeners. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class StationTrafficBusStationDetailActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private StationTrafficBusStationDetailActivity target;
  /**
   * Kept from the constructor so unbind can replace the listener after the target fields are
   * nulled.
   */
  private View view7f090246;
  private View view7f09087b;

  /**
   * Uses the activity's decor view as the search root, so any view in the window's content can be
   * found.
   */
  public StationTrafficBusStationDetailActivity_ViewBinding(
      StationTrafficBusStationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficBusStationDetailActivity_ViewBinding(
      final StationTrafficBusStationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout, naming
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090246 = view;
    // DebouncingOnClickListener passes clicks to onViewClicked; both clickable views share that
    // one handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bus_map, "field 'mapView'", MapView.class);
    target.tvTypeStation = Utils.findRequiredViewAsType(source, R.id.tv_type_station, "field 'tvTypeStation'", TextView.class);
    target.tvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast for the field and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_type_guid, "field 'tvTypeGuid' and method 'onViewClicked'");
    target.tvTypeGuid = Utils.castView(view, R.id.tv_type_guid, "field 'tvTypeGuid'", TextView.class);
    view7f09087b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.busRv = Utils.findRequiredViewAsType(source, R.id.bus_rv, "field 'busRv'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StationTrafficBusStationDetailActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.tvTypeStation = null;
    target.tvTypeContent = null;
    target.tvTypeGuid = null;
    target.busRv = null;
    target.tvRight = null;
    target.sv = null;

    // Replacing the listeners drops the anonymous listeners, which hold the activity reference.
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
    view7f09087b.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09087b = null;
  }
}
