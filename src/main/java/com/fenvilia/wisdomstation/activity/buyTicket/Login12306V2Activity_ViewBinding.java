/*
 * Connects Login12306V2Activity's annotated fields and click handler to views under a root view.
 * Each field is looked up by id, and a required lookup that finds nothing fails, quoting the field
 * or method named in its description. Five views get debounced listeners that all call
 * onViewClicked, and the view7f… fields keep those same views so unbind can later detach them.
 * unbind clears the activity's view fields and can succeed only once, because target is nulled on
 * the first call.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class Login12306V2Activity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    private Login12306V2Activity target;

    private View view7f090271;
    private View view7f0900c5;
    private View view7f09023f;
    private View view7f090246;
    private View view7f0903cf;

    public Login12306V2Activity_ViewBinding(Login12306V2Activity target) {
        // Uses the window's decor view as the root, so the layout must already be set; the
        // activity calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public Login12306V2Activity_ViewBinding(final Login12306V2Activity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_num, "field 'mEtAccountNum'", EditText.class);
        target.mEtPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mEtPsd'", EditText.class);
        // This view is both a field and a click target, so it is found untyped first and then
        // cast, keeping the plain reference for the listener.
        view = Utils.findRequiredView(source, R.id.iv_display_ctrl, "field 'mIvDisplayCtrl' and method 'onViewClicked'");
        target.mIvDisplayCtrl = Utils.castView(view, R.id.iv_display_ctrl, "field 'mIvDisplayCtrl'", ImageView.class);
        view7f090271 = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap on login sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_12306, "field 'mBtnLogin12306' and method 'onViewClicked'");
        target.mBtnLogin12306 = Utils.castView(view, R.id.btn_login_12306, "field 'mBtnLogin12306'", Button.class);
        view7f0900c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_clear, "field 'mAccountClear' and method 'onViewClicked'");
        target.mAccountClear = Utils.castView(view, R.id.iv_account_clear, "field 'mAccountClear'", ImageView.class);
        view7f09023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAccountTab = Utils.findRequiredViewAsType(source, R.id.tv_account_tab, "field 'mAccountTab'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_account, "field 'mListView'", ListView.class);
        // The back and agreement views are needed only for clicks, so no activity field is
        // assigned for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llyt_xieyi, "method 'onViewClicked'");
        view7f0903cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Login12306V2Activity target = this.target;
        // A second unbind finds target already null and throws instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtAccountNum = null;
        target.mEtPsd = null;
        target.mIvDisplayCtrl = null;
        target.mBtnLogin12306 = null;
        target.mAccountClear = null;
        target.mAccountTab = null;
        target.mListView = null;

        // Swaps each stored view's listener for a wrapper around null, letting go of the anonymous
        // listeners that hold the activity, then drops the view reference.
        view7f090271.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090271 = null;
        view7f0900c5.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0900c5 = null;
        view7f09023f.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f09023f = null;
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f0903cf.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0903cf = null;
    }
}
