/*
 * Binds MyMessageActivity's title and two message text views, and routes clicks on the back icon
 * and three message rows to onViewClicked. Only the three text views become activity fields. The
 * four clickable views are held by the binding alone, so that unbind can detach their listeners.
 * unbind then nulls the fields and throws if it is called again.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds MyMessageActivity's views and clicks, as ButterKnife would. */
public class MyMessageActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is what makes a second unbind throw.
     */
    private MyMessageActivity target;
    private View view_iv_back;
    private View view_rl_trade_msg;
    private View view_rl_system_msg;
    private View view_rl_trip_msg;

    /**
     * Searches from the window's decor view, so the content view must be set first.
     */
    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws if its id is missing or the view is not a TextView.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
        target.systemMsgText = Utils.findRequiredViewAsType(source, R.id.tv_system_msg, "field 'systemMsgText'", TextView.class);
        target.tripMsgText = Utils.findRequiredViewAsType(source, R.id.tv_trip_msg, "field 'tripMsgText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three message rows are bound only for clicks; the rows themselves are not stored in
        // the activity.
        view = Utils.findRequiredView(source, R.id.rl_trade_msg, "method 'onViewClicked'");
        view_rl_trade_msg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners pass the clicked view, so the one handler must tell the back
                // icon and the rows apart from it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_system_msg, "method 'onViewClicked'");
        view_rl_system_msg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_trip_msg, "method 'onViewClicked'");
        view_rl_trip_msg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleText = null;
        target.systemMsgText = null;
        target.tripMsgText = null;
        // Each listener is removed before the stored view is dropped, which breaks the view's link
        // to the listener that captured the activity.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_rl_trade_msg.setOnClickListener(null);
        view_rl_trade_msg = null;
        view_rl_system_msg.setOnClickListener(null);
        view_rl_system_msg = null;
        view_rl_trip_msg.setOnClickListener(null);
        view_rl_trip_msg = null;
    }
}
