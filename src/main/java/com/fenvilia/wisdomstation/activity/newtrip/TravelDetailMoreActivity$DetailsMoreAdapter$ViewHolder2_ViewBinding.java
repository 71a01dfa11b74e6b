/*
 * Connects the holder of a ticket-style list row to its inflated views, and later releases them.
 * The constructor finds twenty views by resource id inside the source view, including a progress
 * bar. It checks each against the declared widget class and assigns it to the holder field of the
 * same name. unbind forgets the holder and nulls each of those fields. It is meant for the UI
 * thread, and a binding can be released only once.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TravelDetailMoreActivity$DetailsMoreAdapter$ViewHolder2_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is non-null from construction until unbind, which uses a null
   * value to detect repeated calls.
   */
  private TravelDetailMoreActivity.DetailsMoreAdapter.ViewHolder2 target;

  @UiThread
  public TravelDetailMoreActivity$DetailsMoreAdapter$ViewHolder2_ViewBinding(TravelDetailMoreActivity.DetailsMoreAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row
    // layout or refers to another widget type. A layout edit that drops or retypes one of these
    // ids therefore breaks row creation.
    target.mIvTimeType = Utils.findRequiredViewAsType(source, R.id.iv_time_type, "field 'mIvTimeType'", ImageView.class);
    target.mTvTimeToGo = Utils.findRequiredViewAsType(source, R.id.tv_time_to_go, "field 'mTvTimeToGo'", TextView.class);
    target.mTvCongestion = Utils.findRequiredViewAsType(source, R.id.tv_congestion, "field 'mTvCongestion'", TextView.class);
    target.mTvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_to_end, "field 'mTvStartToEnd'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvHowLong = Utils.findRequiredViewAsType(source, R.id.tv_how_long, "field 'mTvHowLong'", TextView.class);
    target.mPbTrip = Utils.findRequiredViewAsType(source, R.id.pb_trip, "field 'mPbTrip'", ProgressBar.class);
    target.mTvTicketGate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_gate, "field 'mTvTicketGate'", TextView.class);
    target.mLlTicketGate = Utils.findRequiredViewAsType(source, R.id.ll_ticket_gate, "field 'mLlTicketGate'", LinearLayout.class);
    target.mTvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'mTvWait'", TextView.class);
    target.mLlWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'mLlWait'", LinearLayout.class);
    target.mTvArrival = Utils.findRequiredViewAsType(source, R.id.tv_arrival, "field 'mTvArrival'", TextView.class);
    target.mLlArrival = Utils.findRequiredViewAsType(source, R.id.ll_arrival, "field 'mLlArrival'", LinearLayout.class);
    target.mTvCrossDays = Utils.findRequiredViewAsType(source, R.id.tv_cross_days, "field 'mTvCrossDays'", TextView.class);
    // The two date fields are bound to the ids spelled tv_start_dete and tv_end_dete. Renaming
    // those ids in the layout requires changing these lines as well.
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_dete, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_dete, "field 'mTvEndDate'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDetailMoreActivity.DetailsMoreAdapter.ViewHolder2 target = this.target;
    // Throws on a repeat call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field removes the holder's references to the row's view tree.
    target.mIvTimeType = null;
    target.mTvTimeToGo = null;
    target.mTvCongestion = null;
    target.mTvStartToEnd = null;
    target.mTvStart = null;
    target.mTvStartTime = null;
    target.mTvEnd = null;
    target.mTvEndTime = null;
    target.mTvHowLong = null;
    target.mPbTrip = null;
    target.mTvTicketGate = null;
    target.mLlTicketGate = null;
    target.mTvWait = null;
    target.mLlWait = null;
    target.mTvArrival = null;
    target.mLlArrival = null;
    target.mTvCrossDays = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mLl = null;
  }
}
