package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.TimeButton;

/**
 * Binds four fields and three click targets of MediaResetLoginActivity; all clicks dispatch to
 * onViewClicked.
 */
public class MediaResetLoginActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private MediaResetLoginActivity target;

  public MediaResetLoginActivity_ViewBinding(MediaResetLoginActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MediaResetLoginActivity_ViewBinding(final MediaResetLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mMediaResetLoginButtonPhoneEdit = Utils.findRequiredViewAsType(source, R.id.media_reset_login_button_phone_edit, "field 'mMediaResetLoginButtonPhoneEdit'", EditText.class);
    // The time button is both a field and a click target, so the same view is cast and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.media_reset_login_time_button, "field 'mMediaResetLoginTimeButton' and method 'onViewClicked'");
    target.mMediaResetLoginTimeButton = Utils.castView(view, R.id.media_reset_login_time_button, "field 'mMediaResetLoginTimeButton'", TimeButton.class);
    mediaResetLoginTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMediaResetLoginButtonCode = Utils.findRequiredViewAsType(source, R.id.media_reset_login_button_code, "field 'mMediaResetLoginButtonCode'", EditText.class);
    // iv_back and media_reset_login_button are click-only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.media_reset_login_button, "method 'onViewClicked'");
    mediaResetLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  private View mediaResetLoginTimeButtonView;

  private View ivBackView;

  private View mediaResetLoginButtonView;

  @Override
  public void unbind() {
    MediaResetLoginActivity target = this.target;
    // Calling unbind a second time fails here rather than on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mMediaResetLoginButtonPhoneEdit = null;
    target.mMediaResetLoginTimeButton = null;
    target.mMediaResetLoginButtonCode = null;

    // Listeners are swapped before the references are dropped so the views stop pointing at the
    // activity.
    mediaResetLoginTimeButtonView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mediaResetLoginTimeButtonView = null;
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    mediaResetLoginButtonView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mediaResetLoginButtonView = null;
  }
}
