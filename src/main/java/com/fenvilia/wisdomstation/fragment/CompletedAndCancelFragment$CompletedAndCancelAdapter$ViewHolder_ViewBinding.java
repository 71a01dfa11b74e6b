/*
 * Attaches the eight views of one completed-or-cancelled order row to the row holder's fields, and
 * detaches them again. The constructor looks up each view by id inside the row's root view and
 * casts it to the field's type. The ButterKnife helper throws if an id is missing or the view has
 * the wrong type. unbind nulls the same fields and can succeed only once.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class CompletedAndCancelFragment$CompletedAndCancelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompletedAndCancelFragment.CompletedAndCancelAdapter.ViewHolder target;

  public CompletedAndCancelFragment$CompletedAndCancelAdapter$ViewHolder_ViewBinding(CompletedAndCancelFragment.CompletedAndCancelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted label is the field description that the helper puts in its error message when the
    // lookup fails.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.item_completed_and_cancel_root, "field 'llRoot'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.item_completed_and_cancel_tv_code, "field 'tvCode'", TextView.class);
    target.tvTrain = Utils.findRequiredViewAsType(source, R.id.item_completed_and_cancel_tv_train, "field 'tvTrain'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_completed_and_cancel_tv_name, "field 'tvName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.item_completed_and_cancel_tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.item_completed_and_cancel_tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.item_completed_and_cancel_tv_departure_time, "field 'tvDepartureTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_completed_and_cancel_tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedAndCancelFragment.CompletedAndCancelAdapter.ViewHolder target = this.target;
    // The reference is nulled below, so a second call lands here and throws; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields marks this binding as used, so the check
    // above stops any later call.
    this.target = null;

    // These are the same eight fields the constructor filled, so the holder no longer points at
    // the row's views.
    target.llRoot = null;
    target.tvCode = null;
    target.tvTrain = null;
    target.tvName = null;
    target.tvOrderTime = null;
    target.tvRiderName = null;
    target.tvDepartureTime = null;
    target.tvPrice = null;
  }
}
