/*
 * Binds the 12306 account-management screen to its activity: the title and account TextViews go
 * into the activity's fields, and taps on the back icon and the log-out button both go to its
 * single onViewClicked(View), which has to tell them apart by view id. The constructor looks every
 * view up under the given source and fails at once if one is missing. unbind() clears those fields
 * and detaches both click handlers, and it may run only once per binding.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.tendcloud.dot.DotOnclickListener;

public class AccountManagement12306Activity_ViewBinding implements Unbinder {
  private AccountManagement12306Activity target;

  private View viewIvBack;
  private View viewBtnLoginOut;

  /**
   * With no source view given, the lookups search the window's decor view, so the activity's
   * content view must already be set when this runs.
   */
  public AccountManagement12306Activity_ViewBinding(AccountManagement12306Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountManagement12306Activity_ViewBinding(final AccountManagement12306Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is absent or the view is not a TextView, so a layout change shows up here and not later
    // as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAccount12306 = Utils.findRequiredViewAsType(source, R.id.tv_account12306, "field 'tvAccount12306'", TextView.class);
    // The back icon is looked up only for its click handler and is never put on the activity; the
    // local field keeps it so that unbind() can reach it again.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onViewClicked'");
    viewBtnLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountManagement12306Activity target = this.target;
    // A second unbind() on the same binding fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAccount12306 = null;

    // Replacing each click listener drops the debouncing listener that holds the activity, so the
    // views no longer keep the activity reachable after unbind.
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
    viewBtnLoginOut.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewBtnLoginOut = null;
  }
}
