/*
 * Attaches TrainTicketActivity to its search layout. The constructor fills the activity's view
 * fields by id and gives ten views debounced click listeners that all forward the clicked view to
 * onViewClicked. Seven of those views are also stored as activity fields, while ll_dc, ll_jsqp and
 * btn_search are click-only. unbind clears every field and listener and may run only once; the
 * binding must be created after the layout is set.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;
import com.tendcloud.dot.DotOnclickListener;

public class TrainTicketActivity_ViewBinding implements Unbinder {
  private TrainTicketActivity target;

  /**
   * Holders for the ten click views, kept so unbind can replace their listeners; they are declared
   * in a different order from the one they are bound in.
   */
  private View viewLlDc;
  private View viewLlDd;
  private View viewTvDate;
  private View viewLlJsqp;
  private View viewLlJs;
  private View viewBtnSearch;
  private View viewLlStart;
  private View viewLlEnd;
  private View viewIvExchange;
  private View viewIvBack;

  public TrainTicketActivity_ViewBinding(TrainTicketActivity target) {
    // Looks views up under the window's decor view, which only holds them after setContentView; a
    // missing id throws from the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  public TrainTicketActivity_ViewBinding(final TrainTicketActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, the text names both, so a missing
    // iv_back reports field 'mIvBack' and method 'onViewClicked'. castView then checks the type
    // before the field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to this single method with the view that was
        // clicked, so the handling is chosen by that view.
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // ll_dd and ll_js follow the same field-plus-click pattern as the back arrow.
    view = Utils.findRequiredView(source, R.id.ll_dd, "field 'llDd' and method 'onViewClicked'");
    target.llDd = Utils.castView(view, R.id.ll_dd, "field 'llDd'", LinearLayout.class);
    viewLlDd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_js, "field 'llJs' and method 'onViewClicked'");
    target.llJs = Utils.castView(view, R.id.ll_js, "field 'llJs'", LinearLayout.class);
    viewLlJs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views, such as the auto-scrolling pager, the history grid and the two check boxes, are
    // bound as fields only and get no listener here.
    target.vpAuto = Utils.findRequiredViewAsType(source, R.id.vp_auto, "field 'vpAuto'", AutoScrollViewPager.class);
    target.tvRecentSearch = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvRecentSearch'", TextView.class);
    target.gvHistory = Utils.findRequiredViewAsType(source, R.id.gv_history, "field 'gvHistory'", WrapHeightGridView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.mCheckbox_1 = Utils.findRequiredViewAsType(source, R.id.checkbox_1, "field 'mCheckbox_1'", CheckBox.class);
    target.mCheckbox_2 = Utils.findRequiredViewAsType(source, R.id.checkbox_2, "field 'mCheckbox_2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    // ivExchange is clickable and also kept as a field, so the activity can use the view itself as
    // well as receive its clicks.
    view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange' and method 'onViewClicked'");
    target.ivExchange = Utils.castView(view, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    viewIvExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    viewLlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    viewLlEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_dc, ll_jsqp and btn_search are looked up without a type because no field holds them; only
    // their listener holders keep a reference.
    view = Utils.findRequiredView(source, R.id.ll_dc, "method 'onViewClicked'");
    viewLlDc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jsqp, "method 'onViewClicked'");
    viewLlJsqp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainTicketActivity target = this.target;
    // A null target means unbind has already run. The check comes before any clearing, so a second
    // call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's seventeen view fields are null, and activity code that touches
    // them after unbind reads null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.llDd = null;
    target.llJs = null;
    target.vpAuto = null;
    target.tvRecentSearch = null;
    target.gvHistory = null;
    target.llBottom = null;
    target.mCheckbox_1 = null;
    target.mCheckbox_2 = null;
    target.mTvDate = null;
    target.mTvWeek = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.ivExchange = null;
    target.llStart = null;
    target.llEnd = null;

    // Listeners are swapped out in a different order from the one they were set in. The order does
    // not matter because each step touches only its own view, and each holder is nulled right
    // after.
    viewLlDc.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlDc = null;
    viewLlDd.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlDd = null;
    viewTvDate.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewTvDate = null;
    viewLlJsqp.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlJsqp = null;
    viewLlJs.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlJs = null;
    viewBtnSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewBtnSearch = null;
    viewLlStart.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlStart = null;
    viewLlEnd.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlEnd = null;
    viewIvExchange.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvExchange = null;
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
  }
}
