/*
 * Binds the subway screen's back button, title, map, station texts, list and scroll view to the
 * activity's fields by looking them up under a root view. Looking up by window means the decor
 * view, so setContentView has to run before binding. The back button's click is sent to
 * onViewClicked through a debouncing listener. unbind nulls every field, swaps out that click
 * listener, and can run only once.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

public class StationTrafficSubwayMainActivity_ViewBinding implements Unbinder {
  private StationTrafficSubwayMainActivity target;

  /**
   * Back button kept here so unbind can still reach it after the activity's own field is nulled.
   */
  private View view7f090246;

  public StationTrafficSubwayMainActivity_ViewBinding(StationTrafficSubwayMainActivity target) {
    // Binding an activity without a root searches its whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficSubwayMainActivity_ViewBinding(final StationTrafficSubwayMainActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, since this one view serves both and a
    // failure message should show each.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090246 = view;
    // The debouncing listener drops rapid repeated taps so the back action runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.subway_map, "field 'mapView'", MapView.class);
    target.tvTypeStation = Utils.findRequiredViewAsType(source, R.id.tv_type_station, "field 'tvTypeStation'", TextView.class);
    target.tvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
    target.tvTypeGuid = Utils.findRequiredViewAsType(source, R.id.tv_type_guid, "field 'tvTypeGuid'", TextView.class);
    target.subwayLv = Utils.findRequiredViewAsType(source, R.id.subway_lv, "field 'subwayLv'", ListViewForScrollView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    StationTrafficSubwayMainActivity target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.tvTypeStation = null;
    target.tvTypeContent = null;
    target.tvTypeGuid = null;
    target.subwayLv = null;
    target.sv = null;

    // Setting a new listener replaces the debouncing one, so the button no longer keeps a listener
    // that points to the activity.
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
