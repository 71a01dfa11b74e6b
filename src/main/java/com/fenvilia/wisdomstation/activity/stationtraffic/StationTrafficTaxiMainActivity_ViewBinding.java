/*
 * Connects StationTrafficTaxiMainActivity's annotated view fields to views found by id under a
 * root view, casting each to its declared type. It also routes debounced taps on the back view to
 * onViewClicked. unbind nulls the fields, drops the target, and swaps out the back view's
 * listener; a second unbind throws.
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

public class StationTrafficTaxiMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is the marker that the bindings were cleared.
   */
  private StationTrafficTaxiMainActivity target;

  /**
   * Holds the back view so unbind can replace the click listener it set.
   */
  private View view2131296838;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run, as it does
   * in onCreate before ButterKnife.bind.
   */
  public StationTrafficTaxiMainActivity_ViewBinding(StationTrafficTaxiMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficTaxiMainActivity_ViewBinding(final StationTrafficTaxiMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296838 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup both finds the required view and casts it to the field's type, failing on either
    // a missing view or a wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.taxi_map, "field 'mapView'", MapView.class);
    target.tvTypeStation = Utils.findRequiredViewAsType(source, R.id.tv_type_station, "field 'tvTypeStation'", TextView.class);
    target.tvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
    target.tvTypeGuid = Utils.findRequiredViewAsType(source, R.id.tv_type_guid, "field 'tvTypeGuid'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvStartRange = Utils.findRequiredViewAsType(source, R.id.tv_start_range, "field 'tvStartRange'", TextView.class);
    target.tvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'tvEndPrice'", TextView.class);
    target.tvEndRange = Utils.findRequiredViewAsType(source, R.id.tv_end_range, "field 'tvEndRange'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
  }

  @Override
  public void unbind() {
    StationTrafficTaxiMainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.tvTypeStation = null;
    target.tvTypeContent = null;
    target.tvTypeGuid = null;
    target.tvStartPrice = null;
    target.tvStartRange = null;
    target.tvEndPrice = null;
    target.tvEndRange = null;
    target.tvAfter = null;

    // Replaces the listener that captured the target, so the view no longer refers to the unbound
    // activity.
    view2131296838.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131296838 = null;
  }
}
