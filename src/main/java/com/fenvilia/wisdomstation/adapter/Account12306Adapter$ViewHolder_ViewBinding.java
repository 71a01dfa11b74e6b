/*
 * Fills the ViewHolder's account text and login icon from the row view by id, throwing if either
 * view is missing or has the wrong type.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class Account12306Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Account12306Adapter.ViewHolder target;

  public Account12306Adapter$ViewHolder_ViewBinding(Account12306Adapter.ViewHolder target, View source) {
    this.target = target;

    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login_12306_account, "field 'ivLogin'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_12306_account, "field 'tvAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    Account12306Adapter.ViewHolder target = this.target;
    // The target is cleared right after this check, so a second unbind reaches the throw instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogin = null;
    target.tvAccount = null;
  }
}
