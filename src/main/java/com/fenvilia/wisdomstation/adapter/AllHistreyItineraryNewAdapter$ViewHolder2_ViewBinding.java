/*
 * Connects the views of the nested-list row layout to the fields of ViewHolder2 and releases them
 * again, as a ButterKnife Unbinder. The constructor looks up each id in source and casts it to the
 * field's type. unbind() clears the fields and may run only once.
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
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.SwipeMenuLayout;

public class AllHistreyItineraryNewAdapter$ViewHolder2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards signals that the bindings are gone.
   */
  private AllHistreyItineraryNewAdapter.ViewHolder2 target;

  @UiThread
  public AllHistreyItineraryNewAdapter$ViewHolder2_ViewBinding(
      AllHistreyItineraryNewAdapter.ViewHolder2 target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field. The layout must
    // contain all twelve ids.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mIvTripTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_trip_type_icon, "field 'mIvTripTypeIcon'", ImageView.class);
    target.mTvTripNo = Utils.findRequiredViewAsType(source, R.id.tv_trip_no, "field 'mTvTripNo'", TextView.class);
    target.mIvTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'mIvTips'", ImageView.class);
    // The id lv must be the project's ListViewForScrollView, because the row's nested trip list is
    // set on it.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListViewForScrollView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.mHsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'mHsv'", SwipeMenuLayout.class);
    // mLlItem2 is bound and cleared here, but the adapter does not otherwise use it.
    target.mLlItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'mLlItem2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHistreyItineraryNewAdapter.ViewHolder2 target = this.target;
    // A repeated unbind() throws IllegalStateException. The target is taken into a local before
    // the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's views from the holder.
    target.mTvTime = null;
    target.mLlTime = null;
    target.mView = null;
    target.mRl = null;
    target.mIvTripTypeIcon = null;
    target.mTvTripNo = null;
    target.mIvTips = null;
    target.mLv = null;
    target.mLl = null;
    target.mLlDelete = null;
    target.mHsv = null;
    target.mLlItem2 = null;
  }
}
