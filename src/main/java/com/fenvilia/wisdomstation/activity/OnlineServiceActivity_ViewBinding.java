/*
 * Looks up OnlineServiceActivity's title, scroll area, message container, hint list, input box and
 * service label into its fields, and sends clicks on the back icon and the send view to its
 * onViewClicked method. The back and send views get no activity field here, so this binding holds
 * them itself in order to detach their listeners in unbind.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

/** Binds OnlineServiceActivity's views and clicks, as ButterKnife would. */
public class OnlineServiceActivity_ViewBinding implements Unbinder {
    private OnlineServiceActivity target;
    private View view_iv_back;
    private View view_tv_send;

    /**
     * Binds against the window's decor view, so it must run after the activity has set its content
     * view. Otherwise the required lookups throw IllegalStateException.
     */
    public OnlineServiceActivity_ViewBinding(OnlineServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineServiceActivity_ViewBinding(final OnlineServiceActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.lvProblemHints = Utils.findRequiredViewAsType(source, R.id.lv_problem_hints, "field 'lvProblemHints'", ListViewForScrollView.class);
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        // The description names only the method because no field receives this view, so a missing
        // id is reported against onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        view_tv_send = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineServiceActivity target = this.target;
        // A binding can be cleared only once; a second call throws here instead of acting on a
        // null activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleText = null;
        target.scrollView = null;
        target.llMessage = null;
        target.lvProblemHints = null;
        target.etMsg = null;
        target.tvService = null;
        // Detaching the listeners breaks the path from the still-live views back to the activity
        // through the captured target.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_tv_send.setOnClickListener(null);
        view_tv_send = null;
    }
}
