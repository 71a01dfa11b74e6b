/*
 * Connects the passenger-row ViewHolder to the views inside one inflated passenger row, and later
 * clears those links. The constructor finds each required view by id and casts it to TextView.
 * unbind must come after construction and may run only once. Several field names differ from their
 * ids, for example tvBinggeng is bound to tv_biangeng, so the quoted descriptions follow the field
 * names rather than the ids.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class Order12306DetailsActivity$RiderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private Order12306DetailsActivity.RiderInfoAdapter.ViewHolder target;

  public Order12306DetailsActivity$RiderInfoAdapter$ViewHolder_ViewBinding(Order12306DetailsActivity.RiderInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // This field is bound to item_rider_info_tv_user_name, not to an activity_booking id. Any
    // missing id or non-TextView view makes construction throw with this description in the
    // message.
    target.activityBookingTvUserName = Utils.findRequiredViewAsType(source, R.id.item_rider_info_tv_user_name, "field 'activityBookingTvUserName'", TextView.class);
    target.tvCoachSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_coach_seat_num, "field 'tvCoachSeatNum'", TextView.class);
    target.activityBookingTvUserId = Utils.findRequiredViewAsType(source, R.id.item_rider_info_tv_user_id, "field 'activityBookingTvUserId'", TextView.class);
    target.activityBookingTvUserSeatType = Utils.findRequiredViewAsType(source, R.id.item_rider_info_tv_user_seat_type, "field 'activityBookingTvUserSeatType'", TextView.class);
    target.activityBookingTvUserTicketType = Utils.findRequiredViewAsType(source, R.id.item_rider_info_tv_user_ticket_type, "field 'activityBookingTvUserTicketType'", TextView.class);
    target.activityBookingTvMoney = Utils.findRequiredViewAsType(source, R.id.item_rider_info_tv_money, "field 'activityBookingTvMoney'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSeatType = Utils.findRequiredViewAsType(source, R.id.tv_coach_seat_type, "field 'tvSeatType'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvGaiqian = Utils.findRequiredViewAsType(source, R.id.tv_gaiqian, "field 'tvGaiqian'", TextView.class);
    // The id is spelled tv_biangeng while the field is tvBinggeng. A change to either name must
    // keep this line matched to the layout.
    target.tvBinggeng = Utils.findRequiredViewAsType(source, R.id.tv_biangeng, "field 'tvBinggeng'", TextView.class);
  }

  @Override
  public void unbind() {
    Order12306DetailsActivity.RiderInfoAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBookingTvUserName = null;
    target.tvCoachSeatNum = null;
    target.activityBookingTvUserId = null;
    target.activityBookingTvUserSeatType = null;
    target.activityBookingTvUserTicketType = null;
    target.activityBookingTvMoney = null;
    target.tvOrderType = null;
    target.tvSeatType = null;
    target.tvRefund = null;
    target.tvGaiqian = null;
    target.tvBinggeng = null;
  }
}
