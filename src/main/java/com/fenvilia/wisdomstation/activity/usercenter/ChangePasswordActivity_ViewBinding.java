/*
 * Connects ChangePasswordActivity's title and two password fields to the views under a root. Taps
 * on back and the save button go to onViewClicked through debouncing listeners. The
 * single-argument constructor uses the activity window's decor view as the root. unbind works
 * once: it nulls target before anything else, then the three fields, and it replaces the listener
 * on both stored views before dropping them.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view7f0800f7;

  /**
   * Holds the save button so unbind can replace its listener.
   */
  private View view7f0800fa;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtUserNewPassword = Utils.findRequiredViewAsType(source, R.id.et_user_new_password, "field 'mEtUserNewPassword'", EditText.class);
    target.mEtUserAgainNowPassword = Utils.findRequiredViewAsType(source, R.id.et_user_again_now_password, "field 'mEtUserAgainNowPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_changePwd_anniu_baochun, "method 'onViewClicked'");
    view7f0800fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws instead of
    // touching the views again.
    this.target = null;

    target.mTvTitle = null;
    target.mEtUserNewPassword = null;
    target.mEtUserAgainNowPassword = null;

    view7f0800f7.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0800f7 = null;
    view7f0800fa.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0800fa = null;
  }
}
