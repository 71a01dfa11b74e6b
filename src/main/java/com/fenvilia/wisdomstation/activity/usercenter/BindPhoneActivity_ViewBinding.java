/*
 * Connects BindPhoneActivity's view fields and click handlers to the views under a root, and
 * disconnects them later. The one-argument constructor uses the activity window's decor view as
 * the root. The two-argument constructor looks up each required view by id, assigns the four
 * fields, and routes taps on the clear icon, back button and next button through debouncing
 * listeners to target.onClick. unbind may run once: it clears the target reference first, then
 * nulls the fields and replaces each stored view's listener.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind, and unbind checks it to reject a second
   * call.
   */
  private BindPhoneActivity target;

  private View view7f0800f7;

  private View view7f0801ca;

  private View view7f0803b8;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.v_line, "field 'mLine'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_bind, "field 'etPhone'", EditText.class);
    // The clear icon is both a field and a click target. It is looked up once, with both roles
    // named in the description, and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_phone_clear_bind, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_phone_clear_bind, "field 'ivClear'", ImageView.class);
    view7f0803b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_bind, "method 'onClick'");
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLine = null;
    target.etPhone = null;
    target.ivClear = null;

    // Replacing each listener detaches the old one, which called target.onClick. The stored view
    // reference is then dropped.
    view7f0803b8.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0803b8 = null;
    view7f0800f7.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0800f7 = null;
    view7f0801ca.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0801ca = null;
  }
}
