/*
 * Binds the views of a travel-details screen to fields of a TraveldetailsActivity and wires nine
 * clickable views so every tap goes to the activity's single onViewClicked(View) method. The
 * constructor looks up each view by resource id under a root view, casts it to the field's type,
 * and stores it on the activity. It also keeps its own references to the nine clickable views.
 * unbind() reverses this once: it nulls every activity field and then replaces the listeners on
 * those nine views. Construction must come before unbind(), and unbind() may run only once per
 * instance.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;

public class TraveldetailsActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    /**
     * The activity whose fields are filled; it becomes null in unbind(), and unbind() uses that
     * null to detect a second call.
     */
    private TraveldetailsActivity target;
    /**
     * This field and the eight below hold the views that got click listeners, so unbind() can
     * still reach them after it has nulled the activity's fields.
     */
    private View ivBackView;
    private View ivMoreView;
    private View tvTrainNumView;
    private View llToPowerSupplyView;
    private View llTrainDepartontimerateView;
    private View llPushView;
    private View tvMapDetailView;
    private View rlytStaitonInOutView;
    /**
     * Holds the only reference to this clickable view, since the activity has no field for it;
     * unbind() needs it to reset the listener.
     */
    private View llytDianziKepiaoView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise the required lookups in the other constructor fail with an exception.
     */
    public TraveldetailsActivity_ViewBinding(TraveldetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order, and any missing or mistyped view stops construction with an
     * exception, leaving the fields bound so far set and the rest unset.
     */
    public TraveldetailsActivity_ViewBinding(final TraveldetailsActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for each click-bound lookup. It is copied into the
        // matching field right after each assignment, before the next lookup overwrites it.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source, using
        // the description text in the message; castView then checks the type against ImageView and
        // throws if it does not match.
        target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // released. All nine listeners call the same onViewClicked, which receives the clicked
        // view and must tell the cases apart, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is named ivMore but the lookup uses R.id.iv_right, so the layout must define
        // that id, not one named after the field.
        target.ivMore = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivMore' and method 'onViewClicked'"), R.id.iv_right, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call; these views are
        // bound for display only and get no listener here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The field name and the id differ here (mRlytTitle is looked up as rlty_bg), so renaming
        // one in the layout must be matched in this call.
        target.mRlytTitle = Utils.findRequiredViewAsType(source, R.id.rlty_bg, "field 'mRlytTitle'", RelativeLayout.class);
        target.tvNextTips = Utils.findRequiredViewAsType(source, R.id.tv_next_tips, "field 'tvNextTips'", TextView.class);
        target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
        target.tvAllTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_time_title, "field 'tvAllTimeTitle'", TextView.class);
        target.llAllTime = Utils.findRequiredViewAsType(source, R.id.ll_all_time, "field 'llAllTime'", LinearLayout.class);
        target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
        target.tvTicketCheck = Utils.findRequiredViewAsType(source, R.id.tv_ticket_check, "field 'tvTicketCheck'", TextView.class);
        // Bound as a plain View with no cast, so the activity field must be declared as View or a
        // supertype of it.
        target.ivXuxian = Utils.findRequiredView(source, R.id.iv_xuxian, "field 'ivXuxian'");
        target.cvTravelTips = Utils.findRequiredViewAsType(source, R.id.cv_travel_tips, "field 'cvTravelTips'", RelativeLayout.class);
        // The layout must declare this id as ListViewForScrollView or a subclass; a plain ListView
        // there would fail the type check at bind time.
        target.lvTarvelList = Utils.findRequiredViewAsType(source, R.id.lv_tarvel_list, "field 'lvTarvelList'", ListViewForScrollView.class);
        target.llHardTips = Utils.findRequiredViewAsType(source, R.id.ll_hard_tips, "field 'llHardTips'", LinearLayout.class);
        target.cvTravelList = Utils.findRequiredViewAsType(source, R.id.cv_travel_list, "field 'cvTravelList'", RelativeLayout.class);
        target.cvWait = Utils.findRequiredViewAsType(source, R.id.cv_wait, "field 'cvWait'", RelativeLayout.class);
        target.cvTravelMsg = Utils.findRequiredViewAsType(source, R.id.cv_travel_msg, "field 'cvTravelMsg'", RelativeLayout.class);
        target.cvWeather = Utils.findRequiredViewAsType(source, R.id.cv_weather, "field 'cvWeather'", RelativeLayout.class);
        target.tvStartPlaceDate = Utils.findRequiredViewAsType(source, R.id.tv_start_place_date, "field 'tvStartPlaceDate'", TextView.class);
        target.ivStartWeather = Utils.findRequiredViewAsType(source, R.id.iv_start_weather, "field 'ivStartWeather'", ImageView.class);
        target.tvStartWeatherNum = Utils.findRequiredViewAsType(source, R.id.tv_start_weather_num, "field 'tvStartWeatherNum'", TextView.class);
        target.tvStartWeatherTips1 = Utils.findRequiredViewAsType(source, R.id.tv_start_weather_tips1, "field 'tvStartWeatherTips1'", TextView.class);
        target.tvStartWeatherTips2 = Utils.findRequiredViewAsType(source, R.id.tv_start_weather_tips2, "field 'tvStartWeatherTips2'", TextView.class);
        target.tvStartWeatherTips3 = Utils.findRequiredViewAsType(source, R.id.tv_start_weather_tips3, "field 'tvStartWeatherTips3'", TextView.class);
        target.tvStartWeatherTips4 = Utils.findRequiredViewAsType(source, R.id.tv_start_weather_tips4, "field 'tvStartWeatherTips4'", TextView.class);
        target.tvEndPlaceDate = Utils.findRequiredViewAsType(source, R.id.tv_end_place_date, "field 'tvEndPlaceDate'", TextView.class);
        target.ivEndWeather = Utils.findRequiredViewAsType(source, R.id.iv_end_weather, "field 'ivEndWeather'", ImageView.class);
        target.tvEndWeatherNum = Utils.findRequiredViewAsType(source, R.id.tv_end_weather_num, "field 'tvEndWeatherNum'", TextView.class);
        target.tvEndWeatherTips1 = Utils.findRequiredViewAsType(source, R.id.tv_end_weather_tips1, "field 'tvEndWeatherTips1'", TextView.class);
        target.tvEndWeatherTips2 = Utils.findRequiredViewAsType(source, R.id.tv_end_weather_tips2, "field 'tvEndWeatherTips2'", TextView.class);
        target.tvEndWeatherTips3 = Utils.findRequiredViewAsType(source, R.id.tv_end_weather_tips3, "field 'tvEndWeatherTips3'", TextView.class);
        target.tvEndWeatherTips4 = Utils.findRequiredViewAsType(source, R.id.tv_end_weather_tips4, "field 'tvEndWeatherTips4'", TextView.class);
        // tvTrainNum is both a displayed TextView field and a click source, so it goes through
        // castView and also gets a listener.
        target.tvTrainNum = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_train_num, "field 'tvTrainNum' and method 'onViewClicked'"), R.id.tv_train_num, "field 'tvTrainNum'", TextView.class);
        tvTrainNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTrainType = Utils.findRequiredViewAsType(source, R.id.tv_train_type, "field 'tvTrainType'", TextView.class);
        target.tvTrainPeople = Utils.findRequiredViewAsType(source, R.id.tv_train_people, "field 'tvTrainPeople'", TextView.class);
        target.tvTrainBox = Utils.findRequiredViewAsType(source, R.id.tv_train_box, "field 'tvTrainBox'", TextView.class);
        target.tvTrainWifi = Utils.findRequiredViewAsType(source, R.id.tv_train_wifi, "field 'tvTrainWifi'", TextView.class);
        target.tvTrainEatBox = Utils.findRequiredViewAsType(source, R.id.tv_train_eat_box, "field 'tvTrainEatBox'", TextView.class);
        target.tvTrainSpeed = Utils.findRequiredViewAsType(source, R.id.tv_train_speed, "field 'tvTrainSpeed'", TextView.class);
        // The layout is bound as LinearLayout, so the whole row is the click target rather than a
        // child view inside it.
        target.llToPowerSupply = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_to_power_supply, "field 'llToPowerSupply' and method 'onViewClicked'"), R.id.ll_to_power_supply, "field 'llToPowerSupply'", LinearLayout.class);
        llToPowerSupplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWaitDate = Utils.findRequiredViewAsType(source, R.id.tv_wait_date, "field 'tvWaitDate'", TextView.class);
        target.tvWaitStation = Utils.findRequiredViewAsType(source, R.id.tv_wait_station, "field 'tvWaitStation'", TextView.class);
        target.tvWaitTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_tips, "field 'tvWaitTips'", TextView.class);
        target.tvWaitFlowLoad = Utils.findRequiredViewAsType(source, R.id.tv_wait_flowLoad, "field 'tvWaitFlowLoad'", TextView.class);
        target.tvWaitEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_enterTime, "field 'tvWaitEnterTime'", TextView.class);
        target.tvWaitPeople = Utils.findRequiredViewAsType(source, R.id.tv_wait_people, "field 'tvWaitPeople'", TextView.class);
        target.tvWaitSendTrains = Utils.findRequiredViewAsType(source, R.id.tv_wait_sendTrains, "field 'tvWaitSendTrains'", TextView.class);
        target.tvWaitLateTrains = Utils.findRequiredViewAsType(source, R.id.tv_wait_lateTrains, "field 'tvWaitLateTrains'", TextView.class);
        target.tvWaitNewTrains = Utils.findRequiredViewAsType(source, R.id.tv_wait_newTrains, "field 'tvWaitNewTrains'", TextView.class);
        target.tvTicketSeat = Utils.findRequiredViewAsType(source, R.id.tv_ticket_seat, "field 'tvTicketSeat'", TextView.class);
        target.tvTicketSupportidcard = Utils.findRequiredViewAsType(source, R.id.tv_ticket_supportidcard, "field 'tvTicketSupportidcard'", TextView.class);
        target.tvNextTips1 = Utils.findRequiredViewAsType(source, R.id.tv_next_tips1, "field 'tvNextTips1'", TextView.class);
        target.llNextTips = Utils.findRequiredViewAsType(source, R.id.ll_next_tips, "field 'llNextTips'", LinearLayout.class);
        target.tvTrainAllTime = Utils.findRequiredViewAsType(source, R.id.tv_train_all_time, "field 'tvTrainAllTime'", TextView.class);
        target.tvTrainUsetime = Utils.findRequiredViewAsType(source, R.id.tv_train_usetime, "field 'tvTrainUsetime'", TextView.class);
        target.tvListDepartontimerate = Utils.findRequiredViewAsType(source, R.id.tv_list_departontimerate, "field 'tvListDepartontimerate'", TextView.class);
        target.tvListArriveontimerate = Utils.findRequiredViewAsType(source, R.id.tv_list_arriveontimerate, "field 'tvListArriveontimerate'", TextView.class);
        target.tvListAveragelatetime = Utils.findRequiredViewAsType(source, R.id.tv_list_averagelatetime, "field 'tvListAveragelatetime'", TextView.class);
        target.ivTrainDepartontimerate = Utils.findRequiredViewAsType(source, R.id.iv_train_departontimerate, "field 'ivTrainDepartontimerate'", ImageView.class);
        // The row that takes clicks is separate from the image view bound just above it; taps land
        // on the row.
        target.llTrainDepartontimerate = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_train_departontimerate, "field 'llTrainDepartontimerate' and method 'onViewClicked'"), R.id.ll_train_departontimerate, "field 'llTrainDepartontimerate'", LinearLayout.class);
        llTrainDepartontimerateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The MapView is only bound here; its lifecycle calls are not made in this class.
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        // Bound as a plain View like ivXuxian, so no layout type is enforced for this id.
        target.rlMap = Utils.findRequiredView(source, R.id.rl_map, "field 'rlMap'");
        target.llPush = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_push, "field 'llPush' and method 'onViewClicked'"), R.id.ll_push, "field 'llPush'", LinearLayout.class);
        llPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll container must be the ObservableScrollView type or a subclass for the cast
        // check to pass.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvMapDetail = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_map_detail, "field 'tvMapDetail' and method 'onViewClicked'"), R.id.tv_map_detail, "field 'tvMapDetail'", TextView.class);
        tvMapDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStartWeather = Utils.findRequiredViewAsType(source, R.id.ll_start_weather, "field 'llStartWeather'", LinearLayout.class);
        target.llEndWeather = Utils.findRequiredViewAsType(source, R.id.ll_end_weather, "field 'llEndWeather'", LinearLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        // The field name RlytBanner is used as it stands; the lookup id is rlyt_travel_banner.
        target.RlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_travel_banner, "field 'RlytBanner'", RelativeLayout.class);
        // The ViewPager comes from androidx, so the layout must use the androidx class for the
        // type check to pass.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_station_travel, "field 'mViewPager'", ViewPager.class);
        target.dotGroup = Utils.findRequiredViewAsType(source, R.id.dot_group_travel, "field 'dotGroup'", LinearLayout.class);
        // The field is mRlytInOut but the id is rlyt_staiton_in_out, and that spelling is also
        // what the layout must carry.
        target.mRlytInOut = Utils.castView(view = Utils.findRequiredView(source, R.id.rlyt_staiton_in_out, "field 'mRlytInOut' and method 'onViewClicked'"), R.id.rlyt_staiton_in_out, "field 'mRlytInOut'", RelativeLayout.class);
        rlytStaitonInOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvInOut = Utils.findRequiredViewAsType(source, R.id.tv_staiton_in_out, "field 'mTvInOut'", TextView.class);
        target.mTvShiSu = Utils.findRequiredViewAsType(source, R.id.tv_train_shisu, "field 'mTvShiSu'", TextView.class);
        target.mRlytHead = Utils.findRequiredViewAsType(source, R.id.rlyt_head, "field 'mRlytHead'", RelativeLayout.class);
        target.tvMoreDays = Utils.findRequiredViewAsType(source, R.id.tv_xingcheng_more_days, "field 'tvMoreDays'", TextView.class);
        // This lookup stores no activity field; its description names only the method. The view is
        // found, checked to exist, and wired for clicks without a cast.
        view = Utils.findRequiredView(source, R.id.llyt_dianzi_kepiao, "method 'onViewClicked'");
        llytDianziKepiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears all bindings; a second call throws IllegalStateException because target is already
     * null.
     */
    @Override
    public void unbind() {
        // Copies target into a local first, because the field is nulled before the activity's
        // fields are cleared below.
        TraveldetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this before the clearing below means a call that re-enters or repeats fails at
        // the check above instead of clearing twice.
        this.target = null;

        // Every field the constructor set on the activity is nulled here, so the activity no
        // longer holds the view tree through them. A field added to the constructor needs a
        // matching line in this block.
        target.ivBack = null;
        target.ivMore = null;
        target.tvTitle = null;
        target.mRlytTitle = null;
        target.tvNextTips = null;
        target.tvAllTime = null;
        target.tvAllTimeTitle = null;
        target.llAllTime = null;
        target.tvTrainNo = null;
        target.tvTicketCheck = null;
        target.ivXuxian = null;
        target.cvTravelTips = null;
        target.lvTarvelList = null;
        target.llHardTips = null;
        target.cvTravelList = null;
        target.cvWait = null;
        target.cvTravelMsg = null;
        target.cvWeather = null;
        target.tvStartPlaceDate = null;
        target.ivStartWeather = null;
        target.tvStartWeatherNum = null;
        target.tvStartWeatherTips1 = null;
        target.tvStartWeatherTips2 = null;
        target.tvStartWeatherTips3 = null;
        target.tvStartWeatherTips4 = null;
        target.tvEndPlaceDate = null;
        target.ivEndWeather = null;
        target.tvEndWeatherNum = null;
        target.tvEndWeatherTips1 = null;
        target.tvEndWeatherTips2 = null;
        target.tvEndWeatherTips3 = null;
        target.tvEndWeatherTips4 = null;
        target.tvTrainNum = null;
        target.tvTrainType = null;
        target.tvTrainPeople = null;
        target.tvTrainBox = null;
        target.tvTrainWifi = null;
        target.tvTrainEatBox = null;
        target.tvTrainSpeed = null;
        target.llToPowerSupply = null;
        target.tvWaitDate = null;
        target.tvWaitStation = null;
        target.tvWaitTips = null;
        target.tvWaitFlowLoad = null;
        target.tvWaitEnterTime = null;
        target.tvWaitPeople = null;
        target.tvWaitSendTrains = null;
        target.tvWaitLateTrains = null;
        target.tvWaitNewTrains = null;
        target.tvTicketSeat = null;
        target.tvTicketSupportidcard = null;
        target.tvNextTips1 = null;
        target.llNextTips = null;
        target.tvTrainAllTime = null;
        target.tvTrainUsetime = null;
        target.tvListDepartontimerate = null;
        target.tvListArriveontimerate = null;
        target.tvListAveragelatetime = null;
        target.ivTrainDepartontimerate = null;
        target.llTrainDepartontimerate = null;
        target.mapview = null;
        target.rlMap = null;
        target.llPush = null;
        target.scrollView = null;
        target.rlTop = null;
        target.tvMapDetail = null;
        target.llStartWeather = null;
        target.llEndWeather = null;
        target.ivShare = null;
        target.RlytBanner = null;
        target.mViewPager = null;
        target.dotGroup = null;
        target.mRlytInOut = null;
        target.mTvInOut = null;
        target.mTvShiSu = null;
        target.mRlytHead = null;
        target.tvMoreDays = null;

        // Each clickable view gets the listener returned by
        // DotOnclickListener.getDotOnclickListener(null) in place of the one set in the
        // constructor. The call must come before the reference is nulled on the next line, or it
        // would throw NullPointerException.
        this.ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.ivBackView = null;
        // Same listener reset as above, for the view looked up by R.id.iv_right.
        this.ivMoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.ivMoreView = null;
        // Resets the listener on the train-number text view; the activity field was already nulled
        // above, so only this reference still reaches it.
        this.tvTrainNumView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.tvTrainNumView = null;
        // Same reset for the power-supply row bound as a LinearLayout.
        this.llToPowerSupplyView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.llToPowerSupplyView = null;
        // Same reset for the on-time-rate row; the image view inside it had no listener and needs
        // no reset.
        this.llTrainDepartontimerateView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.llTrainDepartontimerateView = null;
        // Same reset for the push row.
        this.llPushView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.llPushView = null;
        // Same reset for the map-detail text view.
        this.tvMapDetailView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.tvMapDetailView = null;
        // Same reset for the in/out-station layout.
        this.rlytStaitonInOutView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.rlytStaitonInOutView = null;
        // Resets the one clickable view with no activity field; only this reference can reach it,
        // so dropping it earlier would leave its listener in place.
        this.llytDianziKepiaoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        this.llytDianziKepiaoView = null;
    }
}
