/*
 * Connects LongImageActivity's title, image and container fields to views under a root view and
 * routes debounced iv_back clicks to the no-argument onViewClicked; unbind reverses both.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class LongImageActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private LongImageActivity target;

  private View view7f090246;

  /**
   * Roots the lookups at the window's decor view, so setContentView must have run first, as it
   * does in onCreate.
   */
  public LongImageActivity_ViewBinding(LongImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LongImageActivity_ViewBinding(final LongImageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLong = Utils.findRequiredViewAsType(source, R.id.iv_long, "field 'ivLong'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LongImageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLong = null;
    target.ll = null;

    // Swapping the listener stops iv_back clicks from reaching the released activity through the
    // debounced handler.
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
