/*
 * Connects the order-row ViewHolder to the views inside one inflated row of the outer list, and
 * later clears those links. The constructor looks up each view by resource id in the given row and
 * casts it to the field's type. unbind may run only after the constructor, and only once.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

public class Order12306DetailsActivity$OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder from construction until unbind; null afterwards means the bindings are
   * already cleared.
   */
  private Order12306DetailsActivity.OrderAdapter.ViewHolder target;

  public Order12306DetailsActivity$OrderAdapter$ViewHolder_ViewBinding(Order12306DetailsActivity.OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and uses the quoted field description in the error message.
    target.activityBookingTvTrainCode = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_train_code, "field 'activityBookingTvTrainCode'", TextView.class);
    target.activityBookingTvDate = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_date, "field 'activityBookingTvDate'", TextView.class);
    target.activityBookingTvStartName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_start_name, "field 'activityBookingTvStartName'", TextView.class);
    target.activityBookingTvStartTime = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_start_time, "field 'activityBookingTvStartTime'", TextView.class);
    target.activityBookingTvLishi = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_lishi, "field 'activityBookingTvLishi'", TextView.class);
    target.activityBookingTvEndName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_end_name, "field 'activityBookingTvEndName'", TextView.class);
    target.activityBookingTvEndTime = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_end_time, "field 'activityBookingTvEndTime'", TextView.class);
    // The nested passenger list must be a ListViewForScrollView, or the cast fails when the row is
    // bound.
    target.activityBookingLv = Utils.findRequiredViewAsType(source, R.id.activity_booking_lv, "field 'activityBookingLv'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    Order12306DetailsActivity.OrderAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the check above catches any later call even though the
    // fields are then set to null one by one.
    this.target = null;

    target.activityBookingTvTrainCode = null;
    target.activityBookingTvDate = null;
    target.activityBookingTvStartName = null;
    target.activityBookingTvStartTime = null;
    target.activityBookingTvLishi = null;
    target.activityBookingTvEndName = null;
    target.activityBookingTvEndTime = null;
    target.activityBookingLv = null;
  }
}
