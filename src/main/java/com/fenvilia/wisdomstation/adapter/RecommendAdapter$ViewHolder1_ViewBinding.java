/*
 * Binds the six views of a one-image recommendation row into a RecommendAdapter.ViewHolder1 and
 * later releases them. The constructor looks up each view by resource id inside source and casts
 * it to the expected widget type. unbind clears the holder reference and nulls every field the
 * constructor set, and it may run only once per binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class RecommendAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private RecommendAdapter.ViewHolder1 target;

  @UiThread
  public RecommendAdapter$ViewHolder1_ViewBinding(RecommendAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the
    // requested type.
    target.mIvItemOnePic = Utils.findRequiredViewAsType(source, R.id.iv_item_one_pic, "field 'mIvItemOnePic'", ImageView.class);
    target.mTvItemOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_one_title, "field 'mTvItemOneTitle'", TextView.class);
    target.mTvItemOneMsg = Utils.findRequiredViewAsType(source, R.id.tv_item_one_msg, "field 'mTvItemOneMsg'", TextView.class);
    target.mTvItemOneFrom = Utils.findRequiredViewAsType(source, R.id.tv_item_one_from, "field 'mTvItemOneFrom'", TextView.class);
    target.mTvItemOneDate = Utils.findRequiredViewAsType(source, R.id.tv_item_one_date, "field 'mTvItemOneDate'", TextView.class);
    target.mTvClickNum = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'mTvClickNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolder1 target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemOnePic = null;
    target.mTvItemOneTitle = null;
    target.mTvItemOneMsg = null;
    target.mTvItemOneFrom = null;
    target.mTvItemOneDate = null;
    target.mTvClickNum = null;
  }
}
