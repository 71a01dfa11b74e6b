/*
 * Connects TravelDetailActivity's trip screen to its fields: train number and type, status, the
 * progress bar, start and end stations with dates, times and delay texts, and the gate,
 * waiting-room and exit texts in a top section and a bottom section. It also binds the seat
 * details and weather. Thirteen views, including tappable gate, waiting-room and exit rows in both
 * sections, send clicks to the single onViewClicked. The constructor does all lookups against one
 * root, and unbind reverses them once.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.StationQueryInfoActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.bean.FirstTrip;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.ShareSchedule;
import com.fenvilia.wisdomstation.bean.StationInfo;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SharePopupWindow;
import com.fenvilia.wisdomstation.view.TripStationsView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds TravelDetailActivity's views and clicks, as ButterKnife would. */
public class TravelDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. unbind nulls it to mark the binding as spent.
     */
    private TravelDetailActivity target;
    /**
     * Thirteen views kept so unbind can detach their listeners. Three of these ids (iv_back,
     * iv_right and the station container) are also bound as activity fields, so those views are
     * reachable through two references until unbind clears both.
     */
    private View view_iv_back;
    private View view_iv_right;
    private View view_ll_near_map;
    private View view_ll_message;
    private View view_ll_check_gate;
    private View view_ll_wait_room;
    private View view_ll_out_gate;
    private View view_trip_line_add_view_addstationview;
    private View view_tv_query_late;
    private View view_iv_edit;
    private View view_ll_check_gate_bottom;
    private View view_ll_wait_room_bottom;
    private View view_ll_out_gate_bottom;

    /**
     * Binding from the decor view requires the activity's layout to have been set, or the required
     * lookups below throw.
     */
    public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TravelDetailActivity_ViewBinding(final TravelDetailActivity target, View source) {
        this.target = target;
        View view;
        // A missing id or a wrong view class throws IllegalStateException naming the quoted field.
        // Binding halts at the first layout mismatch, with the earlier fields already assigned.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // pbTrip must be a ProgressBar or a subclass of it for the cast check to pass.
        target.pbTrip = Utils.findRequiredViewAsType(source, R.id.pb_trip, "field 'pbTrip'", ProgressBar.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDiachronic = Utils.findRequiredViewAsType(source, R.id.tv_diachronic, "field 'tvDiachronic'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
        target.tvStartLateinfo = Utils.findRequiredViewAsType(source, R.id.tv_start_lateinfo, "field 'tvStartLateinfo'", TextView.class);
        target.tvEndLateinfo = Utils.findRequiredViewAsType(source, R.id.tv_end_lateinfo, "field 'tvEndLateinfo'", TextView.class);
        // The station container is stored as a LinearLayout here and also gets a click listener
        // below, so its layout element must be a LinearLayout or a subclass.
        target.tripLineAddViewAddstationview = Utils.findRequiredViewAsType(source, R.id.trip_line_add_view_addstationview, "field 'tripLineAddViewAddstationview'", LinearLayout.class);
        target.tvRailwayBureau = Utils.findRequiredViewAsType(source, R.id.tv_railway_bureau, "field 'tvRailwayBureau'", TextView.class);
        target.tvCheckGate = Utils.findRequiredViewAsType(source, R.id.tv_check_gate, "field 'tvCheckGate'", TextView.class);
        target.tvWaitRoom = Utils.findRequiredViewAsType(source, R.id.tv_wait_room, "field 'tvWaitRoom'", TextView.class);
        target.tvOutGate = Utils.findRequiredViewAsType(source, R.id.tv_out_gate, "field 'tvOutGate'", TextView.class);
        target.tvSeatGrade = Utils.findRequiredViewAsType(source, R.id.tv_seat_grade, "field 'tvSeatGrade'", TextView.class);
        target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'tvSeatNumber'", TextView.class);
        // llSeatInfo must be a LinearLayout; the seat grade and seat number texts above are bound
        // separately.
        target.llSeatInfo = Utils.findRequiredViewAsType(source, R.id.ll_seat_info, "field 'llSeatInfo'", LinearLayout.class);
        // The views ending in Bottom repeat the start and end station, gate and room texts in a
        // second section. They use separate ids, so the layout must carry both sets or binding
        // throws.
        target.tvStartStationBottom = Utils.findRequiredViewAsType(source, R.id.tv_start_station_bottom, "field 'tvStartStationBottom'", TextView.class);
        target.tvStartStationWeather = Utils.findRequiredViewAsType(source, R.id.tv_start_station_weather, "field 'tvStartStationWeather'", TextView.class);
        target.tvCheckGateBottom = Utils.findRequiredViewAsType(source, R.id.tv_check_gate_bottom, "field 'tvCheckGateBottom'", TextView.class);
        target.tvWaitRoomBottom = Utils.findRequiredViewAsType(source, R.id.tv_wait_room_bottom, "field 'tvWaitRoomBottom'", TextView.class);
        target.tvStartTrackLandmark = Utils.findRequiredViewAsType(source, R.id.tv_start_track_landmark, "field 'tvStartTrackLandmark'", TextView.class);
        target.tvEndStationBottom = Utils.findRequiredViewAsType(source, R.id.tv_end_station_bottom, "field 'tvEndStationBottom'", TextView.class);
        target.tvEndStationWeather = Utils.findRequiredViewAsType(source, R.id.tv_end_station_weather, "field 'tvEndStationWeather'", TextView.class);
        target.tvOutGateBottom = Utils.findRequiredViewAsType(source, R.id.tv_out_gate_bottom, "field 'tvOutGateBottom'", TextView.class);
        target.tvEndTrackLandmark = Utils.findRequiredViewAsType(source, R.id.tv_end_track_landmark, "field 'tvEndTrackLandmark'", TextView.class);
        // iv_back is looked up again, apart from the mIvBack field, to attach its listener; both
        // lookups return the same view from source.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        // The debouncing listener drops a click that arrives before the main thread runs the
        // re-enable step posted by the previous debounced click. This applies across all thirteen
        // sources, so a tap on one row right after a tap on another can be ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_right is both the mIvRight field and a click source, found by two lookups of the same
        // id.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        view_iv_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The near-map row is click-only and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.ll_near_map, "method 'onViewClicked'");
        view_ll_near_map = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_message is the tappable row; the tvMessage field holds a separate view bound above.
        view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
        view_ll_message = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_check_gate and ll_check_gate_bottom are different views, and so are the wait-room and
        // exit pairs. Each is routed to onViewClicked under its own id, so the two sections share
        // handling only if that method groups the ids.
        view = Utils.findRequiredView(source, R.id.ll_check_gate, "method 'onViewClicked'");
        view_ll_check_gate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wait_room, "method 'onViewClicked'");
        view_ll_wait_room = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_out_gate, "method 'onViewClicked'");
        view_ll_out_gate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The listener sits on the whole container LinearLayout, so taps inside it that a
        // clickable child does not consume reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.trip_line_add_view_addstationview, "method 'onViewClicked'");
        view_trip_line_add_view_addstationview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_query_late has no field; it is bound only as a click source, as the ll_ rows are.
        view = Utils.findRequiredView(source, R.id.tv_query_late, "method 'onViewClicked'");
        view_tv_query_late = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_edit is likewise click-only, so onViewClicked sees it only through the View argument.
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
        view_iv_edit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom-section rows get their own listeners, separate from the top-section rows'
        // listeners.
        view = Utils.findRequiredView(source, R.id.ll_check_gate_bottom, "method 'onViewClicked'");
        view_ll_check_gate_bottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wait_room_bottom, "method 'onViewClicked'");
        view_ll_wait_room_bottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_out_gate_bottom, "method 'onViewClicked'");
        view_ll_out_gate_bottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException.
        TravelDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Fields are cleared in the order they were bound. Any activity code that reads them after
        // this point gets null.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.tvTrainNo = null;
        target.ivType = null;
        target.tvName = null;
        target.tvStatus = null;
        target.pbTrip = null;
        target.tvDate = null;
        target.tvDiachronic = null;
        target.tvMessage = null;
        target.tvStartDate = null;
        target.tvStartTime = null;
        target.tvStartStation = null;
        target.tvEndDate = null;
        target.tvEndTime = null;
        target.tvEndStation = null;
        target.tvStartLateinfo = null;
        target.tvEndLateinfo = null;
        target.tripLineAddViewAddstationview = null;
        target.tvRailwayBureau = null;
        target.tvCheckGate = null;
        target.tvWaitRoom = null;
        target.tvOutGate = null;
        target.tvSeatGrade = null;
        target.tvSeatNumber = null;
        target.llSeatInfo = null;
        target.tvStartStationBottom = null;
        target.tvStartStationWeather = null;
        target.tvCheckGateBottom = null;
        target.tvWaitRoomBottom = null;
        target.tvStartTrackLandmark = null;
        target.tvEndStationBottom = null;
        target.tvEndStationWeather = null;
        target.tvOutGateBottom = null;
        target.tvEndTrackLandmark = null;
        // All thirteen listeners are removed because each anonymous class captures target. Leaving
        // even one would keep the activity reachable from that view.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_iv_right.setOnClickListener(null);
        view_iv_right = null;
        view_ll_near_map.setOnClickListener(null);
        view_ll_near_map = null;
        view_ll_message.setOnClickListener(null);
        view_ll_message = null;
        view_ll_check_gate.setOnClickListener(null);
        view_ll_check_gate = null;
        view_ll_wait_room.setOnClickListener(null);
        view_ll_wait_room = null;
        view_ll_out_gate.setOnClickListener(null);
        view_ll_out_gate = null;
        view_trip_line_add_view_addstationview.setOnClickListener(null);
        view_trip_line_add_view_addstationview = null;
        view_tv_query_late.setOnClickListener(null);
        view_tv_query_late = null;
        view_iv_edit.setOnClickListener(null);
        view_iv_edit = null;
        view_ll_check_gate_bottom.setOnClickListener(null);
        view_ll_check_gate_bottom = null;
        view_ll_wait_room_bottom.setOnClickListener(null);
        view_ll_wait_room_bottom = null;
        view_ll_out_gate_bottom.setOnClickListener(null);
        view_ll_out_gate_bottom = null;
    }
}
