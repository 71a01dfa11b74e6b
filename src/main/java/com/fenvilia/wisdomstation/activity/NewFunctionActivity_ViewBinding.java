/*
 * Wires NewFunctionActivity's ButterKnife fields and its back-button handler. The constructor
 * looks up the title, pager and indicator views from the window's decor view (or a given root) and
 * routes clicks on iv_back through a debouncing listener to onViewClicked. unbind reverses this
 * once: it clears the fields and the click listener and drops the target.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class NewFunctionActivity_ViewBinding implements Unbinder {
  private NewFunctionActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view7f090246;

  public NewFunctionActivity_ViewBinding(NewFunctionActivity target) {
    // With no root given, lookups start from the activity's decor view, so they only succeed once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public NewFunctionActivity_ViewBinding(final NewFunctionActivity target, View source) {
    this.target = target;

    // The required lookups fail with an error naming the field if the view is missing or has the
    // wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.indexViewPager = Utils.findRequiredViewAsType(source, R.id.activity_function_index, "field 'indexViewPager'", ViewPager.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_function_indicator, "field 'indicatorLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    // A debouncing listener passes the click on to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFunctionActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.indexViewPager = null;
    target.indicatorLayout = null;

    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
