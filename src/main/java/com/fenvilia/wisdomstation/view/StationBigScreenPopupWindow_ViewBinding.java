/*
 * Wires StationBigScreenPopupWindow's annotated fields and click method to the views in its
 * inflated layout. The constructor looks each view up by id, failing if one is missing or has the
 * wrong type. It keeps the two clickable views in fields and routes their clicks to onViewClicked.
 * unbind reverses all of this and can run only once.
 */
package com.fenvilia.wisdomstation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StationBigScreenPopupWindow_ViewBinding implements Unbinder {
  private StationBigScreenPopupWindow target;

  /**
   * Holds the close button so unbind can remove its listener.
   */
  private View view2131296745;

  /**
   * Holds the car_loction view for the same reason; the target has no field for it.
   */
  private View view2131296506;

  @UiThread
  public StationBigScreenPopupWindow_ViewBinding(StationBigScreenPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // description string names the field in that error.
    target.trainNoText = Utils.findRequiredViewAsType(source, R.id.tv_trainNo, "field 'trainNoText'", TextView.class);
    target.startStationText = Utils.findRequiredViewAsType(source, R.id.tv_startStation, "field 'startStationText'", TextView.class);
    target.endStationText = Utils.findRequiredViewAsType(source, R.id.tv_endStation, "field 'endStationText'", TextView.class);
    target.timeTitleText = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'timeTitleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeText'", TextView.class);
    target.placeTitleText = Utils.findRequiredViewAsType(source, R.id.tv_place_title, "field 'placeTitleText'", TextView.class);
    target.placeText = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'placeText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'mIvFinish' and method 'onViewClicked'");
    target.mIvFinish = Utils.castView(view, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    view2131296745 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // car_loction is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.car_loction, "method 'onViewClicked'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationBigScreenPopupWindow target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainNoText = null;
    target.startStationText = null;
    target.endStationText = null;
    target.timeTitleText = null;
    target.timeText = null;
    target.placeTitleText = null;
    target.placeText = null;
    target.statusText = null;
    target.mIvFinish = null;

    // Removing the listeners stops the views from holding references to the popup through the
    // click handlers.
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
  }
}
