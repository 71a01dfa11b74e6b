/*
 * Binds the views of TravelHistoryActivity's layout to that activity's fields, connects the back
 * icon to onViewClicked, and clears all of it in unbind. Each required lookup throws if the layout
 * lacks the id or the view has the wrong type. unbind may be called only once.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TravelHistoryActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    private TravelHistoryActivity target;

    /**
     * Kept so that unbind can replace the back icon's listener after the activity's field has been
     * nulled.
     */
    private View ivBackView;

    public TravelHistoryActivity_ViewBinding(TravelHistoryActivity target) {
        // The decor view is used as the lookup root, so setContentView must run first, as it does
        // in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public TravelHistoryActivity_ViewBinding(final TravelHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view on to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.lvTarvelHistory = Utils.findRequiredViewAsType(source, R.id.lv_tarvel_history, "field 'lvTarvelHistory'", ListView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvAddTravel = Utils.findRequiredViewAsType(source, R.id.tv_add_travel, "field 'tvAddTravel'", TextView.class);
    }

    @Override
    public void unbind() {
        TravelHistoryActivity target = this.target;
        // A repeated unbind throws here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.lvTarvelHistory = null;
        target.llEmpty = null;
        target.refreshLayout = null;
        target.tvAddTravel = null;

        // Swapping out the listener means later clicks on the back icon no longer call into the
        // released activity.
        ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        ivBackView = null;
    }
}
