/*
 * Shows the logged-in user's current trip. It loads the trip from a REST service and switches
 * between a no-trip layout and a has-trip layout. onCreateView binds the views, runs init and
 * loads the recommend list. onResume re-reads the login state and calls requestDefaultTrip, whose
 * response is stored in mModel and drawn by setViewData and getStatus. onViewClicked reads the
 * shared fields mModel, user, followList and isLogin, so the trip actions depend on an earlier
 * successful response. Four collapsible sections (zt, hc, cc, dz) are kept so that exactly one is
 * open after any header tap or redraw.
 */
package com.fenvilia.wisdomstation.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.LoginActivity;
import com.fenvilia.wisdomstation.activity.PickUpTheListOfPeopleActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.newtrip.AddNewTripActivity;
import com.fenvilia.wisdomstation.activity.newtrip.FriendsRideInformationActivity;
import com.fenvilia.wisdomstation.activity.newtrip.ItineraryListActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TrainDetailsActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TrainPositionMapActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TravelMessageNotificationActivity;
import com.fenvilia.wisdomstation.adapter.RecommendAdapter;
import com.fenvilia.wisdomstation.bean.DefaultScheduleModel;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.Recommend;
import com.fenvilia.wisdomstation.bean.ShareSchedule;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.SharePopupWindow;
import com.fenvilia.wisdomstation.view.TripStationsView;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 当前行程
 */
