/*
 * Connects RegisterAndLoginActivity's layout to its fields: back icon, title, password box, submit
 * button, an image and a display-control icon. Clicks on the back icon, the submit button and the
 * display-control icon all go to the one onViewClicked method, each through its own debouncing
 * listener. Those three views are fetched twice, once typed into a field and once as a plain view
 * kept privately, so unbind can still remove listeners after it has nulled the activity's fields.
 * Binding must happen after the content view is set, and unbind runs once.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.PersonModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.SystemUtil;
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

/** Binds RegisterAndLoginActivity's views and clicks, as ButterKnife would. */
public class RegisterAndLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null state to reject a second call.
     */
    private RegisterAndLoginActivity target;
    private View view_iv_back;
    private View view_register_and_login_button;
    /**
     * Holds the display-control icon apart from ivDisplayCtrl, so its listener can be removed
     * after that field is cleared.
     */
    private View view_iv_display_ctrl;

    /**
     * Searches the decor view, so the layout must already be inflated into the window. Otherwise
     * the first required lookup throws IllegalStateException carrying the field's description.
     */
    public RegisterAndLoginActivity_ViewBinding(RegisterAndLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterAndLoginActivity_ViewBinding(final RegisterAndLoginActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // If this id holds something other than an EditText, the type check throws instead of
        // leaving a wrong-typed field.
        target.mRegisterAndLoginEditPwd = Utils.findRequiredViewAsType(source, R.id.register_and_login_edit_pwd, "field 'mRegisterAndLoginEditPwd'", EditText.class);
        target.mRegisterAndLoginButton = Utils.findRequiredViewAsType(source, R.id.register_and_login_button, "field 'mRegisterAndLoginButton'", Button.class);
        target.mRegisterAndLoginImg = Utils.findRequiredViewAsType(source, R.id.register_and_login_img, "field 'mRegisterAndLoginImg'", ImageView.class);
        target.ivDisplayCtrl = Utils.findRequiredViewAsType(source, R.id.iv_display_ctrl, "field 'ivDisplayCtrl'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same id as mRegisterAndLoginButton above, so the listener is attached to the button the
        // activity holds.
        view = Utils.findRequiredView(source, R.id.register_and_login_button, "method 'onViewClicked'");
        view_register_and_login_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_display_ctrl, "method 'onViewClicked'");
        view_iv_display_ctrl = view;
        // Three listeners share onViewClicked, and the view passed in is what identifies which
        // control was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterAndLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRegisterAndLoginEditPwd = null;
        target.mRegisterAndLoginButton = null;
        target.mRegisterAndLoginImg = null;
        target.ivDisplayCtrl = null;
        // Listeners are cleared only for the three views that received one; the other fields just
        // lose their references.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_register_and_login_button.setOnClickListener(null);
        view_register_and_login_button = null;
        view_iv_display_ctrl.setOnClickListener(null);
        view_iv_display_ctrl = null;
    }
}
