/*
 * The constructor looks up twenty-five views under source: eight go into ServiceFragment fields,
 * twenty get a debounced click listener, and R.id.tv_start, R.id.tv_end and R.id.tv_date are both.
 * Every listener calls the same onViewClicked with the tapped view, so the fragment has to branch
 * on the view's id. Each clicked view is also kept in a private field so that unbind, which may
 * run only once, can remove its listener.
 */
package com.fenvilia.wisdomstation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

/**
 * Binds ServiceFragment's search form and history; the form's controls and each service entry call onViewClicked.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already cleared.
   */
  private ServiceFragment target;

  /**
   * This and the following view fields are read only by unbind, to take the click listener back
   * off each view.
   */
  private View viewRlMessage;

  private View viewFragmentServiceCzsc;

  private View viewTvDate;

  private View viewIvExchange;

  private View viewTvStart;

  private View viewTvEnd;

  private View viewFragmentServiceZwdcx;

  private View viewBtnSearch;

  private View viewFragmentServiceTqyb;

  private View viewFragmentServiceFjms;

  private View viewFragmentServiceZcjs;

  private View viewFragmentServiceXljs;

  private View viewFragmentServiceJdyd;

  private View viewFragmentServiceLyjd;

  private View viewFragmentServiceCpyd;

  private View viewFragmentServiceSwzl;

  private View viewFragmentServiceYyfw;

  private View viewFragmentServiceZndh;

  private View viewFragmentServiceZnkf;

  private View viewFragmentServiceCzdp;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // Fields without click handling use findRequiredViewAsType, which throws IllegalStateException
    // quoting the description if the id is missing or the view has another type.
    target.ivMsgTips = Utils.findRequiredViewAsType(source, R.id.iv_msg_tips, "field 'ivMsgTips'", ImageView.class);
    target.checkbox_1 = Utils.findRequiredViewAsType(source, R.id.checkbox_1, "field 'checkbox_1'", CheckBox.class);
    // A view that is both field and click target is fetched once by findRequiredView and then
    // type-checked by castView; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onViewClicked'");
    // castView throws IllegalStateException quoting the description if the view is not a TextView.
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    viewTvStart = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before clicks are re-enabled, so a
    // double tap on a control reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the end field, sharing onViewClicked with the start field; the fragment
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onViewClicked'");
    target.mTvEnd = Utils.castView(view, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date field is the third view bound both as field and click target.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: no listener, so unbind only nulls their fields.
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.gvHistory = Utils.findRequiredViewAsType(source, R.id.gv_history, "field 'gvHistory'", WrapHeightGridView.class);
    target.tvRecentSearch = Utils.findRequiredViewAsType(source, R.id.tv_recent_search, "field 'tvRecentSearch'", TextView.class);
    // From here on, views are click targets only; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.fragment_service_czsc is a tap target only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.fragment_service_czsc, "method 'onViewClicked'");
    viewFragmentServiceCzsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.iv_exchange also lands in the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_exchange, "method 'onViewClicked'");
    viewIvExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_zwdcx, "method 'onViewClicked'");
    viewFragmentServiceZwdcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found by id under source like the others; if the layout lacks R.id.btn_search, construction
    // fails with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service entries from R.id.fragment_service_tqyb to R.id.fragment_service_czdp repeat the
    // same three steps: find the view, keep it for unbind, attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.fragment_service_tqyb, "method 'onViewClicked'");
    viewFragmentServiceTqyb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_fjms, "method 'onViewClicked'");
    viewFragmentServiceFjms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_zcjs, "method 'onViewClicked'");
    viewFragmentServiceZcjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_xljs, "method 'onViewClicked'");
    viewFragmentServiceXljs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_jdyd, "method 'onViewClicked'");
    viewFragmentServiceJdyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_lyjd, "method 'onViewClicked'");
    viewFragmentServiceLyjd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_cpyd, "method 'onViewClicked'");
    viewFragmentServiceCpyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_swzl, "method 'onViewClicked'");
    viewFragmentServiceSwzl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_yyfw, "method 'onViewClicked'");
    viewFragmentServiceYyfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_zndh, "method 'onViewClicked'");
    viewFragmentServiceZndh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_service_znkf, "method 'onViewClicked'");
    viewFragmentServiceZnkf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; adding a clickable view means a new field, a listener block here and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.fragment_service_czdp, "method 'onViewClicked'");
    viewFragmentServiceCzdp = view;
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
    // Reads target into a local before clearing the field, so the rest of unbind can still reach
    // the fragment.
    ServiceFragment target = this.target;
    // A second call throws rather than hitting nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the eight fragment fields set in the constructor, so the fragment no longer holds
    // these views.
    target.ivMsgTips = null;
    target.checkbox_1 = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mTvDate = null;
    target.mTvWeek = null;
    target.gvHistory = null;
    target.tvRecentSearch = null;

    // Removes each of the twenty listeners, whose anonymous classes reference the fragment, and
    // drops the kept view; the pairs are independent, so their order does not matter.
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewFragmentServiceCzsc.setOnClickListener(null);
    viewFragmentServiceCzsc = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewIvExchange.setOnClickListener(null);
    viewIvExchange = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewFragmentServiceZwdcx.setOnClickListener(null);
    viewFragmentServiceZwdcx = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewFragmentServiceTqyb.setOnClickListener(null);
    viewFragmentServiceTqyb = null;
    viewFragmentServiceFjms.setOnClickListener(null);
    viewFragmentServiceFjms = null;
    viewFragmentServiceZcjs.setOnClickListener(null);
    viewFragmentServiceZcjs = null;
    viewFragmentServiceXljs.setOnClickListener(null);
    viewFragmentServiceXljs = null;
    viewFragmentServiceJdyd.setOnClickListener(null);
    viewFragmentServiceJdyd = null;
    viewFragmentServiceLyjd.setOnClickListener(null);
    viewFragmentServiceLyjd = null;
    viewFragmentServiceCpyd.setOnClickListener(null);
    viewFragmentServiceCpyd = null;
    viewFragmentServiceSwzl.setOnClickListener(null);
    viewFragmentServiceSwzl = null;
    viewFragmentServiceYyfw.setOnClickListener(null);
    viewFragmentServiceYyfw = null;
    viewFragmentServiceZndh.setOnClickListener(null);
    viewFragmentServiceZndh = null;
    viewFragmentServiceZnkf.setOnClickListener(null);
    viewFragmentServiceZnkf = null;
    viewFragmentServiceCzdp.setOnClickListener(null);
    viewFragmentServiceCzdp = null;
  }
}
