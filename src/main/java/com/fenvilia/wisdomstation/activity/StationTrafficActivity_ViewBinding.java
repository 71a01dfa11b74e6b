/*
 * Connects StationTrafficActivity to its layout. The constructor stores nine views, including the
 * map view and scroll view, in the activity's fields. It also attaches debounced click handlers to
 * the back button and to the station and traffic selectors, and all three lead to onViewClicked.
 * unbind reverses this exactly once: it nulls the fields, then replaces the three listeners and
 * forgets the views that carried them.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Holds the activity from construction until unbind, plus the three click-source views that unbind
 * must reach. A second unbind throws IllegalStateException.
 */
public class StationTrafficActivity_ViewBinding implements Unbinder {
  private StationTrafficActivity target;

  private View view7f090246;

  private View view7f09007a;

  private View view7f09007f;

  public StationTrafficActivity_ViewBinding(StationTrafficActivity target) {
    // Uses the decor view as the lookup root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficActivity_ViewBinding(final StationTrafficActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.selectLL = Utils.findRequiredViewAsType(source, R.id.activity_select_ll, "field 'selectLL'", LinearLayout.class);
    target.stationText = Utils.findRequiredViewAsType(source, R.id.activity_station_tv, "field 'stationText'", TextView.class);
    target.stationIv = Utils.findRequiredViewAsType(source, R.id.activity_station_iv, "field 'stationIv'", ImageView.class);
    target.trafficText = Utils.findRequiredViewAsType(source, R.id.activity_traffic_tv, "field 'trafficText'", TextView.class);
    target.trafficIv = Utils.findRequiredViewAsType(source, R.id.activity_traffic_iv, "field 'trafficIv'", ImageView.class);
    target.stationInfoLv = Utils.findRequiredViewAsType(source, R.id.activity_station_info, "field 'stationInfoLv'", ListView.class);
    // The MapView is only stored here; nothing in this class drives its lifecycle.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The station and traffic selectors are bound for clicks only. Their text and icon children
    // were stored above as separate fields.
    view = Utils.findRequiredView(source, R.id.activity_station, "method 'onViewClicked'");
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_traffic, "method 'onViewClicked'");
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationTrafficActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.selectLL = null;
    target.stationText = null;
    target.stationIv = null;
    target.trafficText = null;
    target.trafficIv = null;
    target.stationInfoLv = null;
    target.mapView = null;
    target.scrollView = null;

    // Listeners are replaced after the fields are nulled, and the view references are cleared last
    // so the binding keeps nothing alive.
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
    view7f09007a.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09007a = null;
    view7f09007f.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09007f = null;
  }
}
