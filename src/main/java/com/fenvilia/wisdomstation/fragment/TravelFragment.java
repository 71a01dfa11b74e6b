/*
 * Shows the signed-in user's trips and a short board of train rows for the current station, with a
 * header that reacts to scrolling. init registers for EventBus and calls initView, which reads the
 * stored station, wires the refresh, row-click and scroll listeners, and starts loadPageOne;
 * onResume reads the login flag and either fetches trips through travelList and setData or shows
 * the empty state. Picking a new station stores it, reloads the board and posts
 * StationChangeEvent, which this fragment also receives and answers by rerunning initView and
 * travelList. The isHouche flag decides the board's request type and column labels.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.ChangeStationActivity;
import com.fenvilia.wisdomstation.activity.RectCameraAddTripActivity;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.Login12306V2Activity;
import com.fenvilia.wisdomstation.activity.search.TimeQueryActivity;
import com.fenvilia.wisdomstation.activity.search.TrainNumSearchActivity;
import com.fenvilia.wisdomstation.activity.travel.TravelHistoryActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.adapter.HomeTravelListAdapter;
import com.fenvilia.wisdomstation.adapter.StationBigScreenAdapter;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.KeepLogin12306Bean;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.Start;
import com.fenvilia.wisdomstation.bean.Travel;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.eventbus.DeleteTripEvent;
import com.fenvilia.wisdomstation.bean.eventbus.StationChangeEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TravelFragment extends BaseFragment {
    int _talking_data_codeless_plugin_modified;
    /**
     * Fields bound by ButterKnife in onCreateView are valid only between that call and
     * unbinder.unbind() in onDestroyView.
     */
    @BindView(R.id.rlyt_travel_title)
    RelativeLayout titletop;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_add_travel1)
    TextView tvAddTravel;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rlyt_root)
    RelativeLayout mRlytRoot;
    @BindView(R.id.iv_add_travel)
    ImageView ivAddTravel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_tarvel)
    ListView lvTarvel;
    @BindView(R.id.tv_chengche)
    TextView tvChengche;
    @BindView(R.id.tv_jiezhan)
    TextView tvJiezhan;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.scrollView_travel)
    ObservableScrollView mScrollView;
    @BindView(R.id.llrt_head)
    LinearLayout mLlytHead;
    @BindView(R.id.lv_travel)
    ListView refreshListView;
    @BindView(R.id.tv_travel_name)
    TextView tvTravelName;
    Unbinder unbinder;
    private HomeTravelListAdapter adapter;
    private boolean isHasTravel;
    /**
     * Cached from SharedPreferences in each onResume; row clicks and the add, history and popup
     * actions read this copy, not the stored value.
     */
    private boolean isLogin;
    /**
     * username and psd are reset to empty and then filled by keepLoginStatus; showPopwindow and
     * syncSchedule12306 read them.
     */
    private String username;
    private String psd;
    /**
     * Backs mBigScreenAdapter and is filled in place by loadPageOne, which keeps at most three
     * rows, so a row position is always a valid index.
     */
    private List<Start.DataBean> mList;
    /**
     * Starts true, so the board first loads with request type 2 and the 终到站/发点/检票口 headers.
     */
    private boolean isHouche = true;
    private StationBigScreenAdapter mBigScreenAdapter;
    private String stationNow;
    private String stationId;
    /**
     * pageNum and pageSize are never changed here, so every board request asks for page 1 with 15
     * rows.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private String[] keys = {"current", "today", "tomorrow", "afterTomorrow", "longer", "overLess"};
    private List<String> wuTieHotelList = new ArrayList<>();
    private List<String> wuTieNewslList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // A missing key reads as false, so a fresh install behaves as logged out.
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        if (isLogin) {
            refreshLayout.setEnableRefresh(true);
            travelList();
        } else {
            // When logged out, no trip request is sent and pull-to-refresh is turned off, so the
            // empty view with its add-trip text cannot be refreshed away.
            refreshLayout.setEnableRefresh(false);
            lvTarvel.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            tvAddTravel.setVisibility(View.VISIBLE);
            ivAddTravel.setVisibility(View.GONE);
        }

    }

    /**
     * Runs for every StationChangeEvent, including the one onActivityResult posts after a station
     * pick. It rebuilds the board with a new list and adapter and sends travelList even when
     * logged out.
     */
    @Subscribe
    public void onStationChangeEvent(StationChangeEvent event) {
        initView();
        travelList();
    }

    @Override
    protected void init() {
        // Paired with unregister in onDestroyView; registering twice would throw in EventBus, so
        // init must run once per view.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // The normalized name is both the label text and the station key that loadPageOne sends
        // and tv_travel_more forwards.
        stationNow = AppUtil.getStationNow(mContext);
        stationNow = AppUtil.dealStationName(stationNow);
        tvStationName.setText(stationNow);
        refreshLayout.setEnableLoadmore(false); //关闭上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                travelList();
            }
        });
        // A new list and adapter on every call drop rows from an earlier station; loadPageOne
        // later mutates this same list, so the adapter must be set before that request returns.
        mList = new ArrayList<>();
        mBigScreenAdapter = new StationBigScreenAdapter(mContext, mList);
        refreshListView.setAdapter(mBigScreenAdapter);
        refreshListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // An anonymous user is sent to login instead of the train-number search, since
                // isLogin comes from the last onResume.
                if (isLogin) {
                    Intent intent = new Intent(mContext, TrainNumSearchActivity.class);
                    intent.putExtra("trainNo", mList.get(position).trainNo);
                    intent.putExtra("stationName", AppUtil.subStationName(stationNow));
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        }));

        // Column labels and tab colours are set to match isHouche before the first board request
        // goes out.
        isShowScreenType();
        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int dy) {
                // The title bar appears only once the scroll offset reaches the header's height.
                // For example, with a 300 px header, dy 299 keeps a transparent status bar with
                // light icons, and dy 300 shows the bar with a white status bar and dark icons.
                if (dy >= mLlytHead.getHeight()) {
                    titletop.setVisibility(View.VISIBLE);
                    ImmersionBar.with(TravelFragment.this).fitsSystemWindows(false).statusBarDarkFont(true).statusBarColor(R.color.cffffff).init();
                } else {
                    titletop.setVisibility(View.GONE);
                    ImmersionBar.with(TravelFragment.this).fitsSystemWindows(false).statusBarDarkFont(false).statusBarColor(R.color.transparent).init();
                }
            }
        });

        loadPageOne();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_travel;
    }

    /**
     * Empty: all loading starts from init, onResume, refresh and the click handlers.
     */
    @Override
    protected void loadData() {
    }

    private void travelList() {
        // travelList serves resume, pull-to-refresh, station change, delete and sync. A cancelled
        // call returns early in onFailure, so it leaves the refresh spinner and toasts untouched.
        addCall(RestfulService.getCommonServiceAPI().travelList()).enqueue(new Callback<Travel>() {
            @Override
            public void onResponseOK(Call<Travel> call, Response<Travel> response) {
                // The spinner is stopped before the code is checked, so it ends on both server
                // success and server error.
                refreshLayout.finishRefresh();
                Travel travel = response.body();
                if (travel.code == 0) {
                    setData(travel.data);
                } else {
                    ToastUtil.showShort(mContext, travel.msg);
                }
            }

            @Override
            public void onFailure(Call<Travel> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                refreshLayout.finishRefresh();
                ToastUtil.showShort(mContext, "加载行程列表失败");
            }
        });
    }

    /**
     * All six buckets are summed to decide between empty and list views. For example, current 0,
     * today 1 and longer 2 give 3, so the list is shown; all zeros show the white empty page.
     */
    private void setData(Travel.DataBean data) {
        //数据字段 current  longer  overLess  today  tomorrow  afterTomorrow
        isHasTravel = (data.current.size() + data.today.size() + data.tomorrow.size() +
                data.afterTomorrow.size() + data.longer.size() + data.overLess.size()) > 0;
        if (!isHasTravel) {
            llEmpty.setVisibility(View.VISIBLE);
            tvAddTravel.setVisibility(View.VISIBLE);
            mRlytRoot.setBackgroundColor(getResources().getColor(R.color.white));
            lvTarvel.setVisibility(View.GONE);
            ivAddTravel.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            tvAddTravel.setVisibility(View.GONE);
            mRlytRoot.setBackgroundColor(getResources().getColor(R.color.cf0f0f0));
            lvTarvel.setVisibility(View.VISIBLE);
            ivAddTravel.setVisibility(View.VISIBLE);
            // A new adapter and delete listener are made per response, so every reload replaces
            // the adapter and the list shows only the latest data.
            adapter = new HomeTravelListAdapter(mContext, data);
            lvTarvel.setAdapter(adapter);
            adapter.setOnItemDeleteClickListener(new HomeTravelListAdapter.onItemDeleteListener() {
                @Override
                public void onDeleteClick(String i) {
                    showKProgress();
                    RestfulService.getCommonServiceAPI().deleteTravel(i).enqueue(new Callback<Base>() {
                        @Override
                        public void onResponseOK(Call<Base> call, Response<Base> response) {
                            hidKprogress();
                            Base base = response.body();
                            // Deletion success here is signalled by state "1", unlike the numeric
                            // code 0 that the trip and sync responses use.
                            if ("1".equals(base.state)) {
                                // Other subscribers learn of the change through DeleteTripEvent,
                                // and the list is reloaded from the server rather than edited
                                // locally.
                                EventBus.getDefault().post(new DeleteTripEvent());
                                travelList();
                            } else {
                                ToastUtil.showShort(mContext, base.msg);
                            }
                        }

                        @Override
                        public void onFailure(Call<Base> call, Throwable t) {
                            hidKprogress();
                            ToastUtil.showNetError(mContext);
                        }
                    });
                }
            });
        }
    }

    /**
     * The add, history and row actions check isLogin, while the station, more and tab clicks work
     * without login.
     */
    @OnClick({R.id.iv_add_travel, R.id.tv_station_name, R.id.tv_travel_more, R.id.tv_add_travel1, R.id.tv_travel_history, R.id.tv_chengche, R.id.tv_jiezhan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_travel:
            case R.id.tv_add_travel1:
                if (isLogin) {
                    startActivity(new Intent(mContext, TimeQueryActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_station_name:
                // Request code 4 is the station-change branch in onActivityResult.
                startActivityForResult(new Intent(mContext, ChangeStationActivity.class), 4);
                break;
            case R.id.tv_travel_more:
                Intent intent = new Intent(mContext, StationBigScreenActivity.class);
                // Passes the already-normalized station name, the same value loadPageOne queries
                // with.
                intent.putExtra("stationName", stationNow);
                startActivity(intent);
                break;
            case R.id.tv_travel_history:
                if (isLogin) {
                    startActivity(new Intent(mContext, TravelHistoryActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_chengche:
                // Each tab acts only when it changes the mode, so tapping the active tab sends no
                // request. The order matters: the flag is set first, then the labels, the adapter
                // mode and the reload, which builds its type from the new flag.
                if (!isHouche) {
                    isHouche = true;
                    isShowScreenType();
                    mBigScreenAdapter.setIsWait(isHouche);
                    showKProgress();
                    loadPageOne();
                }
                break;
            case R.id.tv_jiezhan:
                if (isHouche) {
                    isHouche = false;
                    isShowScreenType();
                    mBigScreenAdapter.setIsWait(isHouche);
                    showKProgress();
                    loadPageOne();
                }
                break;
        }
    }

    /**
     * Builds a full-screen popup with scan, add-trip, 12306 and cancel actions. Each action
     * dismisses it first, and it is shown from keepLoginStatus whether or not that lookup
     * succeeds.
     */
    private void showPopwindow() {
        View popWindowView = LayoutInflater.from(mContext).inflate(R.layout.add_travel_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popWindowView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(popWindowView);
        popupWindow.setFocusable(true);
        LinearLayout scanTicket = (LinearLayout) popWindowView.findViewById(R.id.ll_scan_ticket);
        LinearLayout addTrip = (LinearLayout) popWindowView.findViewById(R.id.ll_add_trip);
        LinearLayout linear12306 = (LinearLayout) popWindowView.findViewById(R.id.ll_12306);
        TextView tv12306Login = (TextView) popWindowView.findViewById(R.id.tv_user_12306);
        TextView cancel = (TextView) popWindowView.findViewById(R.id.tv_cancel);
        // Shows the fetched 12306 username, or empty text when none was found.
        tv12306Login.setText(username);
        scanTicket.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent scanTicket = new Intent(mContext, CaptureActivity.class);
                // Request code 0 matches the scan branch in onActivityResult, which forwards the
                // result to the add-trip camera screen.
                startActivityForResult(scanTicket, 0);
            }
        }));
        addTrip.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent timeQuery = new Intent(mContext, TimeQueryActivity.class);
                startActivity(timeQuery);
            }
        }));
        linear12306.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // With no stored 12306 account the user is sent to log in; otherwise the trips are
                // synced with the fetched username and psd.
                if (TextUtils.isEmpty(username)) {
                    startActivity(new Intent(mContext, Login12306V2Activity.class));
                } else {
                    syncSchedule12306();
                }
            }
        }));
        cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        }));
        popupWindow.setAnimationStyle(R.style.contextMenuAnim);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.fragment_travel, null);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * On code 0 the trips are reloaded and DeleteTripEvent is posted so other screens refresh too;
     * any other code shows the server message.
     */
    private void syncSchedule12306() {
        showKProgress();
        RestfulService.getCommonServiceAPI().syncSchedule12306(username, psd).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                hidKprogress();
                UserCenterBase base = response.body();
                if (base.code == 0) {
                    ToastUtil.showShort(mContext, "同步成功");
                    travelList();
                    EventBus.getDefault().post(new DeleteTripEvent());
                } else {
                    ToastUtil.showShort(mContext, base.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
                hidKprogress();
                ToastUtil.showShort(mContext, "同步失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result ends here for both request codes, so data is only read when
        // the result is RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:    //扫码弹窗
                // The raw scan text is passed on unchanged under "ticketString".
                String ticketString = data.getStringExtra("SCAN_RESULT");
                Intent ticketIntent = new Intent(mContext, RectCameraAddTripActivity.class);
                ticketIntent.putExtra("ticketString", ticketString);
                startActivity(ticketIntent);
                break;
            case 4:   //切换车站
                NewStation newStation = (NewStation) data.getSerializableExtra("data");
                // Station name, id and map URL are saved to SharedPreferences so later initView
                // calls read the new station.
                SPUtils.put(mContext, "stationNow", AppUtil.dealStationName(newStation.getName()));
                SPUtils.put(mContext, "stationId", newStation.getId());
                SPUtils.put(mContext, "mapUrl", newStation.getMapUrl());
                String name = AppUtil.dealStationName(newStation.getName());
                tvStationName.setText(name);
                // Concatenating with "" turns the id into a String.
                stationId = newStation.getId() + "";
                stationNow = AppUtil.dealStationName(newStation.getName());
                // In-flight calls are cancelled before the new board request, so a slow reply for
                // the old station cannot overwrite the new rows.
                cancelRequest();
                loadPageOne();
                // Other subscribers and this fragment's own onStationChangeEvent react to this, so
                // the board is loaded again through initView.
                EventBus.getDefault().post(new StationChangeEvent());
                break;
            default:
                break;
        }
    }

    /**
     * Credentials are cleared first, so a failed or empty lookup leaves them empty and the popup
     * offers 12306 login. The popup opens on every outcome.
     */
    private void keepLoginStatus() {
        username = "";
        psd = "";
        // A missing userId is sent as 0.
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        addCall(RestfulService.getCommonServiceAPI().keepLogin12306(userId)).enqueue(new Callback<KeepLogin12306Bean>() {
            @Override
            public void onResponseOK(Call<KeepLogin12306Bean> call, Response<KeepLogin12306Bean> response) {
                KeepLogin12306Bean bean = response.body();
                if (bean.code == 0) {
                    if (bean.data != null) {
                        username = bean.data.username;
                        psd = bean.data.password;
                    }
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
                showPopwindow();
            }

            @Override
            public void onFailure(Call<KeepLogin12306Bean> call, Throwable t) {
                showPopwindow();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the root view the base class creates, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregisters so events posted after the view is gone do not reach unbound fields.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends request type 2 when isHouche is true and 1 otherwise, with two empty filter strings. A
     * null body shows a network error and leaves the current rows in place.
     */
    private void loadPageOne() {
        showKProgress();
        addCall(RestfulService.getVegaStationServiceApi().getStationsScreen(stationNow, pageNum, pageSize, "", "", isHouche ? 2 : 1))

                .enqueue(new Callback<Start>() {
                    @Override
                    public void onResponseOK(Call<Start> call, Response<Start> response) {
                        hidKprogress();
                        Start start = response.body();
                        if (start == null) {

                            ToastUtil.showNetError(mContext);
                        } else {
                            // A null or empty result empties the list, so no rows from the
                            // previous station or view stay visible.
                            mList.clear();
                            if (start.data != null && start.data.data != null && start.data.data.size() > 0) {
                                List<Start.DataBean> dataBeans = start.data.data;
                                // only the first three entries are shown here
                                if (dataBeans.size() > 3) {
                                    // For example, 5 rows returned give rows 0 to 2; 2 rows are
                                    // added whole.
                                    List<Start.DataBean> subList = dataBeans.subList(0, 3);
                                    mList.addAll(subList);
                                } else {
                                    mList.addAll(dataBeans);
                                }
                            }
                            // Called for both full and emptied lists, so the board always redraws
                            // after a non-null reply.
                            mBigScreenAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<Start> call, Throwable t) {
                        // A cancelled request, for example one dropped when the station changes,
                        // ends without hiding progress or showing an error.
                        if (call.isCanceled()) {
                            return;
                        }
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Colours and selects the active tab and sets the three headers. With isHouche true,
     * tvChengche is white and selected while tvJiezhan is greyed; with false the colours swap and
     * the headers become 始发站/到点/出口站.
     */
    private void isShowScreenType() {
        tvChengche.setTextColor(isHouche ? getResources().getColor(R.color.white) : getResources().getColor(R.color.cD0D1D7));
        tvChengche.setSelected(isHouche);
        tvJiezhan.setTextColor(isHouche ? getResources().getColor(R.color.cD0D1D7) : getResources().getColor(R.color.white));
        tvJiezhan.setSelected(!isHouche);
        tv1.setText(isHouche ? "终到站" : "始发站");
        tv2.setText(isHouche ? "发点" : "到点");
        tv3.setText(isHouche ? "检票口" : "出口站");
    }
}