public class NewTripFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_add_trip)
    TextView tvAddTrip;
    @BindView(R.id.rl_has_trip_title)
    RelativeLayout rlHasTripTitle;
    @BindView(R.id.ll_no_trip)
    LinearLayout llNoTrip;
    @BindView(R.id.rl_no_trip_title)
    RelativeLayout rlNoTripTitle;
    @BindView(R.id.rl_default_trip)
    LinearLayout llDefaultTrip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cached login flag read from SPUtils key "isLogin" in init and again in every onResume;
     * onViewClicked uses it to send logged-out users to LoginActivity instead of the trip screens.
     */
    private boolean isLogin;
    @BindView(R.id.iv_trip_item_zt_arrow)
    ImageView llItemTripZtArrow;
    @BindView(R.id.iv_trip_item_hc_arrow)
    ImageView llItemTripHcArrow;
    @BindView(R.id.iv_trip_item_cc_arrow)
    ImageView llItemTripCcArrow;
    @BindView(R.id.iv_trip_item_dz_arrow)
    ImageView llItemTripDzArrow;
    @BindView(R.id.ll_item_trip_zt)
    LinearLayout llItemTripZt;
    @BindView(R.id.ll_item_trip_hc)
    LinearLayout llItemTripHc;
    @BindView(R.id.ll_item_trip_cc)
    LinearLayout llItemTripCc;
    @BindView(R.id.ll_item_trip_dz)
    LinearLayout llItemTripDz;
    @BindView(R.id.rl_zt)
    RelativeLayout mRlZt;
    @BindView(R.id.rl_hc)
    RelativeLayout mRlHc;
    @BindView(R.id.rl_cc)
    RelativeLayout mRlCc;
    @BindView(R.id.rl_dz)
    RelativeLayout mRlDz;
    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView; after
     * unbind the bound view fields are null again.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_cc_czwm)
    LinearLayout mLlCcCzwm;
    @BindView(R.id.ll_cc_tcsc)
    LinearLayout mLlCcTcsc;
    @BindView(R.id.ll_cc_gxkd)
    LinearLayout mLlCcGxkd;
    @BindView(R.id.ll_zt_gjfa)
    LinearLayout mLlZtGjfa;
    @BindView(R.id.ll_zt_cxdb)
    LinearLayout mLlZtCxdb;
    @BindView(R.id.ll_zt_ddzc)
    LinearLayout mLlZtDdzc;
    @BindView(R.id.ll_zt_lkjk)
    LinearLayout mLlZtLkjk;
    @BindView(R.id.rl_three_entrance_zt)
    LinearLayout mRlThreeEntranceZt;
    @BindView(R.id.ll_jc_zncy)
    LinearLayout mLlJcZncy;
    @BindView(R.id.ll_jc_jdyd)
    LinearLayout mLlJcJdyd;
    @BindView(R.id.ll_jc_ddzc)
    LinearLayout mLlJcDdzc;
    @BindView(R.id.ll_jc_fxwz)
    LinearLayout mLlJcFxwz;
    @BindView(R.id.ll_dz_jdyd)
    LinearLayout mLlDzJdyd;
    @BindView(R.id.ll_dz_ddzc)
    LinearLayout mLlDzDdzc;
    @BindView(R.id.ll_dz_cxdb)
    LinearLayout mLlDzCxdb;
    @BindView(R.id.ll_dz_lytj)
    LinearLayout mLlDzLytj;

    /**
     * Last non-null trip response body. It is replaced by every such response, even when its state
     * is not "1", and the share, info, notification and train-position clicks all read their
     * schedule from it.
     */
    private DefaultScheduleModel mModel;
    @BindView(R.id.tv_delay_time)
    TextView tvDelayTime;
    @BindView(R.id.tv_right_status)
    TextView tvRightStatus;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_trip_date)
    TextView tvTripDate;
    @BindView(R.id.ll_cc_trip)
    LinearLayout llCcTrip;
    @BindView(R.id.ll_jc_trip)
    LinearLayout llJcTrip;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.ll_three_entrance_cc_txdr)
    LinearLayout mLlThreeEntranceCcTxdr;
    @BindView(R.id.ll_three_entrance_cc_lcsp)
    LinearLayout mLlThreeEntranceCcLcsp;
    @BindView(R.id.ll_three_entrance_cc_lcwm)
    LinearLayout mLlThreeEntranceCcLcwm;
    @BindView(R.id.ll_share_trip)
    LinearLayout mLlShareTrip;
    @BindView(R.id.ll_notification)
    LinearLayout mLlNotification;
    @BindView(R.id.ll_trip_information)
    LinearLayout mLlTripInformation;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_cc_or_jc)
    TextView mTvCcOrJc;

    /**
     * Logged-in user loaded from SPUtils key "user"; its id is the first argument of defaultTrip
     * and is passed as the "uid" extra.
     */
    private Person.User user;
    /**
     * Assigned only in the arrived branch of setViewData (scheduleType 1, status other than "1",
     * "2", "3"), and handed to PickUpTheListOfPeopleActivity when tv_content2 is tapped.
     */
    private List<DefaultScheduleModel.DataBean.FollowBean> followList;
    @BindView(R.id.trip_line_add_view_addstationview)//站点view
            LinearLayout trip_line_add_view_addstationview;


    //路况
    @BindView(R.id.ll_trip_item_jt_jc)
    LinearLayout mLl_trip_item_jt_jc;
    @BindView(R.id.tv_trip_item_zt_kmLongVia)
    TextView mTv_trip_item_zt_kmLongVia;
    @BindView(R.id.tv_trip_item_zt_tj)
    TextView mTv_trip_item_zt_tj;
    //实时公交
    @BindView(R.id.rl_trip_item_jt_gj)
    RelativeLayout mRl_trip_item_jt_gj;
    @BindView(R.id.tv_trip_item_jt_gj_strategy)
    TextView mTv_trip_item_jt_gj_strategy;
    @BindView(R.id.lv_trip_item_gj)
    ListView mLv_trip_item_gj;
    @BindView(R.id.tv_trip_item_jt_gj_tips)
    TextView mTv_trip_item_jt_gj_tips;

    /**
     * 我的行程推荐列表
     */
    @BindView(R.id.lv_my_itinerary)
    ListViewForScrollView mLvMyItinerary;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the returned view is attached by the fragment manager
        // rather than here.
        View view = inflater.inflate(R.layout.fragment_new_trip, null);
        // Binding has to come before init, because init writes to bound views such as tvTitle and
        // refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        // init sets isLogin and user. The trip itself is requested in onResume, which follows.
        init();
        // The recommend list is loaded once per view creation; pull-to-refresh reloads only the
        // trip.
        findNewsInfoList();
        return view;
    }

    /**
     * 活动推介页
     */
    private void findNewsInfoList() {
        // Asynchronous call; Retrofit on Android delivers both callbacks on the main thread, so
        // the views can be touched directly.
        RestfulService.getCommonHermesServiceAPI().findNewsInfoList("1").enqueue(new Callback<Recommend>() {
            @Override
            public void onResponse(Call<Recommend> call, Response<Recommend> response) {
                final Recommend bean = response.body();
                // The reply can arrive after onDestroyView has unbound the views; a null list view
                // means there is nothing left to fill.
                if (bean == null || mLvMyItinerary == null) {
                    return;
                }
                // Only state "1" fills the list; any other state shows the server's msg as a toast
                // and leaves the list as it was.
                if ("1".equals(bean.state)) {
                    mLvMyItinerary.setAdapter(new RecommendAdapter(mContext, bean.list, true));
                    // The click handler indexes bean.list with the clicked position, so rows and
                    // list entries correspond one-to-one by index.
                    mLvMyItinerary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WebViewActivity.startDetail(mContext, bean.list.get(position));
                        }
                    });
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<Recommend> call, Throwable t) {
                // On transport failure only a network-error toast is shown; the list keeps
                // whatever it had.
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Sets up the fixed header icons and title, then enables pull-to-refresh only for a logged-in
     * user, since the refresh handler calls requestDefaultTrip, which needs user.getId().
     */
    protected void init() {
        ivBack.setImageResource(R.drawable.icon_xchomepage_liebiao);
        tvTitle.setText("当前行程");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.icon_xchomepage_gengduo);
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) {
            user = SPUtils.getObject(mContext, "user", Person.User.class);
            Log.e(TAG, "user.getId(): " + user.getId());
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }
        // Load-more is always off because the page shows a single trip, not a paged list.
        refreshLayout.setEnableLoadmore(false);
        initRefreshListener();
    }

    /**
     * The refresh gesture only starts requestDefaultTrip; both of its callbacks call finishRefresh
     * to stop the spinner.
     */
    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestDefaultTrip();
            }
        });
    }

    /**
     * One handler serves every listed id. They fall into groups: header navigation, the four
     * section headers, entry tiles that all share one action, and actions on the loaded trip.
     */
    @OnClick({R.id.iv_back, R.id.tv_content2,
            R.id.iv_right, R.id.ll_three_entrance_cc_txdr, R.id.ll_three_entrance_cc_lcsp, R.id.ll_three_entrance_cc_lcwm,
            R.id.ll_cc_gxkd, R.id.ll_cc_czwm, R.id.ll_cc_tcsc,
            R.id.ll_zt_cxdb, R.id.ll_zt_ddzc, R.id.ll_zt_gjfa, R.id.ll_zt_lkjk,
            R.id.ll_jc_zncy, R.id.ll_jc_jdyd, R.id.ll_jc_ddzc, R.id.ll_jc_fxwz,
            R.id.ll_dz_jdyd, R.id.ll_dz_ddzc, R.id.ll_dz_cxdb, R.id.ll_dz_lytj,
            R.id.tv_add_trip, R.id.ll_trip_information,
            R.id.rl_cc, R.id.rl_dz, R.id.rl_hc, R.id.rl_zt,
            R.id.ll_share_trip, R.id.ll_notification, R.id.tv_content1
    })
    public void onViewClicked(View view) {
        Intent intent;
        View v = null;
        switch (view.getId()) {

            // The right-hand icon and the add-trip text both lead to AddNewTripActivity when
            // logged in, otherwise to LoginActivity.
            case R.id.iv_right:
            case R.id.tv_add_trip:
                if (isLogin) {
                    startActivity(new Intent(mContext, AddNewTripActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            // The back-arrow slot holds the list icon set in init; it opens ItineraryListActivity,
            // or LoginActivity when logged out.
            case R.id.iv_back:
                if (isLogin) {
                    startActivity(new Intent(mContext, ItineraryListActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;

            // Accordion behaviour: each rl_* header shows its own section with the shangla arrow
            // and hides the other three with xiala. Tapping an open header keeps it open, because
            // nothing toggles. For example, tapping rl_hc leaves only llItemTripHc visible.
            case R.id.rl_cc:
                llItemTripZt.setVisibility(View.GONE);
                llItemTripZtArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripHc.setVisibility(View.GONE);
                llItemTripHcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripCc.setVisibility(View.VISIBLE);
                llItemTripCcArrow.setImageResource(R.drawable.icon_xcccxx_shangla);
                llItemTripDz.setVisibility(View.GONE);
                llItemTripDzArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                break;
            case R.id.rl_hc:
                llItemTripZt.setVisibility(View.GONE);
                llItemTripZtArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripHc.setVisibility(View.VISIBLE);
                llItemTripHcArrow.setImageResource(R.drawable.icon_xcccxx_shangla);
                llItemTripCc.setVisibility(View.GONE);
                llItemTripCcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripDz.setVisibility(View.GONE);
                llItemTripDzArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                break;
            case R.id.rl_dz:
                llItemTripZt.setVisibility(View.GONE);
                llItemTripZtArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripHc.setVisibility(View.GONE);
                llItemTripHcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripCc.setVisibility(View.GONE);
                llItemTripCcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripDz.setVisibility(View.VISIBLE);
                llItemTripDzArrow.setImageResource(R.drawable.icon_xcccxx_shangla);
                break;
            case R.id.rl_zt:
                llItemTripZt.setVisibility(View.VISIBLE);
                llItemTripZtArrow.setImageResource(R.drawable.icon_xcccxx_shangla);
                llItemTripHc.setVisibility(View.GONE);
                llItemTripHcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripCc.setVisibility(View.GONE);
                llItemTripCcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripDz.setVisibility(View.GONE);
                llItemTripDzArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                break;
            // All of these entry tiles share one action: showNothingWindow is called with this
            // fragment's layout id.
            case R.id.ll_cc_gxkd:
            case R.id.ll_zt_cxdb:
            case R.id.ll_zt_ddzc:
            case R.id.ll_jc_zncy:
            case R.id.ll_jc_jdyd:
            case R.id.ll_jc_ddzc:
            case R.id.ll_jc_fxwz:
            case R.id.ll_dz_jdyd:
            case R.id.ll_dz_ddzc:
            case R.id.ll_dz_cxdb:
            case R.id.ll_dz_lytj:
            case R.id.ll_cc_czwm:
            case R.id.ll_cc_tcsc:
            case R.id.ll_zt_gjfa:
            case R.id.ll_zt_lkjk:
            case R.id.ll_three_entrance_cc_txdr:
            case R.id.ll_three_entrance_cc_lcsp:
            case R.id.ll_three_entrance_cc_lcwm:
                showNothingWindow(R.layout.fragment_new_trip);
                break;
            // Builds the share payload from the schedule in mModel, with scheduleId converted to a
            // String. The popup is centred on the window using the tapped view as anchor and
            // receives the user's id.
            case R.id.ll_share_trip:
                //分享
                v = view;
                DefaultScheduleModel.DataBean.ScheduleBean scheduleBean = mModel.getData().getSchedule();
                ShareSchedule shareSchedule = new ShareSchedule(String.valueOf(scheduleBean.getScheduleId()),
                        scheduleBean.getStartStation(), scheduleBean.getEndStation(), scheduleBean.getTrainNo(),
                        scheduleBean.getStartTime(), scheduleBean.getEndTime());
                new SharePopupWindow(getActivity(), mContext, shareSchedule, user.getId())
                        .showAtLocation(v, Gravity.CENTER, 0, 0);
                break;

            case R.id.ll_trip_information:
                // scheduleType 1 opens TrainDetailsActivity; any other value opens
                // FriendsRideInformationActivity. Both receive scheduleId and uid as strings built
                // with + "".
                if (mModel.getData().getSchedule().getScheduleType() == 1) {
                    //从当前行程列表进入详情
                    intent = new Intent(mContext, TrainDetailsActivity.class);
                    intent.putExtra("scheduleId", mModel.getData().getSchedule().getScheduleId() + "");
                    intent.putExtra("uid", user.getId() + "");
                    mContext.startActivity(intent);
                } else {
                    // 方便朋友行程资讯
                    intent = new Intent(mContext, FriendsRideInformationActivity.class);
                    intent.putExtra("scheduleId", mModel.getData().getSchedule().getScheduleId() + "");
                    intent.putExtra("uid", user.getId() + "");
                    mContext.startActivity(intent);
                }
                break;
            case R.id.ll_notification:
                //通知
                intent = new Intent(mContext, TravelMessageNotificationActivity.class);
                // isRemind is passed as its string form under "switch". When this screen returns,
                // onResume runs again and re-requests the trip, so a changed reminder setting
                // shows up on the next draw.
                intent.putExtra("tripNo", mModel.getData().getSchedule().getTrainNo());
                intent.putExtra("switch", mModel.getData().getSchedule().getIsRemind() + "");
                intent.putExtra("scheduleId", mModel.getData().getSchedule().getScheduleId() + "");
                intent.putExtra("history", "yes");
                startActivityForResult(intent, 0);

                break;
            // setViewData enables tv_content1 only in status "3" of a riding trip, and a disabled
            // view gets no click callback, so this web page opens only in that state.
            case R.id.tv_content1:
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "列车车型");
                intent.putExtra("url", "http://www.cx9z.com/lccx/lccx.html");
                startActivity(intent);
                break;

            case R.id.tv_content2:

                // The target depends on the title text setViewData put in tvTitle2. Status "3"
                // sets "列车位置" and opens the position map; otherwise the arrived branch's follower
                // list opens.
                if (tvTitle2.getText().equals("列车位置")) {
                    intent = new Intent(mContext, TrainPositionMapActivity.class);
                    intent.putExtra("scheduleId", String.valueOf(mModel.getData().getSchedule().getScheduleId()));
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, PickUpTheListOfPeopleActivity.class);
                    // The cast selects the Serializable putExtra overload; the list object must
                    // really implement Serializable, or the cast throws ClassCastException.
                    intent.putExtra("followList", (Serializable) followList);
                    startActivity(intent);
                }

                break;
        }
    }


    /**
     * 获取默认行程
     */
    private void requestDefaultTrip() {
        // The first argument is the stored user's id, so this must only run when logged in; init
        // and onResume enable the refresh gesture, and onResume calls this, only in that case.
        RestfulService.getCommonServiceAPI().defaultTrip(user.getId(), "")
                .enqueue(new Callback<DefaultScheduleModel>() {
                    @Override
                    public void onResponse(Call<DefaultScheduleModel> call, Response<DefaultScheduleModel> response) {
                        // The fragment may be detached before the reply arrives; without a context
                        // and activity the toasts and resources used below would fail, so the
                        // reply is dropped.
                        if (mContext == null || getActivity() == null) {
                            return;
                        }
                        // Every reply that reaches here ends the refresh, so a pull started by the
                        // user never keeps spinning.
                        refreshLayout.finishRefresh();
                        DefaultScheduleModel body = response.body();
                        if (body == null) {
                            ToastUtil.showShort(mContext, "查询失败,请检查网络");
                            return;
                        }
                        mModel = body;
                        if (mModel.getState().equals("1")) {

                            // No-trip means data is null or msg equals "无行程". It shows the empty
                            // layout and clears the title's left icon that an earlier setViewData
                            // may have added, the same reset as the logged-out branch of onResume.
                            if (mModel.getData() == null || mModel.getMsg().equals("无行程")) {
                                tvTitle.setText("当前行程");
                                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                llNoTrip.setVisibility(View.VISIBLE);
                                rlNoTripTitle.setVisibility(View.VISIBLE);
                                llDefaultTrip.setVisibility(View.GONE);
                                rlHasTripTitle.setVisibility(View.GONE);
                            } else {
                                llNoTrip.setVisibility(View.GONE);
                                rlNoTripTitle.setVisibility(View.GONE);
                                llDefaultTrip.setVisibility(View.VISIBLE);
                                rlHasTripTitle.setVisibility(View.VISIBLE);
                                setViewData(mModel);
                            }
                        } else {
                            // A state other than "1" only shows msg as a toast; the views keep the
                            // previous trip.
                            ToastUtil.showShort(mContext, mModel.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<DefaultScheduleModel> call, Throwable t) {
                        if (mContext == null || getActivity() == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        ToastUtil.showShort(mContext, "查询失败,请检查网络");
                    }
                });
    }

    /**
     * 显示默认行程数据
     *
     * @param model
     */
    private void setViewData(DefaultScheduleModel model) {
        // The title joins train number, start station, "-" and end station with no spaces; train
        // "G12", start "X" and end "Y" give "G12X-Y".
        DefaultScheduleModel.DataBean.ScheduleBean schedule = model.getData().getSchedule();
        tvTitle.setText(schedule.getTrainNo() + schedule.getStartStation() + "-" + schedule.getEndStation());

        Drawable drawableLeft;

        // The icon is chosen by the same scheduleType split used below for the riding and pick-up
        // layouts: 1 gets one icon, every other value the other.
        if (schedule.getScheduleType() == 1) {
            drawableLeft = getResources().getDrawable(R.drawable.icon_xcccxx_cheng);
        } else {
            drawableLeft = getResources().getDrawable(R.drawable.icon_xclbhyxc_jie);
        }

        /// 这一步必须要做,否则不会显示.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        // The padding argument is in pixels, not dp.
        tvTitle.setCompoundDrawablePadding(4);
        String rightStatus = schedule.getRightStatus();
        tvRightStatus.setText(rightStatus);

        // Status badge: null or empty hides it, "正在检票" is green, "停止检票" is red, and any other text
        // is blue.
        if (TextUtils.isEmpty(rightStatus)) {
            tvRightStatus.setVisibility(View.GONE);
        } else if (rightStatus.equals("正在检票")) {
            tvRightStatus.setVisibility(View.VISIBLE);
            tvRightStatus.setBackgroundResource(R.drawable.shape_green);
        } else if (rightStatus.equals("停止检票")) {
            tvRightStatus.setVisibility(View.VISIBLE);
            tvRightStatus.setBackgroundResource(R.drawable.shape_red);
        } else {
            tvRightStatus.setVisibility(View.VISIBLE);
            tvRightStatus.setBackgroundResource(R.drawable.shape_bg_blue);
        }
        // The start-station and start-time views are filled from arriveRoadStation and late, not
        // from the schedule's start fields.
        tvStartStation.setText(schedule.getArriveRoadStation());
        tvStartTime.setText(schedule.getLate());
        tvTripDate.setText(schedule.getDate());

        //站点
        List<DefaultScheduleModel.DataBean.RoadStationBean> roadStations = model.getData().getRoadStation();
        // getRoadStation must return a list, even an empty one; its size alone decides how many
        // station views are built.
        Log.e(TAG, "roadStations.size(): " + roadStations.size());

        //每次清空重新添加
        trip_line_add_view_addstationview.removeAllViews();
        for (int i = 0; i < roadStations.size(); i++) {
            // Each station view receives its index and the whole model, so it picks its own entry
            // from the model rather than receiving the station bean.
            TripStationsView tripStationsView = new TripStationsView(mContext, i, model);
            trip_line_add_view_addstationview.addView(tripStationsView);
        }

        // The traffic block is filled the same way for both schedule types.
        getStatus(model);

        // Compared against "1", "2" and "3" below with equals, so it must not be null; any other
        // value, such as "4", takes the arrived branch.
        String scheduleStatus = model.getData().getScheduleStatus();


        if (schedule.getScheduleType() == 1) {
            //乘车行程
            llCcTrip.setVisibility(View.VISIBLE);
            llJcTrip.setVisibility(View.GONE);


            // Statuses "1" and "2" set the same texts and disable both content views; they differ
            // only in which section opens, zt for "1" and hc for "2".
            if (scheduleStatus.equals("1")) {//未出发
                tvTitle1.setText("检票口");
                tvTitle2.setText("候车室");
                tvContent1.setText(model.getData().getVehicleNavigation().getTicketCheck());
                tvContent2.setText(model.getData().getVehicleNavigation().getTicketCheck());
                tvContent1.setEnabled(false);
                tvContent2.setEnabled(false);

                //zt
                llItemTripZt.setVisibility(View.VISIBLE);
                llItemTripZtArrow.setImageResource(R.drawable.icon_xcccxx_shangla);
                llItemTripHc.setVisibility(View.GONE);
                llItemTripHcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripCc.setVisibility(View.GONE);
                llItemTripCcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripDz.setVisibility(View.GONE);
                llItemTripDzArrow.setImageResource(R.drawable.icon_xcccxx_xiala);


            } else if (scheduleStatus.equals("2")) {//候车
                tvTitle1.setText("检票口");
                tvTitle2.setText("候车室");
                tvContent1.setText(model.getData().getVehicleNavigation().getTicketCheck());
                tvContent2.setText(model.getData().getVehicleNavigation().getTicketCheck());
                tvContent1.setEnabled(false);
                tvContent2.setEnabled(false);
                //hc
                llItemTripZt.setVisibility(View.GONE);
                llItemTripZtArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripHc.setVisibility(View.VISIBLE);
                llItemTripHcArrow.setImageResource(R.drawable.icon_xcccxx_shangla);
                llItemTripCc.setVisibility(View.GONE);
                llItemTripCcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripDz.setVisibility(View.GONE);
                llItemTripDzArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
            } else if (scheduleStatus.equals("3")) {//乘车
                //乘车中
                tvTitle1.setText("列车车型");
                tvContent1.setText("CRH380A");
                tvTitle2.setText("列车位置");
                tvContent2.setText("点击查看");
                tvContent1.setEnabled(true);
                tvContent2.setEnabled(true);


                //cc
                llItemTripZt.setVisibility(View.GONE);
                llItemTripZtArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripHc.setVisibility(View.GONE);
                llItemTripHcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripCc.setVisibility(View.VISIBLE);
                llItemTripCcArrow.setImageResource(R.drawable.icon_xcccxx_shangla);
                llItemTripDz.setVisibility(View.GONE);
                llItemTripDzArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
            } else {//到达
                //已到达
                followList = model.getData().getFollowList();
                int followCount = followList.size();
                tvTitle1.setText("到达口");
                tvContent1.setText(model.getData().getVehicleNavigation().getExit());
                tvTitle2.setText("接车人");
                tvContent2.setText(followCount + "人");
                tvContent1.setEnabled(false);
                if (followCount != 0) {
                    tvContent2.setEnabled(true);
                } else {
                    tvContent2.setEnabled(false);
                }


                //dz
                llItemTripZt.setVisibility(View.GONE);
                llItemTripZtArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripHc.setVisibility(View.GONE);
                llItemTripHcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripCc.setVisibility(View.GONE);
                llItemTripCcArrow.setImageResource(R.drawable.icon_xcccxx_xiala);
                llItemTripDz.setVisibility(View.VISIBLE);
                llItemTripDzArrow.setImageResource(R.drawable.icon_xcccxx_shangla);
            }
            // isLate empty or null hides the delay label; "1" shows "正点"; any other non-empty
            // value shows "晚点".
            if (TextUtils.isEmpty(schedule.getIsLate())) {
                tvDelayTime.setVisibility(View.GONE);
            } else {
                //正晚点
                if (schedule.getIsLate().equals("1")) {
                    tvDelayTime.setVisibility(View.VISIBLE);
                    tvDelayTime.setText("正点");
                } else {
                    tvDelayTime.setVisibility(View.VISIBLE);
                    tvDelayTime.setText("晚点");

                }

            }
        } else {
            //接人行程
            llJcTrip.setVisibility(View.VISIBLE);
            llCcTrip.setVisibility(View.GONE);
            tvDelayTime.setVisibility(View.GONE);
            tvTitle1.setText("到达口");
            tvContent1.setText(model.getData().getVehicleNavigation().getExit());
            tvTitle2.setText("去接ta");
            tvContent2.setText(schedule.getRemark());
            tvContent1.setEnabled(false);
            tvContent2.setEnabled(false);


        }


    }

    /**
     * Fills the traffic area from trafficTrip. A null object or mode 0 hides both rows. Mode 1
     * shows the row with distance and transit text. Mode 2 shows the bus block, with
     * viaTransitStation as its strategy text and kmLongVia as its tips. Any other mode leaves both
     * rows as they were.
     */
    private void getStatus(DefaultScheduleModel model) {
        DefaultScheduleModel.DataBean.TrafficTripBean trafficTrip = model.getData().getTrafficTrip();
        Log.e(TAG, "trafficTrip == null: " + (trafficTrip == null));
        if (trafficTrip != null) {
            Log.e(TAG, "trafficTrip.getTrafficMode(): " + trafficTrip.getTrafficMode());
        }
        if (trafficTrip == null || trafficTrip.getTrafficMode() == 0) {

            mLl_trip_item_jt_jc.setVisibility(View.GONE);
            mRl_trip_item_jt_gj.setVisibility(View.GONE);
        } else if (trafficTrip.getTrafficMode() == 1) {

            mLl_trip_item_jt_jc.setVisibility(View.VISIBLE);
            mRl_trip_item_jt_gj.setVisibility(View.GONE);
            mTv_trip_item_zt_kmLongVia.setText(trafficTrip.getKmLongVia());
            mTv_trip_item_zt_tj.setText(trafficTrip.getViaTransitStation());
        } else if (trafficTrip.getTrafficMode() == 2) {

            mLl_trip_item_jt_jc.setVisibility(View.GONE);
            mRl_trip_item_jt_gj.setVisibility(View.VISIBLE);
            mTv_trip_item_jt_gj_strategy.setText(trafficTrip.getViaTransitStation());


            List<String> mList = trafficTrip.getList();
            // With an empty list, the adapter and tips text from an earlier response stay on
            // screen; getList must not return null.
            if (mList.size() != 0) {

                TripItemGJAdapter adapter = new TripItemGJAdapter(mContext, mList);
                mLv_trip_item_gj.setAdapter(adapter);
                mTv_trip_item_jt_gj_tips.setText(trafficTrip.getKmLongVia());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; after this they are null until onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Login state is read again on every resume, so a login or logout done in another screen
        // is picked up here. Trip data for a logged-in user is requested here, on the first show
        // too, as well as from pull-to-refresh.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
        if (isLogin) {
            user = SPUtils.getObject(mContext, "user", Person.User.class);
            Log.e(TAG, "user.getId(): " + user.getId());
            refreshLayout.setEnableRefresh(true);
            requestDefaultTrip();
        } else {
            refreshLayout.setEnableRefresh(false);
            tvTitle.setText("当前行程");
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            llNoTrip.setVisibility(View.VISIBLE);
            rlNoTripTitle.setVisibility(View.VISIBLE);
            llDefaultTrip.setVisibility(View.GONE);
            rlHasTripTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 实时公交的列表
     */
    private class TripItemGJAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private Context context;
        private List<String> list;

        public TripItemGJAdapter(Context context, List<String> list) {

            this.context = context;
            this.list = list;
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            // The row count follows the list passed in, which getStatus only does when the list is
            // non-empty.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, since the rows are plain strings with no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Recycled rows carry their ViewHolder in the tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_trip_jt_gj, null);
                holder = new ViewHolder();
                holder.iv_trip_item_zt_jt_gj_img = (ImageView) convertView.findViewById(R.id.iv_trip_item_zt_jt_gj_img);
                holder.iv_trip_item_zt_jt_gj_tips = (TextView) convertView.findViewById(R.id.iv_trip_item_zt_jt_gj_tips);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // The icon is set on every call, not only on inflation, because a recycled row may
            // have shown a different position before.
            if (position == 0) {
                holder.iv_trip_item_zt_jt_gj_img.setImageResource(R.drawable.shang_jt_gj_2x);
            } else if (position == list.size() - 1) {
                holder.iv_trip_item_zt_jt_gj_img.setImageResource(R.drawable.xia_jt_gj_2x);

            } else {
                holder.iv_trip_item_zt_jt_gj_img.setImageResource(R.drawable.huan_jt_gj_2x);
            }
            holder.iv_trip_item_zt_jt_gj_tips.setText(list.get(position));


            return convertView;
        }

        private class ViewHolder {
            ImageView iv_trip_item_zt_jt_gj_img;
            TextView iv_trip_item_zt_jt_gj_tips;
        }
    }
}
