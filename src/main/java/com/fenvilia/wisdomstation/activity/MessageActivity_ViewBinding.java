/*
 * Stores MessageActivity's empty-state view, title and pull-to-refresh list in its fields and
 * makes the back icon call onViewClicked; unbind clears these and throws if it is repeated.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** Binds MessageActivity's views and clicks, as ButterKnife would. */
public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;
    private View view_iv_back;

    /**
     * Searches the window's decor view, so setContentView must have run first.
     */
    public MessageActivity_ViewBinding(MessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required; v_empty is accepted as any View, so only its presence is checked.
     */
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        target.vEmpty = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'vEmpty'", View.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
        target.mLvRefresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'mLvRefresh'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so the clicked view is dropped; only one view is
                // bound to it here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind throw.
        this.target = null;
        target.vEmpty = null;
        target.titleText = null;
        target.mLvRefresh = null;
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
    }
}
