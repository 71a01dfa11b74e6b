/*
 * Shows one station's page: title, weather, a banner, two service grids, a merchant grid and a
 * scrolling notice list, and sends taps on them to other screens. onCreate reads the station id
 * and name from the intent and calls getHttp, which sends several Retrofit requests at once. The
 * homepage-layout response then sends one more request for each module it recognizes. Every other
 * response lands in ResponseD, whose actionId picks the views it fills, and the station-currency
 * response stores mapUrl, which setItemClick later reads when building map links. Choosing another
 * station through ChooseStationActivity comes back in onActivityResult, and dealChangeStation
 * resets views and state before running getHttp again.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.PunctualQueryActivity;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.TrainTicketActivity;
import com.fenvilia.wisdomstation.activity.card.ApplyCardActivity;
import com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficMainActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.adapter.StationCXGAdapter;
import com.fenvilia.wisdomstation.adapter.StationModuleAdapter;
import com.fenvilia.wisdomstation.adapter.StationServiceAdapter;
import com.fenvilia.wisdomstation.bean.CitySimpleWeatherBean;
import com.fenvilia.wisdomstation.bean.HomepageDataBannerBean;
import com.fenvilia.wisdomstation.bean.HomepageDataBean;
import com.fenvilia.wisdomstation.bean.HomepageDataCXG;
import com.fenvilia.wisdomstation.bean.HomepageDataDownService;
import com.fenvilia.wisdomstation.bean.HomepageDataTopService;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.NoticeInformationBean;
import com.fenvilia.wisdomstation.bean.StationCurrencyBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.UPMarqueeView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车站详情
 */
