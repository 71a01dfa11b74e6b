/*
 * Connects the views of one list row to the fields of ViewHolder1 and clears those fields again,
 * by implementing ButterKnife's Unbinder. The constructor looks up each view in source by its
 * resource id and stores it in the matching holder field, cast to that field's type. unbind()
 * drops every reference and may run only once for each binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.SwipeMenuLayout;

public class AllHistreyItineraryNewAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind(); a null value here is what marks the binding as already
   * cleared.
   */
  private AllHistreyItineraryNewAdapter.ViewHolder1 target;

  @UiThread
  public AllHistreyItineraryNewAdapter$ViewHolder1_ViewBinding(
      AllHistreyItineraryNewAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks the id, or the view there is not the expected
    // class, the lookup throws with the quoted field name in the message. The inflated row must
    // therefore contain all seventeen ids listed here.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    // mView is declared as a plain View, so it uses the lookup without a cast.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mIvTripTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_trip_type_icon, "field 'mIvTripTypeIcon'", ImageView.class);
    target.mTvTripNo = Utils.findRequiredViewAsType(source, R.id.tv_trip_no, "field 'mTvTripNo'", TextView.class);
    target.mIvTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'mIvTips'", ImageView.class);
    target.mTvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'mTvStartStation'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'mTvEndStation'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
    target.mTvCrossDays = Utils.findRequiredViewAsType(source, R.id.tv_cross_days, "field 'mTvCrossDays'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    // The view with id hsv must be the project's SwipeMenuLayout, or the cast fails.
    target.mHsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'mHsv'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHistreyItineraryNewAdapter.ViewHolder1 target = this.target;
    // A second call throws instead of doing nothing. The holder is copied into a local first, so
    // the field can be cleared before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.mTvTime = null;
    target.mLlTime = null;
    target.mView = null;
    target.mRl = null;
    target.mIvTripTypeIcon = null;
    target.mTvTripNo = null;
    target.mIvTips = null;
    target.mTvStartStation = null;
    target.mTvStartTime = null;
    target.mTvEndStation = null;
    target.mTvEndTime = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;
    target.mTvCrossDays = null;
    target.mLl = null;
    target.mLlDelete = null;
    target.mHsv = null;
  }
}
