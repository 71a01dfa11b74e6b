/*
 * Binds the 12306 order-payment screen to its activity. It fills the activity's view fields: train
 * and trip TextViews, the payment list, price and countdown texts, a WebView and several
 * LinearLayout groups. It also routes ten clickable views to one onViewClicked(View), which must
 * branch on view id. Each lookup goes through the same source view and throws at once if an id is
 * missing or the view has a different type than its field. unbind(), allowed once, nulls every
 * bound field and replaces the ten click listeners kept in the private View fields.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.tendcloud.dot.DotOnclickListener;

/**
 * The binding holds the activity from construction until unbind(). Each private View field below
 * mirrors one clickable view, so unbind() can reach it even when the activity has no field for it.
 */
public class OrderPayment12306Activity_ViewBinding implements Unbinder {
  private OrderPayment12306Activity target;

  /**
   * Ten clickable views, ten fields, and each must have a matching release in unbind(). Adding a
   * click target without adding one there leaves its listener, and through it the activity,
   * attached to the view.
   */
  private View viewIvBack;
  private View viewTvPay;
  private View viewLl12306Jdyd;
  private View viewLl12306Czsc;
  private View viewLl12306Dc;
  private View viewLl12306Zc;
  private View viewTvCheckOrder;
  private View viewTvRight;
  private View viewTvGoOn;
  private View viewTvAddTrip;

