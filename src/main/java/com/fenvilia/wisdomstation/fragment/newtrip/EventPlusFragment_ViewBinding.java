/*
 * Looks up two views in the fragment's inflated root, stores them in the fragment's fields and
 * attaches a debounced click listener to each that forwards to onViewClicked. unbind later
 * detaches both listeners and nulls the fields. The constructor must run on the inflated root
 * before the fragment reads those fields, and unbind may run only once.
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
 * Binds EventPlusFragment's image and add-event row; each calls onViewClicked.
 */
public class EventPlusFragment_ViewBinding implements Unbinder {
  private EventPlusFragment target;

  private View viewIvImg;

  private View viewLlAddEvent;

  @UiThread
  public EventPlusFragment_ViewBinding(final EventPlusFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if iv_img is absent, and castView
    // throws likewise if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    viewIvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_event, "field 'mLlAddEvent' and method 'onViewClicked'");
    target.mLlAddEvent = Utils.castView(view, R.id.ll_add_event, "field 'mLlAddEvent'", LinearLayout.class);
    viewLlAddEvent = view;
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
    EventPlusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mLlAddEvent = null;

    // Each listener captures the fragment, so removing it breaks the reference from the view back
    // to the fragment.
    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
    viewLlAddEvent.setOnClickListener(null);
    viewLlAddEvent = null;
  }
}
