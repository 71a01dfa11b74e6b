/*
 * Binds the seat-booking screen to its activity: the date TextView, a LinearLayout container, the
 * title, the login-status TextView, the seat ListView and the tvHouYiTian TextView go into fields.
 * Taps on five views go to the activity's onClick(View), not to an onViewClicked method, so that
 * method must branch on view id for all five. Each lookup uses one source view and throws if the
 * view is missing or has the wrong type. unbind(), allowed once, nulls the six fields and replaces
 * the five click listeners.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.tendcloud.dot.DotOnclickListener;

public class SeatBookingActivity_ViewBinding implements Unbinder {
  private SeatBookingActivity target;

  /**
   * One private View per click target, so unbind() can reach the back icon and tv_qian_yi_tian,
   * which have no activity field.
   */
  private View viewIvBack;
  private View viewTvQianYiTian;
  private View viewTvGoupiaoSteDate;
  private View viewTvLoginStatus;
  private View viewTvHouYiTian;

  public SeatBookingActivity_ViewBinding(SeatBookingActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public SeatBookingActivity_ViewBinding(final SeatBookingActivity target, View source) {
    this.target = target;

    View view;
    // The layout id tv_goupiao_ste_date binds to the field tvDate, while its View field keeps the
    // id's name. Renaming either side means updating this line and the description string.
    view = Utils.findRequiredView(source, R.id.tv_goupiao_ste_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_goupiao_ste_date, "field 'tvDate'", TextView.class);
    viewTvGoupiaoSteDate = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's re-enable has
    // run on the main thread, so quick repeated taps on the date and day buttons collapse into one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This LinearLayout is bound as a field only, with no handler. Whatever the activity adds to
    // it is its own doing.
    target.tripLineAddViewAddstationview = Utils.findRequiredViewAsType(source, R.id.trip_line_add_view_addstationview, "field 'tripLineAddViewAddstationview'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvLoginStatus is both displayed and clickable, so it is cast to TextView for the field and
    // also sent to onClick.
    view = Utils.findRequiredView(source, R.id.tv_login_status, "field 'tvLoginStatus' and method 'onClick'");
    target.tvLoginStatus = Utils.castView(view, R.id.tv_login_status, "field 'tvLoginStatus'", TextView.class);
    viewTvLoginStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id activity_seat_lv feeds the field mListView, and the view must be a ListView or
    // binding throws.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_seat_lv, "field 'mListView'", ListView.class);
    // tvHouYiTian is a field and a click target, while its counterpart tv_qian_yi_tian is wired
    // below only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_hou_yi_tian, "field 'tvHouYiTian' and method 'onClick'");
    target.tvHouYiTian = Utils.castView(view, R.id.tv_hou_yi_tian, "field 'tvHouYiTian'", TextView.class);
    viewTvHouYiTian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon goes to the same onClick as the other four targets, so onClick must handle
    // iv_back by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No activity field is filled for tv_qian_yi_tian; viewTvQianYiTian is its only reference, and
    // unbind() needs it.
    view = Utils.findRequiredView(source, R.id.tv_qian_yi_tian, "method 'onClick'");
    viewTvQianYiTian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeatBookingActivity target = this.target;
    // The first unbind() sets target to null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tripLineAddViewAddstationview = null;
    target.tvTitle = null;
    target.tvLoginStatus = null;
    target.mListView = null;
    target.tvHouYiTian = null;

    // Each of the five clickable views gets the listener returned for null, which drops the
    // debouncing wrapper that held the activity. The release order differs from the binding order,
    // which does not matter because the views are independent.
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
    viewTvQianYiTian.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvQianYiTian = null;
    viewTvGoupiaoSteDate.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvGoupiaoSteDate = null;
    viewTvLoginStatus.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvLoginStatus = null;
    viewTvHouYiTian.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvHouYiTian = null;
  }
}
