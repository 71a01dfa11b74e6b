/*
 * Connects the three clickable views of a TrainSharePopWindow to its onViewClicked and keeps them
 * so unbind can detach them. ButterKnife.bind creates this binding from the popup's inflated view,
 * and findRequiredView throws if one of the ids is absent. Each listener is a
 * DebouncingOnClickListener, which ignores a click that arrives before the reset from the previous
 * debounced click has run on the main thread.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TrainSharePopWindow_ViewBinding implements Unbinder {
    private TrainSharePopWindow target;

    private View view17f2;

    private View view1751;

    private View view1f0a;

    public TrainSharePopWindow_ViewBinding(final TrainSharePopWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
        view17f2 = view;
        // All three views share the same handler, and onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pengyou, "method 'onViewClicked'");
        view1751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view1f0a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each view gets the listener DotOnclickListener returns for null, and the reference is
        // dropped so the binding no longer holds the view.
        view17f2.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view17f2 = null;
        view1751.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view1751 = null;
        view1f0a.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view1f0a = null;
    }
}
