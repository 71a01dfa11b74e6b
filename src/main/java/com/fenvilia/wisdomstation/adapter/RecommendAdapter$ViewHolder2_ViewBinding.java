/*
 * Binds the seven views of a three-image recommendation row into a RecommendAdapter.ViewHolder2
 * and later releases them. The constructor finds each view by id in source and casts it, failing
 * on a missing or mistyped view. unbind works the same way as in the one-image binding: it runs
 * once, drops the holder reference and nulls each bound field.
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

public class RecommendAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolder2 target;

  @UiThread
  public RecommendAdapter$ViewHolder2_ViewBinding(RecommendAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // mIvItemThreeTitle is bound as a TextView despite its prefix, so the cast must match the
    // title view in the layout.
    target.mIvItemThreeTitle = Utils.findRequiredViewAsType(source, R.id.iv_item_three_title, "field 'mIvItemThreeTitle'", TextView.class);
    target.mIvItemThreePic1 = Utils.findRequiredViewAsType(source, R.id.iv_item_three_pic1, "field 'mIvItemThreePic1'", ImageView.class);
    target.mIvItemThreePic2 = Utils.findRequiredViewAsType(source, R.id.iv_item_three_pic2, "field 'mIvItemThreePic2'", ImageView.class);
    target.mIvItemThreePic3 = Utils.findRequiredViewAsType(source, R.id.iv_item_three_pic3, "field 'mIvItemThreePic3'", ImageView.class);
    target.mTvItemThreeFrom = Utils.findRequiredViewAsType(source, R.id.tv_item_three_from, "field 'mTvItemThreeFrom'", TextView.class);
    target.mTvItemThreeDate = Utils.findRequiredViewAsType(source, R.id.tv_item_three_date, "field 'mTvItemThreeDate'", TextView.class);
    // The click-count id has the same name as in the one-image row but is looked up in this row's
    // own view tree.
    target.mTvClickNum = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'mTvClickNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolder2 target = this.target;
    // Throws on a repeated call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemThreeTitle = null;
    target.mIvItemThreePic1 = null;
    target.mIvItemThreePic2 = null;
    target.mIvItemThreePic3 = null;
    target.mTvItemThreeFrom = null;
    target.mTvItemThreeDate = null;
    target.mTvClickNum = null;
  }
}
