/*
 * Fills the ten view fields of a HistoryDetailsMoreAdapter.ViewHolder1 from a row view, and clears
 * them again on unbind. The constructor looks up each view by id in source and assigns it to the
 * holder field of the same name. unbind nulls those fields and may be called only once.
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

public class HistoryDetailsMoreAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HistoryDetailsMoreAdapter.ViewHolder1 target;

  @UiThread
  public HistoryDetailsMoreAdapter$ViewHolder1_ViewBinding(HistoryDetailsMoreAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message. So an item_history_details_type_1 layout that lacks any of these ids fails
    // as soon as the holder is built.
    target.mIvTimeType = Utils.findRequiredViewAsType(source, R.id.iv_time_type, "field 'mIvTimeType'", ImageView.class);
    target.mTvTimeToGo = Utils.findRequiredViewAsType(source, R.id.tv_time_to_go, "field 'mTvTimeToGo'", TextView.class);
    target.mTvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_to_end, "field 'mTvStartToEnd'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailsMoreAdapter.ViewHolder1 target = this.target;
    // this.target is read and cleared first, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTimeType = null;
    target.mTvTimeToGo = null;
    target.mTvStartToEnd = null;
    target.mIvType = null;
    target.mTvType = null;
    target.mTvTips = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mLl = null;
  }
}
