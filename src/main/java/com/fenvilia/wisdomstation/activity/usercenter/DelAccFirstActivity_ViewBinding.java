/*
 * Binds DelAccFirstActivity's title, reason group and reason input to its fields. Taps on the back
 * and confirm views go to onViewClicked through debouncing listeners. unbind clears the three
 * fields and detaches both listeners, and may run only once.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class DelAccFirstActivity_ViewBinding implements Unbinder {
  private DelAccFirstActivity target;
  int _talking_data_codeless_plugin_modified;
  /**
   * The two click targets have no activity fields, so these cached views are the only references
   * unbind can use to detach their listeners.
   */
  private View ivBackView;
  private View ivNameAnniuBaochunView;

  public DelAccFirstActivity_ViewBinding(DelAccFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and throws IllegalStateException if the layout lacks the id or the
   * view has the wrong type.
   */
  public DelAccFirstActivity_ViewBinding(final DelAccFirstActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Both listeners forward the tapped view, and onViewClicked tells them apart by id. Debouncing
    // stops a double tap from firing twice.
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
    DelAccFirstActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rgReason = null;
    target.etReason = null;

    // Replacing the listener drops the one that holds the activity.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    ivNameAnniuBaochunView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivNameAnniuBaochunView = null;
  }
}
