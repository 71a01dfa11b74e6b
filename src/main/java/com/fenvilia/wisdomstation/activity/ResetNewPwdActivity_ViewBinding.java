/*
 * Fills ResetNewPwdActivity's back icon, title, new-password field, login button and image fields
 * from a root view, and forwards back and login clicks to onViewClicked. Both clickable views are
 * found twice, once as typed fields and once kept here. unbind uses the kept references to remove
 * listeners after nulling the fields. The image is bound without a listener, and unbind throws on
 * a second call.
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
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds ResetNewPwdActivity's views and clicks, as ButterKnife would. */
public class ResetNewPwdActivity_ViewBinding implements Unbinder {
    private ResetNewPwdActivity target;
    private View view_iv_back;
    /**
     * Private handle on the login button, kept apart from the activity's field so clearing that
     * field does not lose the way to its listener.
     */
    private View view_reset_new_pwd_activity_login_button;

    /**
     * Takes the decor view as the search root, which holds the layout only after the activity has
     * set its content view.
     */
    public ResetNewPwdActivity_ViewBinding(ResetNewPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetNewPwdActivity_ViewBinding(final ResetNewPwdActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Typed lookups throw IllegalStateException, with this description in the message, when
        // the id is missing or the view has a different class.
        target.mResetNewPwdActivityEditPwd = Utils.findRequiredViewAsType(source, R.id.reset_new_pwd_activity_edit_pwd, "field 'mResetNewPwdActivityEditPwd'", EditText.class);
        target.mResetNewPwdActivityLoginButton = Utils.findRequiredViewAsType(source, R.id.reset_new_pwd_activity_login_button, "field 'mResetNewPwdActivityLoginButton'", Button.class);
        target.mResetNewPwdActivityImg = Utils.findRequiredViewAsType(source, R.id.reset_new_pwd_activity_img, "field 'mResetNewPwdActivityImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Registered after the back icon. The two listeners are independent, and each forwards the
        // view that was tapped.
        view = Utils.findRequiredView(source, R.id.reset_new_pwd_activity_login_button, "method 'onViewClicked'");
        view_reset_new_pwd_activity_login_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResetNewPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released even if a later step in
        // unbind fails.
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mResetNewPwdActivityEditPwd = null;
        target.mResetNewPwdActivityLoginButton = null;
        target.mResetNewPwdActivityImg = null;
        // Both listeners are removed, so neither view keeps the activity reachable through a
        // captured target.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_reset_new_pwd_activity_login_button.setOnClickListener(null);
        view_reset_new_pwd_activity_login_button = null;
    }
}
