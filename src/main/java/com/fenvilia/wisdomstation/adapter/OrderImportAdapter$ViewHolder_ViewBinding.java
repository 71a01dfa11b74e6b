/*
 * Links an OrderImportAdapter.ViewHolder to the TextViews of one row view. The constructor looks
 * up each id in the row and stores the view in the matching holder field. unbind clears those
 * fields and can be called only once.
 */
package com.fenvilia.wisdomstation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

/**
 * Keeps the holder so that unbind can clear it.
 */
public class OrderImportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderImportAdapter.ViewHolder target;

  @UiThread
  public OrderImportAdapter$ViewHolder_ViewBinding(OrderImportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a TextView, and the quoted
    // field name is used in that error message.
    target.mTvTrainno = Utils.findRequiredViewAsType(source, R.id.tv_trainno, "field 'mTvTrainno'", TextView.class);
    target.mTvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'mTvStation'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSeatLv = Utils.findRequiredViewAsType(source, R.id.tv_seat_lv, "field 'mTvSeatLv'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSeatMsg = Utils.findRequiredViewAsType(source, R.id.tv_seat_msg, "field 'mTvSeatMsg'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'mTvIdType'", TextView.class);
    target.mTvImportCc = Utils.findRequiredViewAsType(source, R.id.tv_import_cc, "field 'mTvImportCc'", TextView.class);
    target.mTvImportJc = Utils.findRequiredViewAsType(source, R.id.tv_import_jc, "field 'mTvImportJc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderImportAdapter.ViewHolder target = this.target;
    // A second call fails fast rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    target.mTvTrainno = null;
    target.mTvStation = null;
    target.mTvMoney = null;
    target.mTvTime = null;
    target.mTvSeatLv = null;
    target.mTvName = null;
    target.mTvSeatMsg = null;
    target.mTvDay = null;
    target.mTvIdType = null;
    target.mTvImportCc = null;
    target.mTvImportJc = null;
  }
}
