/*
 * Connects one list-row holder to the views of its inflated row, and later releases them. The
 * constructor looks up fifteen views by resource id in the given source view, checks each against
 * the declared widget type, and stores it on the matching holder field. unbind then drops the
 * holder and sets those same fields to null. The constructor is meant for the UI thread, and
 * unbind may be called only once per binding.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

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

public class TravelDetailMoreActivity$DetailsMoreAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is kept so unbind can clear the same object, and it is set to null
   * once unbind has run.
   */
  private TravelDetailMoreActivity.DetailsMoreAdapter.ViewHolder1 target;

  @UiThread
  public TravelDetailMoreActivity$DetailsMoreAdapter$ViewHolder1_ViewBinding(TravelDetailMoreActivity.DetailsMoreAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Every lookup is required: if the row layout lacks the id, or the view is not of the given
    // class, the call throws and names the quoted field in the error. Holder fields and layout ids
    // must therefore be changed together.
    target.mIvTimeType = Utils.findRequiredViewAsType(source, R.id.iv_time_type, "field 'mIvTimeType'", ImageView.class);
    target.mTvTimeToGo = Utils.findRequiredViewAsType(source, R.id.tv_time_to_go, "field 'mTvTimeToGo'", TextView.class);
    target.mTvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_to_end, "field 'mTvStartToEnd'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvCongestion = Utils.findRequiredViewAsType(source, R.id.tv_congestion, "field 'mTvCongestion'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    target.mHsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'mHsv'", SwipeMenuLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDetailMoreActivity.DetailsMoreAdapter.ViewHolder1 target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the row's views be released even if the holder object itself stays
    // referenced.
    target.mIvTimeType = null;
    target.mTvTimeToGo = null;
    target.mTvStartToEnd = null;
    target.mIvType = null;
    target.mTvType = null;
    target.mTvTips = null;
    target.mTvCongestion = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mLl1 = null;
    target.mLlDelete = null;
    target.mLlShare = null;
    target.mHsv = null;
    target.mLl = null;
  }
}
