/*
 * Connects TaskCenterActivity's annotated fields to the six views of its layout and routes
 * back-button clicks to onViewClicked; unbind reverses both. Each lookup fails at once if its id
 * is missing or the view has the wrong type.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
    private TaskCenterActivity target;

    /**
     * Keeps the back button so unbind can reach its listener after the activity fields are
     * cleared.
     */
    private View view7f090248;

    public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click target, so it is found once, cast to
        // ImageView and then given the listener.
        target.mIvBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back_task, "field 'mIvBack' and method 'onViewClicked'"), R.id.iv_back_task, "field 'mIvBack'", ImageView.class);
        view7f090248 = view;
        // The debouncing listener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap finishes once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRemind = Utils.findRequiredViewAsType(source, R.id.tv_task_remimd, "field 'mRemind'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_task, "field 'mRadioGroup'", RadioGroup.class);
        target.mRadioButtonNor = Utils.findRequiredViewAsType(source, R.id.rbtn_task, "field 'mRadioButtonNor'", RadioButton.class);
        target.mRadioButtonOk = Utils.findRequiredViewAsType(source, R.id.rbtn_task_wc, "field 'mRadioButtonOk'", RadioButton.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_task, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        TaskCenterActivity target = this.target;
        // A second call throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRemind = null;
        target.mRadioGroup = null;
        target.mRadioButtonNor = null;
        target.mRadioButtonOk = null;
        target.mListView = null;

        // The back button's listener is replaced with what
        // DotOnclickListener.getDotOnclickListener returns for null, and the reference is dropped.
        view7f090248.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090248 = null;
    }
}
