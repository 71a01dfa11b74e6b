/*
 * Binds FillInEventMsgActivity's twelve fields: the title bar, the event name and person count
 * inputs, the address, start time and end time rows with their text, the add button and the
 * monitor text. Five of those views also route debounced clicks to one onViewClicked, passing the
 * clicked view: the back arrow, the address row, the start time row, the end time row and the add
 * button. Each clickable id is searched twice, once for its typed field and once to attach the
 * listener, and the second result is stored for unbind. unbind nulls every field before it removes
 * the five listeners.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.fenvilia.wisdomstation.util.Log;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds FillInEventMsgActivity's views and clicks, as ButterKnife would. */
public class FillInEventMsgActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private FillInEventMsgActivity target;
    /**
     * These five views are kept only so unbind can remove their click listeners.
     */
    private View view_iv_back;
    private View view_ll_choose_address;
    private View view_ll_start_time;
    private View view_ll_end_time;
    private View view_btn_add;

    public FillInEventMsgActivity_ViewBinding(FillInEventMsgActivity target) {
        // Falls back to the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public FillInEventMsgActivity_ViewBinding(final FillInEventMsgActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup throws when its id is missing or the view's type does not match, so a layout
        // change can fail construction.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtEventName = Utils.findRequiredViewAsType(source, R.id.et_event_name, "field 'mEtEventName'", EditText.class);
        target.mTvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'mTvChooseAddress'", TextView.class);
        target.mLlChooseAddress = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'mLlChooseAddress'", LinearLayout.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
        // The person count is bound as a plain EditText; nothing here limits it to numbers.
        target.mEtPersonNum = Utils.findRequiredViewAsType(source, R.id.et_person_num, "field 'mEtPersonNum'", EditText.class);
        target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", Button.class);
        target.mTvEnterMonitor = Utils.findRequiredViewAsType(source, R.id.tv_enter_monitor, "field 'mTvEnterMonitor'", TextView.class);
        // From here on the five clickable ids are searched again only to attach listeners. The
        // text views and the monitor text get no click handling.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method, so onViewClicked has to branch on the view
                // it is given.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_address, "method 'onViewClicked'");
        view_ll_choose_address = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
        view_ll_start_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
        view_ll_end_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        view_btn_add = view;
        // The add button uses the same debounced path, so rapid taps produce a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FillInEventMsgActivity target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mEtEventName = null;
        target.mTvChooseAddress = null;
        target.mLlChooseAddress = null;
        target.mTvStartTime = null;
        target.mLlStartTime = null;
        target.mTvEndTime = null;
        target.mLlEndTime = null;
        target.mEtPersonNum = null;
        target.mBtnAdd = null;
        target.mTvEnterMonitor = null;
        // The listeners are removed in the same order they were attached, and each stored view is
        // released.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_ll_choose_address.setOnClickListener(null);
        view_ll_choose_address = null;
        view_ll_start_time.setOnClickListener(null);
        view_ll_start_time = null;
        view_ll_end_time.setOnClickListener(null);
        view_ll_end_time = null;
        view_btn_add.setOnClickListener(null);
        view_btn_add = null;
    }
}
