/*
 * Fills HistoryTravelDetailActivity's fields with the train, station, date, time, seat and
 * progress views from its layout. It routes clicks on the back icon and the message row to
 * onViewClicked. All lookups run in the constructor against one root view. unbind clears the same
 * fields and both listeners, and it can be called only once.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.FirstTrip;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TripStationsView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds HistoryTravelDetailActivity's views and clicks, as ButterKnife would. */
public class HistoryTravelDetailActivity_ViewBinding implements Unbinder {
    private HistoryTravelDetailActivity target;
    /**
     * Views kept solely so unbind can detach their listeners.
     */
    private View view_iv_back;
    private View view_ll_message;

    /**
     * Binding against the decor view needs the activity's content view to be set already;
     * otherwise the required lookups throw.
     */
    public HistoryTravelDetailActivity_ViewBinding(HistoryTravelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryTravelDetailActivity_ViewBinding(final HistoryTravelDetailActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup throws IllegalStateException, with the quoted field name in its message,
        // when the id is missing or the view is not of the given class. Binding stops at the first
        // mismatch, with earlier fields already set.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvDiachronic = Utils.findRequiredViewAsType(source, R.id.tv_diachronic, "field 'tvDiachronic'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // pbTrip must be a ProgressBar or a subclass of it. Swapping the layout element for
        // another widget class fails this cast check.
        target.pbTrip = Utils.findRequiredViewAsType(source, R.id.pb_trip, "field 'pbTrip'", ProgressBar.class);
        target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvRailwayBureau = Utils.findRequiredViewAsType(source, R.id.tv_railway_bureau, "field 'tvRailwayBureau'", TextView.class);
        target.tvCheckGate = Utils.findRequiredViewAsType(source, R.id.tv_check_gate, "field 'tvCheckGate'", TextView.class);
        target.tvWaitRoom = Utils.findRequiredViewAsType(source, R.id.tv_wait_room, "field 'tvWaitRoom'", TextView.class);
        target.tvOutGate = Utils.findRequiredViewAsType(source, R.id.tv_out_gate, "field 'tvOutGate'", TextView.class);
        // The station container is bound as a LinearLayout, so the layout element under this id
        // must be a LinearLayout or a subclass.
        target.tripLineAddViewAddstationview = Utils.findRequiredViewAsType(source, R.id.trip_line_add_view_addstationview, "field 'tripLineAddViewAddstationview'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvSeatInfo = Utils.findRequiredViewAsType(source, R.id.tv_seat_info, "field 'tvSeatInfo'", TextView.class);
        // iv_back is fetched again here for the click. Both lookups return the same view from
        // source, the one already stored in mIvBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        // The debouncing listener drops a click that comes before the main thread runs the
        // re-enable step posted by the last debounced click. Quick repeat taps therefore do not
        // reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_message is only a click source, not a field, so onViewClicked has to identify it by
        // the id of the View it receives.
        view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
        view_ll_message = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field first means that a repeated unbind
        // throws at the check.
        HistoryTravelDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.tvTrainNo = null;
        target.tvMessage = null;
        target.tvStartStation = null;
        target.tvStartTime = null;
        target.tvStartDate = null;
        target.tvDiachronic = null;
        target.tvDate = null;
        target.pbTrip = null;
        target.tvEndStation = null;
        target.tvEndTime = null;
        target.tvEndDate = null;
        target.tvRailwayBureau = null;
        target.tvCheckGate = null;
        target.tvWaitRoom = null;
        target.tvOutGate = null;
        target.tripLineAddViewAddstationview = null;
        target.tvName = null;
        target.ivType = null;
        target.tvSeatInfo = null;
        // The listeners reach target through their anonymous classes. Clearing them stops the
        // views from keeping the activity reachable.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_ll_message.setOnClickListener(null);
        view_ll_message = null;
    }
}
