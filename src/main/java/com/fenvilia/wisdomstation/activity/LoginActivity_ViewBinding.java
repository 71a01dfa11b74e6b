/*
 * Wires LoginActivity to its layout: sixteen views are looked up and written into the activity's
 * fields, and ten views have their clicks routed to a single onClick method. The binding keeps its
 * own reference to each clickable view so that unbind can strip the listeners later. unbind also
 * nulls every activity field, so the activity no longer points at its views. Lookups are required,
 * so the layout must contain every id or construction throws, and a second unbind throws too.
 */
package com.fenvilia.wisdomstation.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.DriveEvent;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.QQUserBean;
import com.fenvilia.wisdomstation.bean.WXUserBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.HuanXinHelper;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.TimeButton;
import de.greenrobot.event.EventBus;
import java.util.Map;
import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds LoginActivity's views and clicks, as ButterKnife would. */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; its null state marks the binding as already
     * cleared.
     */
    private LoginActivity target;
    /**
     * One reference per clickable view; only unbind reads these, to detach each listener.
     */
    private View view_iv_back;
    private View view_rl_tel_login;
    private View view_rl_fast_login;
    private View view_iv_display_ctrl;
    private View view_btn_get_code;
    private View view_btn_login;
    private View view_tv_register_account;
    private View view_ivqq;
    private View view_ivwx;
    private View view_forgetpassword;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        View view;
        // Several views found here, such as iv_back, rl_tel_login and btn_get_code, are looked up
        // again below for click binding and resolve to the same view objects.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTelLogin = Utils.findRequiredViewAsType(source, R.id.rl_tel_login, "field 'rlTelLogin'", RelativeLayout.class);
        target.tvTelLogin = Utils.findRequiredViewAsType(source, R.id.tv_tel_login, "field 'tvTelLogin'", TextView.class);
        // The two underline views are kept as plain View, since no cast is requested for them.
        target.lineTelLogin = Utils.findRequiredView(source, R.id.line_tel_login, "field 'lineTelLogin'");
        target.rlFastLogin = Utils.findRequiredViewAsType(source, R.id.rl_fast_login, "field 'rlFastLogin'", RelativeLayout.class);
        target.tvFastLogin = Utils.findRequiredViewAsType(source, R.id.tv_fast_login, "field 'tvFastLogin'", TextView.class);
        target.lineFastLogin = Utils.findRequiredView(source, R.id.line_fast_login, "field 'lineFastLogin'");
        target.tvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tvPhoneHint'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvPwdOrCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_password_or_code_hint, "field 'tvPwdOrCodeHint'", TextView.class);
        target.etPwdOrCode = Utils.findRequiredViewAsType(source, R.id.et_password_or_code, "field 'etPwdOrCode'", EditText.class);
        target.ivDisplayCtrl = Utils.findRequiredViewAsType(source, R.id.iv_display_ctrl, "field 'ivDisplayCtrl'", ImageView.class);
        // btn_get_code must be a TimeButton in the layout, otherwise the typed lookup throws.
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", TimeButton.class);
        target.tvRegisterAccount = Utils.findRequiredViewAsType(source, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
        target.mIvqq = Utils.findRequiredViewAsType(source, R.id.ivqq, "field 'mIvqq'", ImageView.class);
        target.mIvwx = Utils.findRequiredViewAsType(source, R.id.ivwx, "field 'mIvwx'", ImageView.class);
        // Each click binding follows one pattern: find the required view, remember it, and install
        // a debouncing listener that forwards the clicked view to onClick.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same onClick, so the activity must branch on the view
                // it receives.
                target.onClick(p0);
            }
        });
        // The two login-mode tabs are clickable layouts; their text and underline children are
        // bound as fields above.
        view = Utils.findRequiredView(source, R.id.rl_tel_login, "method 'onClick'");
        view_rl_tel_login = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fast_login, "method 'onClick'");
        view_rl_fast_login = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The show/hide icon is both the ivDisplayCtrl field and a click target, and the same view
        // object serves both.
        view = Utils.findRequiredView(source, R.id.iv_display_ctrl, "method 'onClick'");
        view_iv_display_ctrl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A click on the code button goes through the debouncer, whose shared flag drops further
        // debounced clicks on any of these views until the main thread's next posted pass
        // re-enables them.
        view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'onClick'");
        view_btn_get_code = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The login button is bound for clicks only and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        view_btn_login = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_account, "method 'onClick'");
        view_tv_register_account = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivqq and ivwx are bound both as fields above and as click targets here.
        view = Utils.findRequiredView(source, R.id.ivqq, "method 'onClick'");
        view_ivqq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivwx, "method 'onClick'");
        view_ivwx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // forgetpassword is clickable but has no field in the activity, so it is found only here.
        view = Utils.findRequiredView(source, R.id.forgetpassword, "method 'onClick'");
        view_forgetpassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Reading the target into a local and nulling the field first makes a second unbind throw
        // before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // These assignments drop the activity's references to its views, so code that runs after
        // unbind sees null rather than a detached view.
        target.ivBack = null;
        target.rlTelLogin = null;
        target.tvTelLogin = null;
        target.lineTelLogin = null;
        target.rlFastLogin = null;
        target.tvFastLogin = null;
        target.lineFastLogin = null;
        target.tvPhoneHint = null;
        target.etPhone = null;
        target.tvPwdOrCodeHint = null;
        target.etPwdOrCode = null;
        target.ivDisplayCtrl = null;
        target.btnGetCode = null;
        target.tvRegisterAccount = null;
        target.mIvqq = null;
        target.mIvwx = null;
        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the activity.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_rl_tel_login.setOnClickListener(null);
        view_rl_tel_login = null;
        view_rl_fast_login.setOnClickListener(null);
        view_rl_fast_login = null;
        view_iv_display_ctrl.setOnClickListener(null);
        view_iv_display_ctrl = null;
        view_btn_get_code.setOnClickListener(null);
        view_btn_get_code = null;
        view_btn_login.setOnClickListener(null);
        view_btn_login = null;
        view_tv_register_account.setOnClickListener(null);
        view_tv_register_account = null;
        view_ivqq.setOnClickListener(null);
        view_ivqq = null;
        view_ivwx.setOnClickListener(null);
        view_ivwx = null;
        view_forgetpassword.setOnClickListener(null);
        view_forgetpassword = null;
    }
}
