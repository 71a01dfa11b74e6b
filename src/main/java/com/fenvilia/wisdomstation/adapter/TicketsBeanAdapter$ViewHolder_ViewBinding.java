/*
 * Connects the seven passenger-ticket text views of a payment row to their ids in the inflated
 * layout, and nulls them all on unbind. The lookups run in the constructor, so the holder is
 * complete once construction ends. A missing id throws an exception naming the field from the
 * quoted text. unbind clears the target first, so a second call fails with IllegalStateException
 * instead of repeating the work.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TicketsBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketsBeanAdapter.ViewHolder target;

  public TicketsBeanAdapter$ViewHolder_ViewBinding(TicketsBeanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.activityBookingTvUserName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_user_name, "field 'activityBookingTvUserName'", TextView.class);
    target.tvCoachSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_coach_seat_num, "field 'tvCoachSeatNum'", TextView.class);
    target.tvSeatTips = Utils.findRequiredViewAsType(source, R.id.tv_seat_tips, "field 'tvSeatTips'", TextView.class);
    target.activityBookingTvUserId = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_user_id, "field 'activityBookingTvUserId'", TextView.class);
    target.activityBookingTvUserSeatType = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_user_seat_type, "field 'activityBookingTvUserSeatType'", TextView.class);
    target.activityBookingTvUserTicketType = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_user_ticket_type, "field 'activityBookingTvUserTicketType'", TextView.class);
    target.activityBookingTvMoney = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_money, "field 'activityBookingTvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketsBeanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBookingTvUserName = null;
    target.tvCoachSeatNum = null;
    target.tvSeatTips = null;
    target.activityBookingTvUserId = null;
    target.activityBookingTvUserSeatType = null;
    target.activityBookingTvUserTicketType = null;
    target.activityBookingTvMoney = null;
  }
}
