/*
 * Connects EditTheSeatNumberActivity to its layout. The constructor stores eight views in the
 * activity's fields and gives the back arrow and the save button debounced click listeners that
 * pass the clicked view to onViewClicked. unbind nulls those fields, removes both listeners and
 * can run only once. The binding has to be created after the activity's layout is set.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds EditTheSeatNumberActivity's views and clicks, as ButterKnife would. */
public class EditTheSeatNumberActivity_ViewBinding implements Unbinder {
    private EditTheSeatNumberActivity target;
    /**
     * These hold the two click views so unbind can remove their listeners without another lookup.
     */
    private View view_iv_back;
    private View view_btn_save;

    public EditTheSeatNumberActivity_ViewBinding(EditTheSeatNumberActivity target) {
        // The decor view is the lookup root, so setContentView must come first; a missing id
        // throws here.
        this(target, target.getWindow().getDecorView());
    }

    public EditTheSeatNumberActivity_ViewBinding(final EditTheSeatNumberActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        // mVLine is kept as a plain View, so only its presence is checked, not its class.
        target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mUserMessageId = Utils.findRequiredViewAsType(source, R.id.user_message_id, "field 'mUserMessageId'", LinearLayout.class);
        target.mEtSetSeatnum = Utils.findRequiredViewAsType(source, R.id.et_set_seatnum, "field 'mEtSetSeatnum'", EditText.class);
        target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
        // iv_back and btn_save are fetched a second time for their clicks; both lookups return the
        // same views that mIvBack and mBtnSave already hold.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method, which tells back from save by the view it
                // receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view_btn_save = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditTheSeatNumberActivity target = this.target;
        // Calling unbind twice throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mIvRight = null;
        target.mVLine = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mUserMessageId = null;
        target.mEtSetSeatnum = null;
        target.mBtnSave = null;
        // Here listeners are removed by passing null directly, and the holders are then cleared.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_btn_save.setOnClickListener(null);
        view_btn_save = null;
    }
}
