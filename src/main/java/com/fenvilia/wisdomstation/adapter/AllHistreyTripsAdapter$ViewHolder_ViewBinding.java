/*
 * Fills the view fields of an AllHistreyTripsAdapter.ViewHolder from a row view, and later clears
 * them. The constructor looks up fourteen views by resource id in source and stores each in the
 * holder field of the same name. unbind reverses that by nulling the same fields. Binding happens
 * once per holder, and unbind may run only once after it.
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
import com.fenvilia.wisdomstation.view.SwipeMenuLayout;

public class AllHistreyTripsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, and that is how a repeated unbind is
   * detected.
   */
  private AllHistreyTripsAdapter.ViewHolder target;

  @UiThread
  public AllHistreyTripsAdapter$ViewHolder_ViewBinding(AllHistreyTripsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given class under the id, or it throws an exception
    // whose message names the field in quotes. So a row layout missing any of these ids fails when
    // the holder is built, rather than later when a field is used.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'mTvDate2'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTrainnoAndRailwaybureau = Utils.findRequiredViewAsType(source, R.id.tv_trainno_and_railwaybureau, "field 'mTvTrainnoAndRailwaybureau'", TextView.class);
    target.mTvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'mTvStartStation'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvStartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time2, "field 'mTvStartTime2'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'mTvEndStation'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvEndTime2 = Utils.findRequiredViewAsType(source, R.id.tv_end_time2, "field 'mTvEndTime2'", TextView.class);
    target.mLlMyFriendItineraryMsg = Utils.findRequiredViewAsType(source, R.id.ll_my_friend_itinerary_msg, "field 'mLlMyFriendItineraryMsg'", LinearLayout.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    // The swipe container is declared as the app's SwipeMenuLayout, so the view under hsv must be
    // of that class for the lookup to succeed.
    target.mHsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'mHsv'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHistreyTripsAdapter.ViewHolder target = this.target;
    // this.target is read, checked and cleared before any field is nulled. A second unbind call
    // therefore throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvDate2 = null;
    target.mIvImg = null;
    target.mTvTrainnoAndRailwaybureau = null;
    target.mTvStartStation = null;
    target.mTvStartTime = null;
    target.mTvStartTime2 = null;
    target.mIvArrow = null;
    target.mTvEndStation = null;
    target.mTvEndTime = null;
    target.mTvEndTime2 = null;
    target.mLlMyFriendItineraryMsg = null;
    target.mLlDelete = null;
    target.mHsv = null;
  }
}
