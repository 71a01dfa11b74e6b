/*
 * Binds DelAccSecondActivity's title field and routes taps on the back and confirm views to
 * onViewClicked through debouncing listeners. unbind nulls the field and detaches both listeners,
 * and may run only once.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class DelAccSecondActivity_ViewBinding implements Unbinder {
  private DelAccSecondActivity target;
  int _talking_data_codeless_plugin_modified;
  /**
   * The click targets have no activity fields, so these are the only references unbind can use.
   */
  private View ivBackView;
  private View ivNameAnniuBaochunView;

  public DelAccSecondActivity_ViewBinding(DelAccSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw IllegalStateException if the layout lacks an id or a view has the wrong
   * type.
   */
  public DelAccSecondActivity_ViewBinding(final DelAccSecondActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing keeps a double tap from calling onViewClicked twice. On the confirm button, that
    // stops two dialogs from opening.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_anniu_baochun, "method 'onViewClicked'");
    ivNameAnniuBaochunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DelAccSecondActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Replacing the listener releases the one that captures the activity.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    ivNameAnniuBaochunView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivNameAnniuBaochunView = null;
  }
}
