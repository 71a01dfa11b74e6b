/*
 * ButterKnife binding for CommentDetailActivity. The constructor looks up every bound view by id
 * in the given root and assigns it to the activity field of the same name, then wires the back and
 * "more" views to onViewClicked through debouncing listeners. unbind reverses this: it clears the
 * target, nulls every view field and detaches both click listeners. unbind can run only once per
 * binding.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CircularImageView;
import com.fenvilia.wisdomstation.view.MediaclHistoryView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private CommentDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View ivBackView;
  private View llytCommentDetailMoreView;

  /**
   * The one-argument form uses the activity window's decor view as the root for all lookups.
   */
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the layout or the view is not of the given class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mLlytDataNull = Utils.findRequiredViewAsType(source, R.id.llyt_comment_detail_data_null, "field 'mLlytDataNull'", LinearLayout.class);
    target.mRlytCommentDetail = Utils.findRequiredViewAsType(source, R.id.rlyt_comment_detail, "field 'mRlytCommentDetail'", RelativeLayout.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_detail_head, "field 'mHead'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_comment_detail_name, "field 'tvName'", TextView.class);
    target.tvStatisfyValue = Utils.findRequiredViewAsType(source, R.id.tv_comment_detail_statisfy, "field 'tvStatisfyValue'", TextView.class);
    target.tvServiceValue = Utils.findRequiredViewAsType(source, R.id.tv_comment_detail_service, "field 'tvServiceValue'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_detail_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_detail_time, "field 'tvTime'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_comment_detail_goods, "field 'ivGoods'", ImageView.class);
    target.ivStarStatisfy1 = Utils.findRequiredViewAsType(source, R.id.iv_star_statisfy_1, "field 'ivStarStatisfy1'", ImageView.class);
    target.ivStarStatisfy2 = Utils.findRequiredViewAsType(source, R.id.iv_star_statisfy_2, "field 'ivStarStatisfy2'", ImageView.class);
    target.ivStarStatisfy3 = Utils.findRequiredViewAsType(source, R.id.iv_star_statisfy_3, "field 'ivStarStatisfy3'", ImageView.class);
    target.ivStarStatisfy4 = Utils.findRequiredViewAsType(source, R.id.iv_star_statisfy_4, "field 'ivStarStatisfy4'", ImageView.class);
    target.ivStarStatisfy5 = Utils.findRequiredViewAsType(source, R.id.iv_star_statisfy_5, "field 'ivStarStatisfy5'", ImageView.class);
    target.ivStarService1 = Utils.findRequiredViewAsType(source, R.id.iv_star_service_1, "field 'ivStarService1'", ImageView.class);
    target.ivStarService2 = Utils.findRequiredViewAsType(source, R.id.iv_star_service_2, "field 'ivStarService2'", ImageView.class);
    target.ivStarService3 = Utils.findRequiredViewAsType(source, R.id.iv_star_service_3, "field 'ivStarService3'", ImageView.class);
    target.ivStarService4 = Utils.findRequiredViewAsType(source, R.id.iv_star_service_4, "field 'ivStarService4'", ImageView.class);
    target.ivStarService5 = Utils.findRequiredViewAsType(source, R.id.iv_star_service_5, "field 'ivStarService5'", ImageView.class);
    target.mMediaclHistoryView = Utils.findRequiredViewAsType(source, R.id.mhv_comment_detail_tab, "field 'mMediaclHistoryView'", MediaclHistoryView.class);
    target.mGridViewPictures = Utils.findRequiredViewAsType(source, R.id.gr_comment_detail_picture, "field 'mGridViewPictures'", WrapHeightGridView.class);
    // Both click views route to the same onViewClicked, which tells them apart by view id.
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_comment_detail_more, "method 'onViewClicked'");
    llytCommentDetailMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the remaining lines can
    // still reach the activity.
    CommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity no longer holds references to the views.
    target.mTitle = null;
    target.mLlytDataNull = null;
    target.mRlytCommentDetail = null;
    target.mHead = null;
    target.tvName = null;
    target.tvStatisfyValue = null;
    target.tvServiceValue = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivGoods = null;
    target.ivStarStatisfy1 = null;
    target.ivStarStatisfy2 = null;
    target.ivStarStatisfy3 = null;
    target.ivStarStatisfy4 = null;
    target.ivStarStatisfy5 = null;
    target.ivStarService1 = null;
    target.ivStarService2 = null;
    target.ivStarService3 = null;
    target.ivStarService4 = null;
    target.ivStarService5 = null;
    target.mMediaclHistoryView = null;
    target.mGridViewPictures = null;

    // Each click listener is replaced with whatever getDotOnclickListener(null) returns, and then
    // the view reference is dropped.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    llytCommentDetailMoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llytCommentDetailMoreView = null;
  }
}
