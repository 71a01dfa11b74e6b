/*
 * Connects SendMessageActivity's layout to the same fields the reset code screen uses: back icon,
 * title, phone label, a TimeButton for sending a code, an IdentifyingCodeView for entering it, and
 * a confirm button. Clicks on the back icon, the confirm button and the send-code button reach
 * onViewClicked, each through its own debouncing listener. The clickable views are also held
 * privately, so unbind can remove the listeners once the activity's fields are nulled. A second
 * unbind throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.bean.PersonModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.IdentifyingCodeView;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.TimeButton;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds SendMessageActivity's views and clicks, as ButterKnife would. */
public class SendMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which checks it to refuse repeated calls.
     */
    private SendMessageActivity target;
    private View view_iv_back;
    private View view_register_activity_button;
    private View view_registr_send_button;

    /**
     * Binds from the window's decor view, so it must run after the activity's content view is in
     * place, or the required lookups throw.
     */
    public SendMessageActivity_ViewBinding(SendMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mSendMessageActivityPhone = Utils.findRequiredViewAsType(source, R.id.send_message_activity_phone, "field 'mSendMessageActivityPhone'", TextView.class);
        target.mRegistrSendButton = Utils.findRequiredViewAsType(source, R.id.registr_send_button, "field 'mRegistrSendButton'", TimeButton.class);
        // The code-entry view must be an IdentifyingCodeView at icv; any other class makes the
        // cast check throw.
        target.mIcv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'mIcv'", IdentifyingCodeView.class);
        target.mRegisterActivityButton = Utils.findRequiredViewAsType(source, R.id.register_activity_button, "field 'mRegisterActivityButton'", Button.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looks up register_activity_button again, so the same view as mRegisterActivityButton
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.register_activity_button, "method 'onViewClicked'");
        view_register_activity_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A tap on the send-code button arrives as a plain View, and that view is the only thing
        // that distinguishes it from the other two in onViewClicked.
        view = Utils.findRequiredView(source, R.id.registr_send_button, "method 'onViewClicked'");
        view_registr_send_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means that an exception later in unbind still leaves the binding
        // marked as cleared.
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mSendMessageActivityPhone = null;
        target.mRegistrSendButton = null;
        target.mIcv = null;
        target.mRegisterActivityButton = null;
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_register_activity_button.setOnClickListener(null);
        view_register_activity_button = null;
        // Once this last listener is removed, no listener from this binding still holds the
        // activity.
        view_registr_send_button.setOnClickListener(null);
        view_registr_send_button = null;
    }
}
