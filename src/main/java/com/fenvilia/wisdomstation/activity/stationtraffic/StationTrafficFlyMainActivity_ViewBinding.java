/*
 * Binds the views of StationTrafficFlyMainActivity to its fields through ButterKnife and releases
 * them in unbind. Only iv_back gets a click listener here, routed to onViewClicked. tv_type_guid
 * is bound as a plain field, so its click handling is left to the activity. The stored
 * view7f090246 lets unbind replace that listener after the fields are nulled, and a second unbind
 * throws IllegalStateException.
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

public class StationTrafficFlyMainActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private StationTrafficFlyMainActivity target;
  private View view7f090246;

  /**
   * Searches the activity's decor view, so any id in the window's content can be found.
   */
  public StationTrafficFlyMainActivity_ViewBinding(StationTrafficFlyMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficFlyMainActivity_ViewBinding(final StationTrafficFlyMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with this description if iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090246 = view;
    // Debounced clicks are passed to the activity's onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.fly_map, "field 'mapView'", MapView.class);
    target.tvTypeStation = Utils.findRequiredViewAsType(source, R.id.tv_type_station, "field 'tvTypeStation'", TextView.class);
    target.tvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
    target.tvTypeGuid = Utils.findRequiredViewAsType(source, R.id.tv_type_guid, "field 'tvTypeGuid'", TextView.class);
    target.flyRv = Utils.findRequiredViewAsType(source, R.id.fly_rv, "field 'flyRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StationTrafficFlyMainActivity target = this.target;
    // target is cleared right after this check, so a repeated call fails here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mapView = null;
    target.tvTypeStation = null;
    target.tvTypeContent = null;
    target.tvTypeGuid = null;
    target.flyRv = null;
    target.tvTitle = null;
    target.sv = null;

    // Swapping the listener out releases the anonymous listener, which holds the activity.
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
