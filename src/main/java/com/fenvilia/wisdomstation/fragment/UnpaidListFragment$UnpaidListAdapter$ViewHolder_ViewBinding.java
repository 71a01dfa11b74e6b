/*
 * Fills each view field of an unpaid-order row holder from the row's view tree, and clears the
 * fields again on unbind. The constructor looks up every field by its resource id. unbind nulls
 * both the holder reference and every field, so one instance supports a single bind/unbind cycle.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class UnpaidListFragment$UnpaidListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private UnpaidListFragment.UnpaidListAdapter.ViewHolder target;

  public UnpaidListFragment$UnpaidListAdapter$ViewHolder_ViewBinding(UnpaidListFragment.UnpaidListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_root, "field 'llRoot'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_tv_code, "field 'tvCode'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_tv_day, "field 'tvDay'", TextView.class);
    target.tvTrain = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_tv_train, "field 'tvTrain'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_tv_name, "field 'tvName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_tv_departure_time, "field 'tvDepartureTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_unpaid_list_tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    UnpaidListFragment.UnpaidListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvCode = null;
    target.tvDay = null;
    target.tvTrain = null;
    target.tvName = null;
    target.tvOrderTime = null;
    target.tvRiderName = null;
    target.tvDepartureTime = null;
    target.tvPrice = null;
  }
}
