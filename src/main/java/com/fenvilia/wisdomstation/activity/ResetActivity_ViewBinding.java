/*
 * Binds ResetActivity's back icon, title, password field, confirm button and two images into its
 * fields, and routes back and confirm clicks into onViewClicked. The two images get no listener
 * from this binding. The back icon and confirm button are looked up again as plain views and kept
 * in private fields, which lets unbind detach their listeners once the activity's fields are null.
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
import com.fenvilia.wisdomstation.bean.PersonModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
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

/** Binds ResetActivity's views and clicks, as ButterKnife would. */
public class ResetActivity_ViewBinding implements Unbinder {
    private ResetActivity target;
    private View view_iv_back;
    private View view_reset_activity_button;

    /**
     * Uses the decor view as the root, which needs the content view to be set already, or the
     * required lookups throw.
     */
    public ResetActivity_ViewBinding(ResetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetActivity_ViewBinding(final ResetActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mResetActivityEditPwd = Utils.findRequiredViewAsType(source, R.id.reset_activity_edit_pwd, "field 'mResetActivityEditPwd'", EditText.class);
        target.mResetActivityButton = Utils.findRequiredViewAsType(source, R.id.reset_activity_button, "field 'mResetActivityButton'", Button.class);
        // The id here is register_and_login_img, so this activity's layout must contain a view
        // with that id, or binding throws IllegalStateException.
        target.mRegisterAndLoginImg = Utils.findRequiredViewAsType(source, R.id.register_and_login_img, "field 'mRegisterAndLoginImg'", ImageView.class);
        target.mResetActivityYanjingImg = Utils.findRequiredViewAsType(source, R.id.reset_activity_yanjing_img, "field 'mResetActivityYanjingImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Second lookup of the confirm button. It returns the same view as mResetActivityButton,
        // so clicks on that button reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.reset_activity_button, "method 'onViewClicked'");
        view_reset_activity_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResetActivity target = this.target;
        // A cleared binding cannot be reused: target is null after the first unbind, so this check
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mResetActivityEditPwd = null;
        target.mResetActivityButton = null;
        target.mRegisterAndLoginImg = null;
        target.mResetActivityYanjingImg = null;
        // Removing the listener stops the view from referencing the activity through the anonymous
        // listener's captured target.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_reset_activity_button.setOnClickListener(null);
        view_reset_activity_button = null;
    }
}
