/*
 * Connects StationTrafficLongMainActivity's fields to views in its layout and routes back-button
 * clicks to onViewClicked; unbind undoes all of it.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class StationTrafficLongMainActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private StationTrafficLongMainActivity target;

  private View view2131296838;

  public StationTrafficLongMainActivity_ViewBinding(StationTrafficLongMainActivity target) {

    // With no explicit root, views are looked up from the activity's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficLongMainActivity_ViewBinding(final StationTrafficLongMainActivity target,
	  View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent. The view it finds is
    // kept in view2131296838 so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296838 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, then forwards
    // the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.long_map, "field 'mapView'", MapView.class);
    target.tvTypeStation = Utils.findRequiredViewAsType(source, R.id.tv_type_station, "field 'tvTypeStation'", TextView.class);
    target.tvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
    target.tvTypeGuid = Utils.findRequiredViewAsType(source, R.id.tv_type_guid, "field 'tvTypeGuid'", TextView.class);
  }

  @Override
  public void unbind() {
    StationTrafficLongMainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.tvTypeStation = null;
    target.tvTypeContent = null;
    target.tvTypeGuid = null;

    // The view's listener is swapped out before the reference is dropped, so the debounced
    // listener that holds target is no longer attached.
    view2131296838.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131296838 = null;
  }
}
