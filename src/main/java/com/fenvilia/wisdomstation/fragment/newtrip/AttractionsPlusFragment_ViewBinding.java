/*
 * All three views are both fragment fields and click targets: each is fetched once, type-checked,
 * stored in the fragment and kept in a private field so unbind can later remove its listener.
 * unbind may be called once; it clears the fragment fields before the listeners.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

/**
 * Binds AttractionsPlusFragment's image and rows; each calls onViewClicked.
 */
public class AttractionsPlusFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here makes a second unbind throw.
   */
  private AttractionsPlusFragment target;

  private View viewIvImg;

  private View viewLlAddAttractions;

  private View viewLlPreordainAttractions;

  @UiThread
  public AttractionsPlusFragment_ViewBinding(final AttractionsPlusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description if the id is absent;
    // castView throws likewise if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    viewIvImg = view;
    // Debounced: a repeat tap arriving before clicks are re-enabled is dropped, so onViewClicked
    // runs once per double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two rows use the same pattern with LinearLayout, and all three share onViewClicked, so
    // the fragment branches on the id.
    view = Utils.findRequiredView(source, R.id.ll_add_attractions, "field 'mLlAddAttractions' and method 'onViewClicked'");
    target.mLlAddAttractions = Utils.castView(view, R.id.ll_add_attractions, "field 'mLlAddAttractions'", LinearLayout.class);
    viewLlAddAttractions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_preordain_attractions, "field 'mLlPreordainAttractions' and method 'onViewClicked'");
    target.mLlPreordainAttractions = Utils.castView(view, R.id.ll_preordain_attractions, "field 'mLlPreordainAttractions'", LinearLayout.class);
    viewLlPreordainAttractions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractionsPlusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mLlAddAttractions = null;
    target.mLlPreordainAttractions = null;

    // Removing each listener drops the view's reference, through the anonymous class, to the
    // fragment.
    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
    viewLlAddAttractions.setOnClickListener(null);
    viewLlAddAttractions = null;
    viewLlPreordainAttractions.setOnClickListener(null);
    viewLlPreordainAttractions = null;
  }
}
