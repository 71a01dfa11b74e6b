/*
 * Fills the sixteen view fields of a HistoryDetailsMoreAdapter.ViewHolder2 from a row view, and
 * clears them on unbind. The constructor looks up each view by resource id in source and assigns
 * it to the holder field of the same name. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class HistoryDetailsMoreAdapter$ViewHolder2_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the bindings as cleared.
   */
  private HistoryDetailsMoreAdapter.ViewHolder2 target;

  @UiThread
  public HistoryDetailsMoreAdapter$ViewHolder2_ViewBinding(HistoryDetailsMoreAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
    // field name in the message. So the item_history_details_type_2 layout must contain all
    // sixteen ids.
    target.mIvTimeType = Utils.findRequiredViewAsType(source, R.id.iv_time_type, "field 'mIvTimeType'", ImageView.class);
    target.mTvTimeToGo = Utils.findRequiredViewAsType(source, R.id.tv_time_to_go, "field 'mTvTimeToGo'", TextView.class);
    target.mTvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_to_end, "field 'mTvStartToEnd'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvHowLong = Utils.findRequiredViewAsType(source, R.id.tv_how_long, "field 'mTvHowLong'", TextView.class);
    target.mTvTicketGate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_gate, "field 'mTvTicketGate'", TextView.class);
    // Container rows such as ll_ticket_gate, ll_wait and ll_arrival are bound alongside their text
    // views. Both a row and its label can then be reached from the holder.
    target.mLlTicketGate = Utils.findRequiredViewAsType(source, R.id.ll_ticket_gate, "field 'mLlTicketGate'", LinearLayout.class);
    target.mTvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'mTvWait'", TextView.class);
    target.mLlWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'mLlWait'", LinearLayout.class);
    target.mTvArrival = Utils.findRequiredViewAsType(source, R.id.tv_arrival, "field 'mTvArrival'", TextView.class);
    target.mLlArrival = Utils.findRequiredViewAsType(source, R.id.ll_arrival, "field 'mLlArrival'", LinearLayout.class);
    target.mTvCrossDays = Utils.findRequiredViewAsType(source, R.id.tv_cross_days, "field 'mTvCrossDays'", TextView.class);
    // ll is the row that the adapter attaches its click handler to.
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailsMoreAdapter.ViewHolder2 target = this.target;
    // this.target is cleared before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTimeType = null;
    target.mTvTimeToGo = null;
    target.mTvStartToEnd = null;
    target.mTvStart = null;
    target.mTvStartTime = null;
    target.mTvEnd = null;
    target.mTvEndTime = null;
    target.mTvHowLong = null;
    target.mTvTicketGate = null;
    target.mLlTicketGate = null;
    target.mTvWait = null;
    target.mLlWait = null;
    target.mTvArrival = null;
    target.mLlArrival = null;
    target.mTvCrossDays = null;
    target.mLl = null;
  }
}
