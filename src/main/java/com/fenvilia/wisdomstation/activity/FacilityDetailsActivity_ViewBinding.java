/*
 * Connects FacilityDetailsActivity's annotated view fields to the views found by id and sends
 * back-button clicks to its onViewClicked. The constructor finds every view; unbind clears the
 * fields and the click listener. Both belong on the UI thread, and unbind may run only once: a
 * second call throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class FacilityDetailsActivity_ViewBinding implements Unbinder {
  private FacilityDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View ivBackView;

  @UiThread
  public FacilityDetailsActivity_ViewBinding(FacilityDetailsActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacilityDetailsActivity_ViewBinding(final FacilityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not in the layout. The same
    // view is stored in mIvBack and also gets the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that come in right after one it has already passed
    // on, so fast double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup requires the view to exist and to be of the stated class; otherwise binding
    // fails with the field name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvFacimg = Utils.findRequiredViewAsType(source, R.id.iv_facimg, "field 'mIvFacimg'", ImageView.class);
    target.mSswzTitle = Utils.findRequiredViewAsType(source, R.id.sswz_title, "field 'mSswzTitle'", TextView.class);
    target.mLvSswz = Utils.findRequiredViewAsType(source, R.id.lv_sswz, "field 'mLvSswz'", ListViewForScrollView.class);
    target.mFuwusheshiWeizhi = Utils.findRequiredViewAsType(source, R.id.fuwusheshi_weizhi, "field 'mFuwusheshiWeizhi'", LinearLayout.class);
    target.mSytjTitle = Utils.findRequiredViewAsType(source, R.id.sytj_title, "field 'mSytjTitle'", TextView.class);
    target.mGvZysx = Utils.findRequiredViewAsType(source, R.id.gv_zysx, "field 'mGvZysx'", WrapHeightGridView.class);
    target.mSytjGnjs = Utils.findRequiredViewAsType(source, R.id.sytj_gnjs, "field 'mSytjGnjs'", LinearLayout.class);
    target.mSyffTitle = Utils.findRequiredViewAsType(source, R.id.syff_title, "field 'mSyffTitle'", TextView.class);
    target.mLvCzfs = Utils.findRequiredViewAsType(source, R.id.lv_czfs, "field 'mLvCzfs'", ListViewForScrollView.class);
    target.mSyffGnjs = Utils.findRequiredViewAsType(source, R.id.syff_gnjs, "field 'mSyffGnjs'", LinearLayout.class);
    target.mLvQzrx = Utils.findRequiredViewAsType(source, R.id.lv_qzrx, "field 'mLvQzrx'", ListViewForScrollView.class);
    target.mLlQzrx = Utils.findRequiredViewAsType(source, R.id.ll_qzrx, "field 'mLlQzrx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityDetailsActivity target = this.target;
    // A second unbind is refused, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvFacimg = null;
    target.mSswzTitle = null;
    target.mLvSswz = null;
    target.mFuwusheshiWeizhi = null;
    target.mSytjTitle = null;
    target.mGvZysx = null;
    target.mSytjGnjs = null;
    target.mSyffTitle = null;
    target.mLvCzfs = null;
    target.mSyffGnjs = null;
    target.mLvQzrx = null;
    target.mLlQzrx = null;

    // Removing the listener stops the back view from keeping a reference to the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
