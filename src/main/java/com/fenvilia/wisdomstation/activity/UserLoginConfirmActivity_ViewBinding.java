/*
 * Binds UserLoginConfirmActivity's six view fields and sends clicks on three of them, the back
 * icon, the confirm button and the countdown code button, to onViewClicked. The constructor
 * finishes the typed field lookups first. It then looks up the three clickable views a second
 * time, untyped, to attach listeners and keep them for unbind. The one-argument constructor uses
 * the window's decor view as the root, so it needs the content view to be set already. unbind
 * clears the fields and listeners once; a second call throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.HuanXinHelper;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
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

/** Binds UserLoginConfirmActivity's views and clicks, as ButterKnife would. */
public class UserLoginConfirmActivity_ViewBinding implements Unbinder {
    private UserLoginConfirmActivity target;
    /**
     * These three views are kept only so unbind can remove their listeners. Each is the same view
     * object as one of the typed fields.
     */
    private View view_iv_back;
    private View view_user_login_confirm_button;
    private View view_user_login_confirm_yzm;

    public UserLoginConfirmActivity_ViewBinding(UserLoginConfirmActivity target) {
        // getWindow().getDecorView() finds ids only after setContentView, so this constructor must
        // run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public UserLoginConfirmActivity_ViewBinding(final UserLoginConfirmActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mUserLoginConfirmPhone = Utils.findRequiredViewAsType(source, R.id.user_login_confirm_phone, "field 'mUserLoginConfirmPhone'", TextView.class);
        // The code button must be the project's TimeButton class; a plain Button with this id
        // fails the type check here.
        target.mUserLoginConfirmYzm = Utils.findRequiredViewAsType(source, R.id.user_login_confirm_yzm, "field 'mUserLoginConfirmYzm'", TimeButton.class);
        target.mUserLoginConfirmEdit = Utils.findRequiredViewAsType(source, R.id.user_login_confirm_edit, "field 'mUserLoginConfirmEdit'", EditText.class);
        target.mUserLoginConfirmButton = Utils.findRequiredViewAsType(source, R.id.user_login_confirm_button, "field 'mUserLoginConfirmButton'", Button.class);
        // iv_back was already found above as mIvBack. This second untyped lookup returns the same
        // view, so the click goes to the object the field refers to.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same handler with the clicked view; the activity
                // has to distinguish back, confirm and code-request by that argument.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_login_confirm_button, "method 'onViewClicked'");
        view_user_login_confirm_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code button gets the click listener too, so a tap reaches onViewClicked through
        // debouncing on top of its TimeButton behaviour.
        view = Utils.findRequiredView(source, R.id.user_login_confirm_yzm, "method 'onViewClicked'");
        view_user_login_confirm_yzm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserLoginConfirmActivity target = this.target;
        // Null target signals that an earlier unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mUserLoginConfirmPhone = null;
        target.mUserLoginConfirmYzm = null;
        target.mUserLoginConfirmEdit = null;
        target.mUserLoginConfirmButton = null;
        // The listeners capture target, so removing them stops these views from holding the
        // activity.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_user_login_confirm_button.setOnClickListener(null);
        view_user_login_confirm_button = null;
        view_user_login_confirm_yzm.setOnClickListener(null);
        view_user_login_confirm_yzm = null;
    }
}
