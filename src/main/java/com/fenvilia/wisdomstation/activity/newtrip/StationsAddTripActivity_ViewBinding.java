/*
 * Binds StationsAddTripActivity's list, date text and filter layout. It sends clicks from seven
 * controls (back, the time, model and station filters, the date chooser, and previous and next
 * day) to the single onViewClicked method. Of the clickable controls, only the back icon is also
 * stored in an activity field; the others are held only in this binding. unbind clears both kinds
 * of reference and can run once.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.AddNewTripListCZAdapter;
import com.fenvilia.wisdomstation.bean.SelectStation;
import com.fenvilia.wisdomstation.bean.StationApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.BindTripPopupWindow;
import com.fenvilia.wisdomstation.view.DatePopupWindow;
import com.fenvilia.wisdomstation.view.ModelFilterPopupWindow;
import com.fenvilia.wisdomstation.view.StationsFilterPopupWindow;
import com.fenvilia.wisdomstation.view.TimeFilterPopupWindow;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds StationsAddTripActivity's views and clicks, as ButterKnife would. */
public class StationsAddTripActivity_ViewBinding implements Unbinder {
    private StationsAddTripActivity target;
    /**
     * Seven views kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View view_iv_back;
    private View view_tv_time_filter;
    private View view_tv_model_filter;
    private View view_ll_date_chose;
    private View view_tv_station_filter;
    private View view_tv_pre_day;
    private View view_tv_next_day;

    /**
     * The decor view is the lookup root, so the activity's content view must already be set.
     */
    public StationsAddTripActivity_ViewBinding(StationsAddTripActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StationsAddTripActivity_ViewBinding(final StationsAddTripActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // czListView must be a ListView; any subclass of ListView also passes the cast check.
        target.czListView = Utils.findRequiredViewAsType(source, R.id.cz_listview, "field 'czListView'", ListView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // rlFilter must be a RelativeLayout or a subclass, or binding throws here.
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three filter controls share onViewClicked with every other control here, so that
        // method must branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_time_filter, "method 'onViewClicked'");
        view_tv_time_filter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_model_filter, "method 'onViewClicked'");
        view_tv_model_filter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date chooser is found with findRequiredView, which does no type check, so any view
        // class works under this id as long as it is present.
        view = Utils.findRequiredView(source, R.id.ll_date_chose, "method 'onViewClicked'");
        view_ll_date_chose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_station_filter, "method 'onViewClicked'");
        view_tv_station_filter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The previous-day and next-day texts are debounced too. A second quick tap that lands
        // before the main thread runs the posted re-enable step is ignored.
        view = Utils.findRequiredView(source, R.id.tv_pre_day, "method 'onViewClicked'");
        view_tv_pre_day = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_day, "method 'onViewClicked'");
        view_tv_next_day = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy and then nulling target makes a repeated unbind throw instead of
        // clearing again.
        StationsAddTripActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.czListView = null;
        target.tvDate = null;
        target.rlFilter = null;
        // Each listener captures target, so removing all seven stops the views from referencing
        // the activity after unbind.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_tv_time_filter.setOnClickListener(null);
        view_tv_time_filter = null;
        view_tv_model_filter.setOnClickListener(null);
        view_tv_model_filter = null;
        view_ll_date_chose.setOnClickListener(null);
        view_ll_date_chose = null;
        view_tv_station_filter.setOnClickListener(null);
        view_tv_station_filter = null;
        view_tv_pre_day.setOnClickListener(null);
        view_tv_pre_day = null;
        view_tv_next_day.setOnClickListener(null);
        view_tv_next_day = null;
    }
}
