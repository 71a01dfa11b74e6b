/*
 * Connects LoginActivity's fields and click handling to the views inside a given root view, and
 * undoes that link on unbind. The constructor looks up each required view by id, checks and casts
 * it to the field's type, and stores it on the activity. For five clickable views it installs a
 * debouncing listener that forwards to the activity's single onClick(View). Those five views are
 * also kept in private fields so that unbind can replace their listeners. unbind may run once per
 * binding, because a second call throws.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class LoginActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private LoginActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required-view lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing iv_back is reported
    // against both; the same View reference serves as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener forwards the clicked view as p0, so the activity's onClick tells the five
    // sources apart by view id; debouncing keeps a rapid double tap from being dispatched twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // mLine stays a plain View, so no type check or cast is done for it.
    target.mLine = Utils.findRequiredView(source, R.id.v_line, "field 'mLine'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.mRemind = Utils.findRequiredViewAsType(source, R.id.tv_login_remind, "field 'mRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // btn_login, iv_wx and iv_alipay have no activity field; they are looked up only to attach a
    // listener, and the reference is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onClick'");
    ivWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay, "method 'onClick'");
    ivAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Private references to the clickable views, held so unbind can still reach them after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View ivClearView;

  private View btnLoginView;

  private View ivWxView;

  private View ivAlipayView;

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran; clearing this.target before anything else makes this
    // guard catch any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTitle = null;
    target.mLine = null;
    target.etPhone = null;
    target.mRemind = null;
    target.ivClear = null;
    target.cbAgree = null;

    // Swapping the listener drops the anonymous listener installed by the constructor, which holds
    // a reference to the activity.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    ivClearView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivClearView = null;
    btnLoginView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    btnLoginView = null;
    ivWxView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivWxView = null;
    ivAlipayView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivAlipayView = null;
  }
}
