/*
 * Binds GuestGuideActivity's back arrow, title, three guide rows and their three images under a
 * root view. The back arrow and each of the three rows are found once, cast for their field and
 * given a debouncing listener that passes the clicked view to onViewClicked. These four click
 * views are stored so unbind can remove their listeners after nulling all eight fields.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * No class comment exists; the constructor below takes the lookup root explicitly.
 */
public class GuestGuideActivity_ViewBinding implements Unbinder {
  private GuestGuideActivity target;

  private View view_iv_back;

  private View view_lkzn_cclc;

  private View view_lkzn_fwss;

  private View view_lkzn_cjwt;

  /**
   * The caller supplies the root; no decor-view fallback is declared here.
   */
  public GuestGuideActivity_ViewBinding(final GuestGuideActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the mIvBack field and the stored click view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click targets share this method, so the view argument decides which row was
        // tapped.
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Each guide row is cast to RelativeLayout; a different view type under these ids makes
    // construction throw.
    view = Utils.findRequiredView(source, R.id.lkzn_cclc, "field 'mLkznCclc' and method 'onViewClicked'");
    target.mLkznCclc = Utils.castView(view, R.id.lkzn_cclc, "field 'mLkznCclc'", RelativeLayout.class);
    view_lkzn_cclc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lkzn_fwss, "field 'mLkznFwss' and method 'onViewClicked'");
    target.mLkznFwss = Utils.castView(view, R.id.lkzn_fwss, "field 'mLkznFwss'", RelativeLayout.class);
    view_lkzn_fwss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lkzn_cjwt, "field 'mLkznCjwt' and method 'onViewClicked'");
    target.mLkznCjwt = Utils.castView(view, R.id.lkzn_cjwt, "field 'mLkznCjwt'", RelativeLayout.class);
    view_lkzn_cjwt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three images are bound as plain fields with no click handling.
    target.mCclcImg = Utils.findRequiredViewAsType(source, R.id.cclc_img, "field 'mCclcImg'", ImageView.class);
    target.mZnkfImg = Utils.findRequiredViewAsType(source, R.id.znkf_img, "field 'mZnkfImg'", ImageView.class);
    target.mCjwtImg = Utils.findRequiredViewAsType(source, R.id.cjwt_img, "field 'mCjwtImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuestGuideActivity target = this.target;
    // Throws when unbind runs a second time, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLkznCclc = null;
    target.mLkznFwss = null;
    target.mLkznCjwt = null;
    target.mCclcImg = null;
    target.mZnkfImg = null;
    target.mCjwtImg = null;
    // Removes the four listeners and releases the stored views once the fields are nulled.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_lkzn_cclc.setOnClickListener(null);
    view_lkzn_cclc = null;
    view_lkzn_fwss.setOnClickListener(null);
    view_lkzn_fwss = null;
    view_lkzn_cjwt.setOnClickListener(null);
    view_lkzn_cjwt = null;
  }
}
