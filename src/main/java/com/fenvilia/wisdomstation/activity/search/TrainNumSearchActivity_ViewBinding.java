/*
 * Binds TrainNumSearchActivity's eight view fields. It routes five clickable views (back, previous
 * day, next day, date row and confirm) to onViewClicked through one shared debounced listener. The
 * previous-day and confirm views are also fields, so each is found once and cast. The other three
 * are found only for their clicks. All five click views are kept so that unbind can detach them
 * after nulling the fields. unbind may run once; a second call throws.
 */
package com.fenvilia.wisdomstation.activity.search;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainNumSearchActivity_ViewBinding implements Unbinder {
  private TrainNumSearchActivity target;

  /**
   * One reference per clickable view, kept only so that unbind can remove the listeners.
   */
  private View ivBackClick;
  private View tvPreDayClick;
  private View tvNextDayClick;
  private View llDateClick;
  private View btnConfirmClick;

  public TrainNumSearchActivity_ViewBinding(TrainNumSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainNumSearchActivity_ViewBinding(final TrainNumSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lvStation = Utils.findRequiredViewAsType(source, R.id.lv_station, "field 'lvStation'", ListView.class);
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // A single listener instance serves all five views; onViewClicked receives the clicked view to
    // tell which one fired.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // tv_pre_day is both a field and a click target, so the view found here is cast into the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pre_day, "field 'tvPreDay' and method 'onViewClicked'");
    target.tvPreDay = Utils.castView(view, R.id.tv_pre_day, "field 'tvPreDay'", TextView.class);
    tvPreDayClick = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClick = view;
    view.setOnClickListener(click);
    // These three views have no activity field; the lookup result is stored directly for
    // unbinding.
    ivBackClick = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick.setOnClickListener(click);
    tvNextDayClick = Utils.findRequiredView(source, R.id.tv_next_day, "method 'onViewClicked'");
    tvNextDayClick.setOnClickListener(click);
    llDateClick = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateClick.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    TrainNumSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPreDay = null;
    target.tvDate = null;
    target.lvStation = null;
    target.tvStartStation = null;
    target.tvEndStation = null;
    target.btnConfirm = null;
    target.llAdd = null;

    // None of these can be null here, because every required lookup in the constructor would have
    // thrown first.
    for (View v : new View[]{ivBackClick, tvPreDayClick, tvNextDayClick, llDateClick, btnConfirmClick}) v.setOnClickListener(null);
    ivBackClick = tvPreDayClick = tvNextDayClick = llDateClick = btnConfirmClick = null;
  }
}
