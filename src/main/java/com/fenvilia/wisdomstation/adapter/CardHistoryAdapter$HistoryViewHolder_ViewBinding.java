/*
 * Binds the seven view fields of a CardHistoryAdapter.HistoryViewHolder to views found under a
 * source view, and clears them again on unbind. The constructor has to run before the holder's
 * fields are read. unbind works once: a second call finds the target already cleared and throws.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class CardHistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private CardHistoryAdapter.HistoryViewHolder target;

  public CardHistoryAdapter$HistoryViewHolder_ViewBinding(CardHistoryAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class, so a layout change shows up here rather than as a later null.
    target.tvTicNum = Utils.findRequiredViewAsType(source, R.id.tv_tic_num, "field 'tvTicNum'", TextView.class);
    target.tvHisTime = Utils.findRequiredViewAsType(source, R.id.tv_his_time, "field 'tvHisTime'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvStationstate = Utils.findRequiredViewAsType(source, R.id.tv_stationstate, "field 'tvStationstate'", TextView.class);
  }

  @Override
  public void unbind() {
    CardHistoryAdapter.HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tvTicNum = null;
    target.tvHisTime = null;
    target.tvSite = null;
    target.tvOrder = null;
    target.tvNum = null;
    target.llRoot = null;
    target.tvStationstate = null;
  }
}
