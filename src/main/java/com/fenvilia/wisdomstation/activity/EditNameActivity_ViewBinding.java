/*
 * Binds EditNameActivity's back arrow, save button, name field, message layout and title, and
 * forwards debounced clicks on the back arrow and the save button to onViewClicked with the
 * clicked view. Each of those two ids is searched twice: first to fill the typed field, then to
 * attach the listener. Both searches use the same root and id. The two click views are stored so
 * unbind can detach their listeners after clearing the five fields.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds EditNameActivity's views and clicks, as ButterKnife would. */
public class EditNameActivity_ViewBinding implements Unbinder {
    private EditNameActivity target;
    private View view_iv_back;
    private View view_iv_name_anniu_baochun;

    public EditNameActivity_ViewBinding(EditNameActivity target) {
        // The activity's decor view is the lookup root when none is passed.
        this(target, target.getWindow().getDecorView());
    }

    public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // The save id must resolve to a Button; another view type there makes construction throw.
        target.mIvNameAnniuBaochun = Utils.findRequiredViewAsType(source, R.id.iv_name_anniu_baochun, "field 'mIvNameAnniuBaochun'", Button.class);
        target.mEtUserXingming = Utils.findRequiredViewAsType(source, R.id.et_user_xingming, "field 'mEtUserXingming'", EditText.class);
        target.mUserMessageId = Utils.findRequiredViewAsType(source, R.id.user_message_id, "field 'mUserMessageId'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Searched again here only to attach the click handler. The result is kept in view_iv_back
        // for unbind rather than reusing the field set above.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views share onViewClicked, and the passed view lets it tell back
                // from save.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_name_anniu_baochun, "method 'onViewClicked'");
        view_iv_name_anniu_baochun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditNameActivity target = this.target;
        // target being null means bindings were already cleared, so a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mIvNameAnniuBaochun = null;
        target.mEtUserXingming = null;
        target.mUserMessageId = null;
        target.mTvTitle = null;
        // The listeners are removed after the fields are nulled, and the stored views are
        // released.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_iv_name_anniu_baochun.setOnClickListener(null);
        view_iv_name_anniu_baochun = null;
    }
}
