/*
 * Wires PunctualInfoActivity's annotated fields and click handler to its layout. The constructor
 * finds each field view by id in the source view and assigns it to the activity. It then gives
 * iv_back and btn_add click listeners that forward to target.onClick. unbind clears those fields,
 * detaches both listeners and drops the activity reference, so a second unbind throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class PunctualInfoActivity_ViewBinding implements Unbinder {
  private PunctualInfoActivity target;

  /**
   * Keeps the iv_back view so unbind can remove its listener.
   */
  private View view2131296754;

  /**
   * Keeps the btn_add view so unbind can remove its listener.
   */
  private View view2131296406;

  @UiThread
  public PunctualInfoActivity_ViewBinding(PunctualInfoActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunctualInfoActivity_ViewBinding(final PunctualInfoActivity target, View source) {
    this.target = target;

    View view;
    target.trainNum = Utils.findRequiredViewAsType(source, R.id.train_num, "field 'trainNum'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvOutage = Utils.findRequiredViewAsType(source, R.id.tv_outage, "field 'tvOutage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvTicketCheck = Utils.findRequiredViewAsType(source, R.id.tv_ticket_check, "field 'tvTicketCheck'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.cbShowAll = Utils.findRequiredViewAsType(source, R.id.cb_show_all, "field 'cbShowAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296754 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunctualInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainNum = null;
    target.tvStationName = null;
    target.tvOutage = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvTicketCheck = null;
    target.lvList = null;
    target.cbShowAll = null;

    // Removing the listeners keeps them from calling onClick on an activity whose views are
    // already cleared.
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
