/*
 * Connects MediaResetLoginActivity to its layout: nine views, including the phone, password and
 * code inputs, are stored in the activity's fields, and four views route clicks to onViewClicked.
 * The binding remembers each clickable view so that unbind can detach its listener. unbind also
 * nulls all nine fields and fails on a second call. Every lookup is required, so a missing id or
 * wrong widget type throws during construction.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.HuanXinHelper;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TimeButton;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds MediaResetLoginActivity's views and clicks, as ButterKnife would. */
public class MediaResetLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private MediaResetLoginActivity target;
    private View view_iv_back;
    private View view_media_reset_login_time_button;
    private View view_media_reset_login_button;
    private View view_media_reset_login_pwd_display;

    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public MediaResetLoginActivity_ViewBinding(MediaResetLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MediaResetLoginActivity_ViewBinding(final MediaResetLoginActivity target, View source) {
        this.target = target;
        View view;
        // Typed lookups cast to the widget class named here; if the layout uses another class for
        // one of these ids, construction throws at that lookup.
        target.mMediaResetLoginButtonPhoneEdit = Utils.findRequiredViewAsType(source, R.id.media_reset_login_button_phone_edit, "field 'mMediaResetLoginButtonPhoneEdit'", EditText.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mMediaResetLoginTimeButton = Utils.findRequiredViewAsType(source, R.id.media_reset_login_time_button, "field 'mMediaResetLoginTimeButton'", TimeButton.class);
        target.mMediaResetLoginButtonPwd = Utils.findRequiredViewAsType(source, R.id.media_reset_login_button_pwd, "field 'mMediaResetLoginButtonPwd'", EditText.class);
        target.mMediaResetLoginButton = Utils.findRequiredViewAsType(source, R.id.media_reset_login_button, "field 'mMediaResetLoginButton'", Button.class);
        target.mMediaResetLoginButtonCode = Utils.findRequiredViewAsType(source, R.id.media_reset_login_button_code, "field 'mMediaResetLoginButtonCode'", EditText.class);
        // ivDisplayCtrl is bound to the media_reset_login_pwd_display id, which is also one of the
        // click targets below.
        target.ivDisplayCtrl = Utils.findRequiredViewAsType(source, R.id.media_reset_login_pwd_display, "field 'ivDisplayCtrl'", ImageView.class);
        // iv_back, the timer button, the reset button and the display toggle are found a second
        // time for click binding; each lookup returns the same view already stored in a field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward the clicked view to one handler, so onViewClicked has
                // to tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // Clicks on the timer button pass through the debouncer, whose shared flag ignores further
        // debounced clicks on any view until the main thread has run its posted re-enable.
        view = Utils.findRequiredView(source, R.id.media_reset_login_time_button, "method 'onViewClicked'");
        view_media_reset_login_time_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.media_reset_login_button, "method 'onViewClicked'");
        view_media_reset_login_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.media_reset_login_pwd_display, "method 'onViewClicked'");
        view_media_reset_login_pwd_display = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MediaResetLoginActivity target = this.target;
        // Nulling the target first turns a repeated unbind into an IllegalStateException rather
        // than a second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMediaResetLoginButtonPhoneEdit = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mMediaResetLoginTimeButton = null;
        target.mMediaResetLoginButtonPwd = null;
        target.mMediaResetLoginButton = null;
        target.mMediaResetLoginButtonCode = null;
        target.ivDisplayCtrl = null;
        // Each listener is removed before its reference is dropped, so the view no longer holds
        // the listener that captured the activity.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_media_reset_login_time_button.setOnClickListener(null);
        view_media_reset_login_time_button = null;
        view_media_reset_login_button.setOnClickListener(null);
        view_media_reset_login_button = null;
        view_media_reset_login_pwd_display.setOnClickListener(null);
        view_media_reset_login_pwd_display = null;
    }
}
