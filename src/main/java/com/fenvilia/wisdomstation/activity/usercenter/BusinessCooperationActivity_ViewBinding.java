/*
 * Attaches BusinessCooperationActivity's title and three input fields to the views under a root.
 * Taps on back and submit are routed to onViewClicked through debouncing listeners. When only the
 * activity is given, the window's decor view is the root. unbind clears the target first, so a
 * second call throws, and then nulls each field and replaces the listener on both stored views.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class BusinessCooperationActivity_ViewBinding implements Unbinder {
  private BusinessCooperationActivity target;

  private View view7f0800f7;

  private View view7f0806d8;

  public BusinessCooperationActivity_ViewBinding(BusinessCooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description naming the field or method, which is used in the error raised
   * when the id is not found under source.
   */
  public BusinessCooperationActivity_ViewBinding(final BusinessCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.et_content_business, "field 'mEditContent'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_name_business, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_business, "field 'mEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_business, "method 'onViewClicked'");
    view7f0806d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEditContent = null;
    target.mEditName = null;
    target.mEditPhone = null;

    // Replacing the listeners drops the anonymous listeners that held the final target reference
    // and called onViewClicked.
    view7f0800f7.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0800f7 = null;
    view7f0806d8.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0806d8 = null;
  }
}