public class StationDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_weather_icon)
    ImageView ivWeatherIcon;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.gv)
    WrapHeightGridView gv;
    @BindView(R.id.gv_cxg)
    WrapHeightGridView gvCxg;
    @BindView(R.id.gv_service)
    WrapHeightGridView gvService;
    @BindView(R.id.rl_cxg)
    RelativeLayout rlCxg;
    @BindView(R.id.iv_img)
    CustomRoundAngleImageView ivImg;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_weather)
    LinearLayout llWeather;
    @BindView(R.id.up_marquee_view)
    UPMarqueeView upMarqueeView;
    @BindView(R.id.ll_outage)
    LinearLayout llOutage;

    /**
     * Holds the name after AppUtil.dealStationName; it is shown in both title views and passed on
     * to the station screens opened from here.
     */
    private String stationName;
    /**
     * Set only by the station-currency response (actionId 5). It is null until that response
     * arrives on first load and empty right after a station change, and a tap that needs it before
     * then passes that value on.
     */
    private String mapUrl;
    /**
     * Stays 0 when the intent carries no "stationId" extra, and the requests are still sent with
     * that value.
     */
    private int stationId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        stationId = intent.getIntExtra("stationId", 0);
        stationName = intent.getStringExtra("stationName");
        // The cleaned name replaces the raw extra, so every view and later request uses the
        // cleaned form.
        stationName = AppUtil.dealStationName(stationName);
        tvTitle.setText(stationName);
        tvStationName.setText(stationName);
        // All requests answer in any order, so each response handler touches only its own views.
        getHttp();
    }

    /**
     * Sends every request for the current stationId and stationName. It runs from onCreate and
     * again from dealChangeStation, so those fields must be updated before it is called.
     */
    private void getHttp() {
        // The weather lookup is keyed by AppUtil.subStationName of the cleaned name, not by the
        // station id.
        Call<CitySimpleWeatherBean> call = RestfulService.getTrainLinkServiceAPI().queryStationSimpleWeatherInfo(AppUtil.subStationName(stationName));
        // The number given to ResponseD must be the one whose case casts to this call's bean type;
        // with any other number, the cast in onResponseOK throws ClassCastException.
        addCall(call).enqueue(new ResponseD<CitySimpleWeatherBean>(1));
        addCall(RestfulService.getCXGServiceAPI().getStationCurrency(stationId)).enqueue(new ResponseD<StationCurrencyBean>(5));
        addCall(RestfulService.getCXGServiceAPI().getNoticeInformation(1, 10, stationId)).enqueue(new ResponseD<NoticeInformationBean>(6));
        // The layout response only lists modules; the banner and the grids are filled later, when
        // the second request for each module answers.
        addCall(RestfulService.getCXGServiceAPI().stationHomepageData(stationId, 1)).enqueue(new Callback<HomepageDataBean>() {
            @Override
            public void onResponseOK(Call<HomepageDataBean> call, Response<HomepageDataBean> response) {
                HomepageDataBean bean = response.body();
                if (bean.code == 0) {
                    List<HomepageDataBean.DataBean.ModuleListBean> list = bean.data.moduleList;
                    // Modules with any other moduleCode are skipped and an empty list sends
                    // nothing. If a code appears twice, two requests go out and whichever answers
                    // last fills the view.
                    for (HomepageDataBean.DataBean.ModuleListBean moduleListBean : list) {
                        if ("topBanner".equals(moduleListBean.moduleCode)) {
                            addCall(RestfulService.getCXGServiceAPI().stationHomepageDataBanner(moduleListBean.id)).enqueue(new ResponseD<HomepageDataBannerBean>(0));
                        } else if ("topService".equals(moduleListBean.moduleCode)) {
                            addCall(RestfulService.getCXGServiceAPI().stationHomepageDataTopService(moduleListBean.id)).enqueue(new ResponseD<HomepageDataTopService>(2));
                        } else if ("merchantList".equals(moduleListBean.moduleCode)) {
                            addCall(RestfulService.getCXGServiceAPI().stationHomepageCXG(moduleListBean.id)).enqueue(new ResponseD<HomepageDataCXG>(3));
                        } else if ("downService".equals(moduleListBean.moduleCode)) {
                            addCall(RestfulService.getCXGServiceAPI().stationHomepageDataDownService(moduleListBean.id)).enqueue(new ResponseD<HomepageDataDownService>(4));
                        }
                    }
                } else {
                    // With a non-zero code, only the server's msg is shown and no module request
                    // is sent, so the banner and grids keep what they already show.
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<HomepageDataBean> call, Throwable t) {
                // A canceled call fails without a toast; any other failure shows the network
                // error.
                if (!call.isCanceled()) ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Shared callback for every request except the layout one. actionId picks both the branch and
     * the type the body is cast to: 0 banner, 1 weather, 2 upper services, 3 merchants, 4 lower
     * services, 5 station currency, 6 notices.
     */
    private class ResponseD<T> extends Callback<T> {
        private int actionId;

        ResponseD(int actionId) {
            this.actionId = actionId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onResponseOK(Call<T> call, Response<T> response) {
            T bean = response.body();
            // An actionId outside 0 to 6 matches no case and the response is ignored.
            switch (actionId) {
                case 0:
                    HomepageDataBannerBean homepageDataBannerBean = (HomepageDataBannerBean) bean;
                    // Only the first banner entry is used. An empty list falls back to the default
                    // image and shows msg even when code is 0.
                    if (homepageDataBannerBean.code == 0 && homepageDataBannerBean.data.size() > 0) {
                        Glide.with(mContext).load(homepageDataBannerBean.data.get(0).linkUrl).into(ivImg);
                    } else {
                        Glide.with(mContext).load(R.drawable.image_default).into(ivImg);
                        ToastUtil.showShort(mContext, homepageDataBannerBean.msg);
                    }
                    break;
                case 1:
                    CitySimpleWeatherBean citySimpleWeatherBean = (CitySimpleWeatherBean) bean;
                    // When the code is non-zero or there is no data, the weather views keep their
                    // current visibility, which after a station change is hidden.
                    if (citySimpleWeatherBean.getCode() == 0 && citySimpleWeatherBean.getData() != null) {
                        ivWeatherIcon.setVisibility(View.VISIBLE);
                        llWeather.setVisibility(View.VISIBLE);
                        // A type followed by a temperature of 26 shows the type, two spaces, then
                        // "26°C".
                        tvWeather.setText(citySimpleWeatherBean.getData().getType() + "  " + citySimpleWeatherBean.getData().getTemperature() + "°C");
                        Glide.with(mContext).load(citySimpleWeatherBean.getData().getIndexImg()).into(ivWeatherIcon);
                    }
                    break;
                case 2:
                    HomepageDataTopService homepageDataTopService = (HomepageDataTopService) bean;
                    if (homepageDataTopService.code == 0) {
                        List<HomepageDataTopService.DataBean> list = homepageDataTopService.data;
                        StationModuleAdapter stationModuleAdapter = new StationModuleAdapter(mContext, list);
                        gv.setAdapter(stationModuleAdapter);
                        // The listener is wrapped by DotOnItemClickListener before being set.
                        // position indexes the same list the adapter was built from, so a tap maps
                        // to the entry shown at that place.
                        gv.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                HomepageDataTopService.DataBean dateBean = list.get(position);
                                setItemClick(dateBean.isOpen, dateBean.isType, dateBean.code, dateBean.name);
                            }
                        }));
                    } else {
                        ToastUtil.showShort(mContext, homepageDataTopService.msg);
                    }
                    break;
                case 3:
                    HomepageDataCXG homepageDataCXG = (HomepageDataCXG) bean;
                    // Success shows both the merchant header and the grid, and a non-zero code
                    // hides both, so this section appears only after a good response.
                    if (homepageDataCXG.code == 0) {
                        List<HomepageDataCXG.DataBean> dataBeanList = homepageDataCXG.data;
                        StationCXGAdapter stationCXGAdapter = new StationCXGAdapter(StationDetailsActivity.this, dataBeanList);
                        gvCxg.setAdapter(stationCXGAdapter);
                        rlCxg.setVisibility(View.VISIBLE);
                        gvCxg.setVisibility(View.VISIBLE);
                        gvCxg.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                // Both extras go out as ints, under "shopId" and "stationId".
                                intent.putExtra("shopId", dataBeanList.get(position).id);
                                intent.putExtra("stationId", stationId);
                                startActivity(intent);
                            }
                        }));
                    } else {
                        rlCxg.setVisibility(View.GONE);
                        gvCxg.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    HomepageDataDownService homepageDataDownService = (HomepageDataDownService) bean;
                    // Works like case 2 but fills the lower grid, and taps go through the same
                    // setItemClick.
                    if (homepageDataDownService.code == 0) {
                        List<HomepageDataDownService.DataBean> list = homepageDataDownService.data;
                        StationServiceAdapter stationServiceAdapter = new StationServiceAdapter(mContext, list);
                        gvService.setAdapter(stationServiceAdapter);
                        gvService.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                HomepageDataDownService.DataBean dateBean = list.get(position);
                                setItemClick(dateBean.isOpen, dateBean.isType, dateBean.code, dateBean.name);
                            }
                        }));
                    } else {
                        ToastUtil.showShort(mContext, homepageDataDownService.msg);
                    }
                    break;
                case 5:
                    StationCurrencyBean stationCurrencyBean = (StationCurrencyBean) bean;
                    if (stationCurrencyBean.code == 0) {
                        // A non-zero code leaves mapUrl as it was: null on first load, or empty
                        // after a station change.
                        mapUrl = stationCurrencyBean.data.newMiniMapUrl;
                    } else {
                        ToastUtil.showShort(mContext, stationCurrencyBean.msg);
                    }
                    break;
                case 6:
                    NoticeInformationBean noticeInformationBean = (NoticeInformationBean) bean;
                    // Code 0 with a non-null but empty list still shows the section, with no items
                    // in it.
                    if (noticeInformationBean.code == 0 && noticeInformationBean.data != null) {
                        llOutage.setVisibility(View.VISIBLE);
                        // Clearing the old items first keeps a reload from adding the same titles
                        // a second time.
                        upMarqueeView.removeAllViews();
                        for (int i = 0; i < noticeInformationBean.data.size(); i++) {
                            // Each item captures its own final bean, so each title opens its own
                            // notice.
                            final NoticeInformationBean.DataBean dataBean = noticeInformationBean.data.get(i);

                            View view1 = View.inflate(mContext, R.layout.item_marquee_view, null);
                            TextView textView = view1.findViewById(R.id.tv1);
                            textView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the notice detail page in WebViewActivity with this
                                    // notice's id and type as query values.
                                    WebViewActivity.start(mContext, "公告详情", "https://www.station-service.example/h5/service/infoDetail.html?id=" + dataBean.id + "&type=" + dataBean.type);
                                }
                            }));
                            textView.setText(dataBean.title);
                            upMarqueeView.addView(view1);
                        }
                    } else {
                        llOutage.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (!call.isCanceled()) ToastUtil.showNetError(mContext);
        }
    }

    /**
     * Used by both service grids. When isOpen is not 1, ToastUtil.showNothingWindow is shown.
     * Entries with isType 1 scroll this page or open a map search; the rest open native screens,
     * chosen by code.
     */
    private void setItemClick(int isOpen, int isType, String code, String name) {
        if (1 == isOpen) {
            if (1 == isType) {
                if ("gengduofuwu".equals(code)) {
                    // scrollTo is absolute and uses llOther's height as the y value: if llOther is
                    // 800 px tall, the page scrolls to y = 800 from the top.
                    osv.scrollTo(0, llOther.getHeight());
                } else {
                    // AppUtil.intUrl builds the map address from the code, mapUrl and the station
                    // id as text, and the item's name goes to BeaconMapActivity with it.
                    String s = AppUtil.intUrl(code, mapUrl, String.valueOf(stationId));
                    BeaconMapActivity.startSearch(mContext, s, name);
                }
            } else {
                if ("yupiaochaxun".equals(code)) {
                    startActivity(new Intent(mContext, TrainTicketActivity.class));
                } else if ("zhengwandianchaxun".equals(code)) {
                    startActivity(new Intent(mContext, PunctualQueryActivity.class));
                } else if ("chezhandaping".equals(code)) {
                    startActivity(new Intent(mContext, StationBigScreenActivity.class).putExtra("stationName", stationName));
                } else if ("zhanneidaohang".equals(code)) {
                    // This entry passes mapUrl alone, with no item name.
                    BeaconMapActivity.startSearch(mContext, mapUrl);
                } else if ("tingchechang".equals(code)) {
                    startActivity(new Intent(mContext, ParkActivity.class)
                            .putExtra("stationName", stationName)
                            .putExtra("stationId", stationId)
                    );
                } else if ("chezhanjiaotong".equals(code)) {
                    startActivity(new Intent(mContext, StationTrafficMainActivity.class)
                            .putExtra("stationId", stationId)
                    );
                } else if ("aixinka".equals(code)) {
                    // The login flag is read from SPUtils under "isUCLogin" and counts as false
                    // when absent. In that case only LoginActivity opens, and this code does not
                    // open the card screen afterwards.
                    if ((Boolean) SPUtils.get(mContext, "isUCLogin", false)) {
                        startActivity(new Intent(mContext, ApplyCardActivity.class)
                                .putExtra("stationName", stationName)
                                .putExtra("stationId", stationId)
                                .putExtra("mapUrl", mapUrl)
                        );
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else {
                    // An open entry with an unrecognized code uses the activity's own
                    // showNothingWindow, while a closed entry uses ToastUtil's version.
                    showNothingWindow(R.layout.activity_station_details);
                }
            }
        } else {
            ToastUtil.showNothingWindow(mContext, R.layout.activity_station_details);
        }
    }

    /**
     * Handles all five clickable ids in one switch; the station name opens the picker, and the two
     * notice views lead to the same screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_station_name, R.id.tv_station_notice, R.id.tv_cxg_more, R.id.tv_notice_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_station_name:
                Intent intent = new Intent(mContext, ChooseStationActivity.class);
                // Request code 0 is sent, but onActivityResult looks only at resultCode, so any
                // other result-returning launch would also be read as a station choice.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_station_notice:
            case R.id.tv_notice_more:
                // StationNoticeActivity and ShopListNewActivity receive stationId as a String,
                // while the other screens receive it as an int, so each receiver must read the
                // matching type.
                startActivity(new Intent(mContext, StationNoticeActivity.class).putExtra("stationId", stationId + ""));
                break;
            case R.id.tv_cxg_more:
                Intent intent1 = new Intent(mContext, ShopListNewActivity.class);
                intent1.putExtra("stationId", String.valueOf(stationId));
                intent1.putExtra("stationName", stationName);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The "data" extra is cast straight to NewStation, so the
        // picker has to return that type.
        if (resultCode == RESULT_OK) {
            NewStation newStation = (NewStation) data.getSerializableExtra("data");
            dealChangeStation(newStation);
        }
    }

    /**
     * Resets the page for the chosen station. cancelRequest runs before any field changes, and
     * getHttp runs last, after the id and name are updated.
     */
    private void dealChangeStation(NewStation newStation) {
        cancelRequest();
        // The weather success branch only ever shows these views, so they are hidden here;
        // otherwise a failed weather lookup would leave the old station's weather visible.
        ivWeatherIcon.setVisibility(View.GONE);
        llWeather.setVisibility(View.GONE);
        // The previous station's banner and grids are cleared too, so they don't linger when the
        // new station lacks those modules or their requests fail.
        Glide.with(mContext).load(R.drawable.image_default).into(ivImg);
        gv.setAdapter(null);
        gvCxg.setAdapter(null);
        gvService.setAdapter(null);
        // Emptied so map links built before the new currency response cannot point at the old
        // station's map.
        mapUrl = "";
        stationId = newStation.getId();
        stationName = newStation.getName();
        stationName = AppUtil.dealStationName(stationName);
        tvTitle.setText(stationName);
        tvStationName.setText(stationName);
        getHttp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice marquee flips only while the screen is in the foreground: it starts here and
        // stops in onPause.
        upMarqueeView.runFlipper();
    }

    @Override
    public void onPause() {
        super.onPause();
        upMarqueeView.stopFlipper();
    }
}
