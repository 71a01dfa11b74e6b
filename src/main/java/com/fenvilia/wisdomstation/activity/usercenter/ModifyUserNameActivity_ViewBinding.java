/*
 * Looks up the views of the ModifyUserNameActivity layout by id, stores them in the activity's
 * fields, and routes clicks on the back, save and clear views to the activity's onViewClicked. The
 * constructor does all binding at once; unbind reverses it and may run only once, after which the
 * activity's view fields are null.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class ModifyUserNameActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    private ModifyUserNameActivity target;

    private View view7f090246;
    private View view7f0902e2;
    private View view7f0902dc;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups throw.
     */
    public ModifyUserNameActivity_ViewBinding(ModifyUserNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyUserNameActivity_ViewBinding(final ModifyUserNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // Each clickable view is also kept in its own field so unbind can replace its listener
        // later; all three listeners call the same onViewClicked, passing the clicked view.
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_userName_anniu_baochun, "field 'mIvUserNameAnniuBaochun' and method 'onViewClicked'");
        target.mIvUserNameAnniuBaochun = Utils.castView(view, R.id.iv_userName_anniu_baochun, "field 'mIvUserNameAnniuBaochun'", Button.class);
        view7f0902dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mUserMessageId = Utils.findRequiredViewAsType(source, R.id.user_message_id, "field 'mUserMessageId'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_user_name_clear, "field 'mIvClear' and method 'onViewClicked'");
        target.mIvClear = Utils.castView(view, R.id.iv_user_name_clear, "field 'mIvClear'", ImageView.class);
        view7f0902e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyUserNameActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mEtUserName = null;
        target.mIvUserNameAnniuBaochun = null;
        target.mUserMessageId = null;
        target.mIvClear = null;

        // Each kept view gets whatever DotOnclickListener.getDotOnclickListener returns for null
        // as its listener, and the field is then dropped so the binding holds no view.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f0902dc.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0902dc = null;
        view7f0902e2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0902e2 = null;
    }
}
