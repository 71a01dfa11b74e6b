/*
 * Binds the single message text view of UpgradeRulesFragment into its mTvMsg field and clears it
 * on unbind. The lookup throws if tv_msg is missing or not a TextView. unbind throws if called
 * twice, because the first call drops the target.
 */
package com.fenvilia.wisdomstation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class UpgradeRulesFragment_ViewBinding implements Unbinder {
  private UpgradeRulesFragment target;

  @UiThread
  public UpgradeRulesFragment_ViewBinding(UpgradeRulesFragment target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
  }
}
