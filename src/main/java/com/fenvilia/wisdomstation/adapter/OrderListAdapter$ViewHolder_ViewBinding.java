/*
 * Fills the seven view fields of OrderListAdapter.ViewHolder (name, status, icon, ordersTime,
 * validityTime, money and check) from the row layout by id. On unbind it sets them back to null so
 * the holder stops referring to the row's views.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent from the
    // row or the view is not the expected class, so the inflated row must contain all seven.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_order_vip_name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'status'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_logo_order, "field 'icon'", ImageView.class);
    target.ordersTime = Utils.findRequiredViewAsType(source, R.id.tv_orders_time, "field 'ordersTime'", TextView.class);
    target.validityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'validityTime'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'money'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.tv_order_check, "field 'check'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.status = null;
    target.icon = null;
    target.ordersTime = null;
    target.validityTime = null;
    target.money = null;
    target.check = null;
  }
}
