/*
 * Wires a CheckInActivity's views and click handling from a root view, and undoes that wiring in
 * unbind. The constructor finds the score label, eight day labels and nine tappable labels and
 * stores them in the activity's fields. It gives those nine, plus the back and score-record views,
 * a debouncing listener that passes the tapped view to onViewClicked. The eleven clicked views are
 * also cached in this object, so unbind can null the activity's fields and then detach each
 * listener. unbind may run only once per binding.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class CheckInActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private CheckInActivity target;
  int _talking_data_codeless_plugin_modified;
  /**
   * One cached view per click target. Two of them, back and score record, have no activity field,
   * and all eleven need their listeners detached in unbind.
   */
  private View tvCheckinView;
  private View tvBindXcView;
  private View tvShareXcView;
  private View tvCpInfoView;
  private View tvBdPhoneView;
  private View tvBdWxView;
  private View tvBd12306View;
  private View tvDayShareXcView;
  private View tvQuestionView;
  private View ivBackView;
  private View tvScoreRecordView;

  /**
   * Searches the activity window's decor view, so the content view must already be set or the
   * required lookups below fail.
   */
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws
   * IllegalStateException, whose message includes the description string, so the layout must
   * contain all of these ids.
   */
  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    // Reused for each click target: the view is found once, cast into the activity field where
    // there is one, cached here, and then given its listener.
    View view;
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tv_day4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tv_day5, "field 'tvDay5'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tv_day6, "field 'tvDay6'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tvDay7'", TextView.class);
    target.tvDay8 = Utils.findRequiredViewAsType(source, R.id.tv_day8, "field 'tvDay8'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.tv_checkin, "field 'tvCheckin' and method 'onViewClicked'");
    target.tvCheckin = Utils.castView(view, R.id.tv_checkin, "field 'tvCheckin'", TextView.class);
    tvCheckinView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice. Each listener passes the
    // clicked view, and onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_xc, "field 'tvBindXc' and method 'onViewClicked'");
    target.tvBindXc = Utils.castView(view, R.id.tv_bind_xc, "field 'tvBindXc'", TextView.class);
    tvBindXcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_xc, "field 'tvShareXc' and method 'onViewClicked'");
    target.tvShareXc = Utils.castView(view, R.id.tv_share_xc, "field 'tvShareXc'", TextView.class);
    tvShareXcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cp_info, "field 'tvCpInfo' and method 'onViewClicked'");
    target.tvCpInfo = Utils.castView(view, R.id.tv_cp_info, "field 'tvCpInfo'", TextView.class);
    tvCpInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bd_phone, "field 'tvBdPhone' and method 'onViewClicked'");
    target.tvBdPhone = Utils.castView(view, R.id.tv_bd_phone, "field 'tvBdPhone'", TextView.class);
    tvBdPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bd_wx, "field 'tvBdWx' and method 'onViewClicked'");
    target.tvBdWx = Utils.castView(view, R.id.tv_bd_wx, "field 'tvBdWx'", TextView.class);
    tvBdWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bd_12306, "field 'tvBd12306' and method 'onViewClicked'");
    target.tvBd12306 = Utils.castView(view, R.id.tv_bd_12306, "field 'tvBd12306'", TextView.class);
    tvBd12306View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_share_xc, "field 'tvDayShareXc' and method 'onViewClicked'");
    target.tvDayShareXc = Utils.castView(view, R.id.tv_day_share_xc, "field 'tvDayShareXc'", TextView.class);
    tvDayShareXcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onViewClicked'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and score-record views are bound only for clicks. No activity field receives them,
    // so the cached field is the only reference unbind has.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_record, "method 'onViewClicked'");
    tvScoreRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    // The null check makes a second unbind fail loudly. The target is copied into a local first so
    // this.target can be cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's view fields are cleared here. The click listeners are still attached
    // until the block below replaces them.
    target.tvMyScore = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    target.tvDay6 = null;
    target.tvDay7 = null;
    target.tvDay8 = null;
    target.tvCheckin = null;
    target.tvBindXc = null;
    target.tvShareXc = null;
    target.tvCpInfo = null;
    target.tvBdPhone = null;
    target.tvBdWx = null;
    target.tvBd12306 = null;
    target.tvDayShareXc = null;
    target.tvQuestion = null;

    // setOnClickListener keeps a single listener, so this replaces the debouncing one, which
    // captures the activity. A later tap on a retained view then cannot call into the unbound
    // activity.
    tvCheckinView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvCheckinView = null;
    tvBindXcView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvBindXcView = null;
    tvShareXcView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvShareXcView = null;
    tvCpInfoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvCpInfoView = null;
    tvBdPhoneView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvBdPhoneView = null;
    tvBdWxView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvBdWxView = null;
    tvBd12306View.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvBd12306View = null;
    tvDayShareXcView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvDayShareXcView = null;
    tvQuestionView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvQuestionView = null;
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    tvScoreRecordView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvScoreRecordView = null;
  }
}
