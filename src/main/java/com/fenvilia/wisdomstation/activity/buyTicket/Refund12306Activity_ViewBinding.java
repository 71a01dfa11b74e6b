/*
 * Binds the refund screen's views into fields of a Refund12306Activity and sends clicks on five of
 * them to its single onViewClicked handler. The two-argument constructor looks up each view by
 * resource id inside a root view, casts it to the field's type and stores it on the activity. Each
 * clickable view is also kept in a private field here, so that unbind can later detach its
 * listener. The constructor must run before the activity reads any bound field, and unbind may run
 * only once per instance.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class Refund12306Activity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Activity whose fields are filled; unbind sets it to null to mark this binding as cleared.
   */
  private Refund12306Activity target;

  /**
   * This field and the four below hold the clickable views, in binding order, so unbind can reach
   * them after the activity's fields are nulled.
   */
  private View view7f0907a9;

  private View view7f090791;

  private View view7f09071e;

  private View view7f09062f;

  private View view7f090246;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content of the activity.
   */
  public Refund12306Activity_ViewBinding(Refund12306Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so a layout change that drops one of these ids fails here rather than later with a null field.
   */
  public Refund12306Activity_ViewBinding(final Refund12306Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both stored as a field and given a click listener, so it is fetched once as a
    // plain View and then cast, which lets the same reference be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0907a9 = view;
    // The debouncing listener suppresses a rapid second tap before forwarding to onViewClicked, so
    // the handler must use the clicked view's id to tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only bound, not made clickable; the two LinearLayout fields are the containers the activity
    // can show or hide.
    target.llRefundFinish = Utils.findRequiredViewAsType(source, R.id.ll_refund_finish, "field 'llRefundFinish'", LinearLayout.class);
    target.activityBookingTvTrainCode = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_train_code, "field 'activityBookingTvTrainCode'", TextView.class);
    target.activityBookingTvDate = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_date, "field 'activityBookingTvDate'", TextView.class);
    target.activityBookingTvNum = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_num, "field 'activityBookingTvNum'", TextView.class);
    target.activityBookingTvStartName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_start_name, "field 'activityBookingTvStartName'", TextView.class);
    target.activityBookingTvStartTime = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_start_time, "field 'activityBookingTvStartTime'", TextView.class);
    target.activityBookingTvLishi = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_lishi, "field 'activityBookingTvLishi'", TextView.class);
    target.activityBookingTvEndName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_end_name, "field 'activityBookingTvEndName'", TextView.class);
    target.activityBookingTvEndTime = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_end_time, "field 'activityBookingTvEndTime'", TextView.class);
    target.activityBookingTvUserName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_user_name, "field 'activityBookingTvUserName'", TextView.class);
    target.tvCoachSeatNum = Utils.findRequiredViewAsType(source, R.id.tv_coach_seat_num, "field 'tvCoachSeatNum'", TextView.class);
    target.tvSeatTips = Utils.findRequiredViewAsType(source, R.id.tv_seat_tips, "field 'tvSeatTips'", TextView.class);
    target.activityBookingTvUserId = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_user_id, "field 'activityBookingTvUserId'", TextView.class);
    target.activityBookingTvUserSeatType = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_user_seat_type, "field 'activityBookingTvUserSeatType'", TextView.class);
    target.activityBookingTvUserTicketType = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_user_ticket_type, "field 'activityBookingTvUserTicketType'", TextView.class);
    target.activityBookingTvMoney = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_money, "field 'activityBookingTvMoney'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    // Same find, cast and listener pattern as the right title button; the three action buttons
    // below all share the one handler.
    view = Utils.findRequiredView(source, R.id.tv_qr_refund, "field 'tvQrRefund' and method 'onViewClicked'");
    target.tvQrRefund = Utils.castView(view, R.id.tv_qr_refund, "field 'tvQrRefund'", TextView.class);
    view7f090791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_orfer, "field 'tvLookOrfer' and method 'onViewClicked'");
    target.tvLookOrfer = Utils.castView(view, R.id.tv_look_orfer, "field 'tvLookOrfer'", TextView.class);
    view7f09071e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_ticket, "field 'tvBuyTicket' and method 'onViewClicked'");
    target.tvBuyTicket = Utils.castView(view, R.id.tv_buy_ticket, "field 'tvBuyTicket'", TextView.class);
    view7f09062f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTypeFinish = Utils.findRequiredViewAsType(source, R.id.ll_type_finish, "field 'llTypeFinish'", LinearLayout.class);
    target.tvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tvReturnPrice'", TextView.class);
    target.tvReturnCode = Utils.findRequiredViewAsType(source, R.id.tv_return_code, "field 'tvReturnCode'", TextView.class);
    // The back button is bound for its click only, with no activity field, so only this binding
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the activity's view references and replaces the listeners, so the views no longer call
   * back into the activity after it is torn down.
   */
  @Override
  public void unbind() {
    Refund12306Activity target = this.target;
    // A second call finds target already null and throws, rather than silently running the
    // listener replacement on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard above is tripped even if a later step throws.
    this.target = null;

    // Every field set in the constructor is nulled here; a new binding added there needs a
    // matching line in this list.
    target.tvTitle = null;
    target.tvRight = null;
    target.llRefundFinish = null;
    target.activityBookingTvTrainCode = null;
    target.activityBookingTvDate = null;
    target.activityBookingTvNum = null;
    target.activityBookingTvStartName = null;
    target.activityBookingTvStartTime = null;
    target.activityBookingTvLishi = null;
    target.activityBookingTvEndName = null;
    target.activityBookingTvEndTime = null;
    target.activityBookingTvUserName = null;
    target.tvCoachSeatNum = null;
    target.tvSeatTips = null;
    target.activityBookingTvUserId = null;
    target.activityBookingTvUserSeatType = null;
    target.activityBookingTvUserTicketType = null;
    target.activityBookingTvMoney = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.tvQrRefund = null;
    target.tvLookOrfer = null;
    target.tvBuyTicket = null;
    target.llTypeFinish = null;
    target.tvReturnPrice = null;
    target.tvReturnCode = null;

    // Each stored view gets the listener that DotOnclickListener returns for a null argument in
    // place of the debouncing one, and its reference is then dropped.
    view7f0907a9.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0907a9 = null;
    view7f090791.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090791 = null;
    view7f09071e.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09071e = null;
    view7f09062f.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09062f = null;
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
