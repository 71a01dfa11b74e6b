/*
 * Binding runs entirely in the constructor. Each required view is looked up under the source root,
 * cast, and stored in the activity's fields. Four of those views also get a debounced listener
 * that passes the click to the activity's single onViewClicked, so the activity must tell them
 * apart by view id. This class keeps its own references to those four views so unbind can still
 * reach them after the activity's fields are nulled. unbind may run only once, and afterwards this
 * object holds no views.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.SideLetterBar;

/**
 * Connects the layout views and their click handlers to ChangeStationActivity, and undoes that in
 * unbind.
 */
public class ChangeStationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ChangeStationActivity target;

  /**
   * Kept only so unbind can replace the clean-history view's listener. The next three fields do
   * the same for the back, cancel and search views.
   */
  private View view7f090649;

  private View view7f090246;

  private View view7f090632;

  private View view7f0902ab;

  public ChangeStationActivity_ViewBinding(ChangeStationActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeStationActivity_ViewBinding(final ChangeStationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
    // is missing from the layout or the view has another class. A layout change therefore fails at
    // bind time instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvAll = Utils.findRequiredViewAsType(source, R.id.lv_all, "field 'lvAll'", ListView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    target.slbBar = Utils.findRequiredViewAsType(source, R.id.slb_bar, "field 'slbBar'", SideLetterBar.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The clean-history view is both a field and a click source. It is looked up once, then the
    // same lookup is cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_clean_history, "field 'tvCleanHistory' and method 'onViewClicked'");
    target.tvCleanHistory = Utils.castView(view, R.id.tv_clean_history, "field 'tvCleanHistory'", TextView.class);
    view7f090649 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before clicks are re-enabled
    // on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    // The back, cancel and search views are click sources only; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f090632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeStationActivity target = this.target;
    // A second call throws here. The target reference is cleared before the fields so this check
    // holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.lvAll = null;
    target.tvLetter = null;
    target.slbBar = null;
    target.tvResult = null;
    target.rlResult = null;
    target.lvResult = null;
    target.tvEmpty = null;
    target.tvCleanHistory = null;
    target.llBar = null;

    // Replacing each listener makes the view drop the anonymous listener, which holds the activity
    // through the captured target.
    view7f090649.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090649 = null;
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
    view7f090632.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090632 = null;
    view7f0902ab.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0902ab = null;
  }
}