  public OrderPayment12306Activity_ViewBinding(OrderPayment12306Activity target) {
    // With no source view given, the lookups search the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayment12306Activity_ViewBinding(final OrderPayment12306Activity target, View source) {
    this.target = target;

    View view;
    // The eight activityBooking* TextViews are bound as fields only. A missing one among them
    // still aborts the whole binding, because each lookup is required.
    target.activityBookingTvTrainCode = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_train_code, "field 'activityBookingTvTrainCode'", TextView.class);
    target.activityBookingTvDate = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_date, "field 'activityBookingTvDate'", TextView.class);
    target.activityBookingTvNum = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_num, "field 'activityBookingTvNum'", TextView.class);
    target.activityBookingTvStartTime = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_start_time, "field 'activityBookingTvStartTime'", TextView.class);
    target.activityBookingTvStartName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_start_name, "field 'activityBookingTvStartName'", TextView.class);
    target.activityBookingTvEndTime = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_end_time, "field 'activityBookingTvEndTime'", TextView.class);
    target.activityBookingTvEndName = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_end_name, "field 'activityBookingTvEndName'", TextView.class);
    target.activityBookingTvLishi = Utils.findRequiredViewAsType(source, R.id.activity_booking_tv_lishi, "field 'activityBookingTvLishi'", TextView.class);
    // The payment list is the custom ListViewForScrollView type, so the layout element with this
    // id must be that class for the cast to pass.
    target.lvPayment = Utils.findRequiredViewAsType(source, R.id.lv_payment, "field 'lvPayment'", ListViewForScrollView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Views that are both fields and click targets are found once, cast for the field and then
    // wired. The description names both uses, so an error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onViewClicked'");
    target.tvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    viewTvCheckOrder = view;
    // Every click target gets ButterKnife's debouncing listener, which ignores a tap that arrives
    // before the previous tap's re-enable has run on the main thread, even on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCountdown1 is only a field; any countdown text in it comes from the activity, not from
    // this binding.
    target.tvCountdown1 = Utils.findRequiredViewAsType(source, R.id.tv_countdown1, "field 'tvCountdown1'", TextView.class);
    // The four ll12306* layouts are clickable containers cast to LinearLayout. All of them reach
    // the same onViewClicked, so the activity has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_12306_jdyd, "field 'll12306Jdyd' and method 'onViewClicked'");
    target.ll12306Jdyd = Utils.castView(view, R.id.ll_12306_jdyd, "field 'll12306Jdyd'", LinearLayout.class);
    viewLl12306Jdyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_12306_zc, "field 'll12306Zc' and method 'onViewClicked'");
    target.ll12306Zc = Utils.castView(view, R.id.ll_12306_zc, "field 'll12306Zc'", LinearLayout.class);
    viewLl12306Zc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_12306_czsc, "field 'll12306Czsc' and method 'onViewClicked'");
    target.ll12306Czsc = Utils.castView(view, R.id.ll_12306_czsc, "field 'll12306Czsc'", LinearLayout.class);
    viewLl12306Czsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_12306_dc, "field 'll12306Dc' and method 'onViewClicked'");
    target.ll12306Dc = Utils.castView(view, R.id.ll_12306_dc, "field 'll12306Dc'", LinearLayout.class);
    viewLl12306Dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound here, while the back icon that shares the title bar is bound last and
    // only as a click target.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView is only bound. Its setup and the page it loads are left to the activity.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // These LinearLayout groups are bound without click handlers, and the activity switches their
    // visibility or content itself. rlTypeCountdown is also cast to LinearLayout, so the layout
    // must use that class.
    target.ll12306PayTypeZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_12306_pay_type_zhifubao, "field 'll12306PayTypeZhifubao'", LinearLayout.class);
    target.llPayTypeChoice = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_choice, "field 'llPayTypeChoice'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.rlTypeCountdown = Utils.findRequiredViewAsType(source, R.id.rl_type_countdown, "field 'rlTypeCountdown'", LinearLayout.class);
    target.llTypeCancel = Utils.findRequiredViewAsType(source, R.id.ll_type_cancel, "field 'llTypeCancel'", LinearLayout.class);
    target.llTypeSuccess = Utils.findRequiredViewAsType(source, R.id.ll_type_success, "field 'llTypeSuccess'", LinearLayout.class);
    target.llOrderFinish = Utils.findRequiredViewAsType(source, R.id.ll_order_finish, "field 'llOrderFinish'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
    target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
    viewTvGoOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCancel is bound as a field only; taps on it are not routed anywhere by this binding.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_trip, "field 'tvAddTrip' and method 'onViewClicked'");
    target.tvAddTrip = Utils.castView(view, R.id.tv_add_trip, "field 'tvAddTrip'", TextView.class);
    viewTvAddTrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResign = Utils.findRequiredViewAsType(source, R.id.ll_resign, "field 'llResign'", LinearLayout.class);
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
    // The field tv12306payType is cast to ImageView, so the view with this id must be an ImageView
    // whatever its name suggests.
    target.tv12306payType = Utils.findRequiredViewAsType(source, R.id.tv_12306pay_type, "field 'tv12306payType'", ImageView.class);
    // The back icon has no activity field; viewIvBack is its only reference, and unbind() uses it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayment12306Activity target = this.target;
    // A second unbind() throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references. Any code in the activity that
    // runs after unbind must not touch these fields.
    target.activityBookingTvTrainCode = null;
    target.activityBookingTvDate = null;
    target.activityBookingTvNum = null;
    target.activityBookingTvStartTime = null;
    target.activityBookingTvStartName = null;
    target.activityBookingTvEndTime = null;
    target.activityBookingTvEndName = null;
    target.activityBookingTvLishi = null;
    target.lvPayment = null;
    target.tvPrice = null;
    target.tvMore = null;
    target.tvMoney = null;
    target.tvCheckOrder = null;
    target.tvPay = null;
    target.tvCountdown1 = null;
    target.ll12306Jdyd = null;
    target.ll12306Zc = null;
    target.ll12306Czsc = null;
    target.ll12306Dc = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.webview = null;
    target.ll12306PayTypeZhifubao = null;
    target.llPayTypeChoice = null;
    target.llPay = null;
    target.rlTypeCountdown = null;
    target.llTypeCancel = null;
    target.llTypeSuccess = null;
    target.llOrderFinish = null;
    target.tvGoOn = null;
    target.tvCancel = null;
    target.tvAddTrip = null;
    target.llResign = null;
    target.tvMoreTitle = null;
    target.tv12306payType = null;

    // Each clickable view gets the listener DotOnclickListener returns for null in place of the
    // debouncing one. The release order differs from the binding order, which is harmless because
    // each view is handled on its own.
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
    viewTvPay.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvPay = null;
    viewLl12306Jdyd.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLl12306Jdyd = null;
    viewLl12306Czsc.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLl12306Czsc = null;
    viewLl12306Dc.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLl12306Dc = null;
    viewLl12306Zc.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLl12306Zc = null;
    viewTvCheckOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvCheckOrder = null;
    viewTvRight.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvRight = null;
    viewTvGoOn.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvGoOn = null;
    viewTvAddTrip.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvAddTrip = null;
  }
}
