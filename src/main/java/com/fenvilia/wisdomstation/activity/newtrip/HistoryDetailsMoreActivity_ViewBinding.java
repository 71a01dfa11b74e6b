/*
 * Wires HistoryDetailsMoreActivity's header, destination, time and list views into the activity's
 * fields, and sends clicks on the back icon and the message text to its onViewClicked. All binding
 * happens once, in the constructor. unbind undoes it and throws if it is called a second time.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.HistoryDetailsMoreAdapter;
import com.fenvilia.wisdomstation.bean.ScheduleCollectionDetailBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds HistoryDetailsMoreActivity's views and clicks, as ButterKnife would. */
public class HistoryDetailsMoreActivity_ViewBinding implements Unbinder {
    private HistoryDetailsMoreActivity target;
    /**
     * These views are held only so unbind can remove their listeners. iv_back is looked up a
     * second time for its click even though mIvBack already holds that view.
     */
    private View view_iv_back;
    private View view_tv_message;

    /**
     * Uses the decor view as the root, which requires the activity's layout to be set first.
     */
    public HistoryDetailsMoreActivity_ViewBinding(HistoryDetailsMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryDetailsMoreActivity_ViewBinding(final HistoryDetailsMoreActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // mList must be a ListViewForScrollView or a subclass of it. Any other view class under
        // this id fails the cast check and throws.
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListViewForScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_message gets a listener without being stored in an activity field, yet the layout
        // must still contain this id or binding throws here.
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
        view_tv_message = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HistoryDetailsMoreActivity target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvDestination = null;
        target.mTvTime = null;
        target.mList = null;
        // Detaching the listeners drops the anonymous classes that capture target, so the views
        // stop referencing the activity.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_tv_message.setOnClickListener(null);
        view_tv_message = null;
    }
}
