/*
 * Binds the five views of a VIP list row into a VipListAdapter.ViewHolder through ButterKnife, and
 * clears them again. The constructor looks up each view by id under the given source view and
 * casts it. Unbind nulls the same fields, so it can run only once for each binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class VipListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipListAdapter.ViewHolder target;

  /**
   * Each lookup is required. A missing id, or a view of another class, makes Utils throw with the
   * quoted field name in the message.
   */
  public VipListAdapter$ViewHolder_ViewBinding(VipListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'time'", TextView.class);
    target.oldMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money_old, "field 'oldMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    VipListAdapter.ViewHolder target = this.target;
    // A second unbind on the same object throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.money = null;
    target.time = null;
    target.oldMoney = null;
  }
}
