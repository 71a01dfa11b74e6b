/*
 * Shows one station's details, loaded by a chain of requests that share one LoadingDialog opened
 * in onCreate. getStationInfo reads the map URL and station id. A non-zero id leads to
 * getAdviceList, whose success fills the marquee through initAdvice and then calls getWeather,
 * which closes the dialog. Each step dismisses the dialog itself when it ends the chain early, and
 * a failed station lookup also closes the page. onViewClicked routes the shortcut buttons, several
 * of which depend on the mapUrl and stationId set by the first request.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Advice;
import com.fenvilia.wisdomstation.bean.StationInfo;
import com.fenvilia.wisdomstation.bean.WeatherByStation;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.UPMarqueeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车站详情
 */

public class StationDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_weather_top)
    TextView tvWeatherTop;
    @BindView(R.id.upmv)
    UPMarqueeView upmv;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Marquee pages built by initAdvice, one per pair of advice items. The list is cleared before
     * each rebuild and then handed to upmv.
     */
    List<View> views = new ArrayList<View>();
    private LoadingDialog dialog;
    /**
     * Station name from the "station" extra, used for both the station-info lookup and the weather
     * lookup.
     */
    private String station;
    /**
     * Stays 0 until the station info arrives; a reply of 0 also skips the advice and weather
     * requests.
     */
    private int stationId;//车站id
    /**
     * Null until loaded. The four facility buttons check it for empty, while the map button passes
     * it on as it is.
     */
    private String mapUrl = null;//地图url


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_details);
        ButterKnife.bind(this);

        station = getIntent().getStringExtra("station");
        tvStation.setText(station);
        dialog = new LoadingDialog(mContext);
        // Shown once here and dismissed by whichever request ends the chain.
        dialog.show();
        getStationInfo();
    }

    private void getStationInfo() {
        RestfulService.getCommonServiceAPI().getStationInfo(station).enqueue(new Callback<StationInfo>() {
            @Override
            public void onResponse(Call<StationInfo> call, Response<StationInfo> response) {
                StationInfo stationBi = response.body();
                if (stationBi == null) {
                    dialog.dismiss();
                    ToastUtil.showNetError(mContext);
                    //失败关闭本页
                    finish();
                    return;
                }
                // "1".equals keeps a null state from throwing; a null state falls to the else
                // branch and closes the page.
                if ("1".equals(stationBi.state)) {
                    mapUrl = stationBi.mapUrl;
                    stationId = stationBi.stationId;
                    // An id of 0 ends the chain here: the tips row is hidden and neither advice
                    // nor weather is requested, so tvWeatherTop is not updated.
                    if (stationId == 0) {
                        llTips.setVisibility(View.GONE);
                        dialog.dismiss();
                    } else {
                        getAdviceList(stationId);
                    }
                } else {
                    dialog.dismiss();
                    ToastUtil.showShort(mContext, stationBi.msg);
                    //失败关闭本页
                    finish();
                }
            }

            @Override
            public void onFailure(Call<StationInfo> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showNetError(mContext);
                //失败关闭本页
                finish();
            }
        });
    }

    private void getWeather() {
        RestfulService.getCommonServiceAPI().weatherByStation(station).enqueue(new Callback<WeatherByStation>() {
            @Override
            public void onResponse(Call<WeatherByStation> call, Response<WeatherByStation> response) {
                // This is the last request in the chain, so the dialog closes as soon as any reply
                // arrives.
                dialog.dismiss();
                WeatherByStation weatherByStation = response.body();
                if (weatherByStation == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if ("1".equals(weatherByStation.state)) {
                    // For weather "Sunny" and temperature 20, the text reads "Sunny/20℃".
                    tvWeatherTop.setText(weatherByStation.weather.weather + "/" + weatherByStation.weather.temperature + "℃");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_sun_show);
/// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // setCompoundDrawables draws with the drawable's own bounds, which are empty
                    // until set, hence the setBounds call above. The icon goes on the left.
                    tvWeatherTop.setCompoundDrawables(drawable, null, null, null);
                } else {
                    ToastUtil.showShort(mContext, weatherByStation.msg);
                }
            }

            @Override
            public void onFailure(Call<WeatherByStation> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void getAdviceList(int stationId) {
        // Uses the Hermes service rather than the common one, and sends the id as a string, so 42
        // becomes "42".
        RestfulService.getCommonHermesServiceAPI().getAdviceList(stationId + "").enqueue(new Callback<Advice>() {
            @Override
            public void onResponse(Call<Advice> call, Response<Advice> response) {
                Advice advice = response.body();
                if (advice == null) {
                    dialog.dismiss();
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Weather is fetched only after the advice list succeeds, so an advice failure
                // also leaves the weather unloaded.
                if ("1".equals(advice.state)) {
                    initAdvice(advice.data);
                    getWeather();
                } else {
                    dialog.dismiss();
                    ToastUtil.showShort(mContext, advice.msg);
                }
            }

            @Override
            public void onFailure(Call<Advice> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_maps, R.id.tv_screen, R.id.tv_traffic, R.id.tv_wc, R.id.tv_getticket, R.id.tv_drink, R.id.tv_refund,
            R.id.tv_lost_found, R.id.tv_hotline, R.id.tv_reserve, R.id.rl_search})
    public void onViewClicked(View view) {
        final int id = view.getId();
        switch (id) {
            case R.id.rl_search:
                startActivity(new Intent(mContext, OnlineServiceActivity.class));
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_maps://地图
                BeaconMapActivity.startSearch(mContext, mapUrl);
                break;
            case R.id.tv_screen://大屏
                // The big screen gets the name shown in tvStation and false for the switch-station
                // flag.
                Intent intentBigScreen = new Intent(mContext, StationBigScreenActivity.class);
                intentBigScreen.putExtra("stationName", tvStation.getText().toString());
                intentBigScreen.putExtra("switchStation", false);//是否显示切换车站的按钮
                startActivity(intentBigScreen);
                break;
            case R.id.tv_traffic://车站交通
                Intent intentTraffic = new Intent(mContext, StationTrafficActivity.class);
                // Sent as a string; a tap before the station info arrives sends "0".
                intentTraffic.putExtra("stationId", stationId + "");
                startActivity(intentTraffic);
                break;
            case R.id.tv_wc://卫生间
            case R.id.tv_getticket://取票处
            case R.id.tv_drink://饮料机
            case R.id.tv_refund://退票处:
                // These four buttons share one path: an empty or null mapUrl shows the
                // under-construction toast; otherwise the tapped button's own label becomes the
                // search term.
                if (TextUtils.isEmpty(mapUrl)) {
                    ToastUtil.showShort(mContext, "该站地图正在建设中");
                } else {
                    // Built by plain concatenation: the label is not URL-encoded and is followed
                    // by "&", giving mapUrl + "search=<label>&".
                    BeaconMapActivity.startSearch(mContext, mapUrl + "search=" + ((TextView) view).getText() + "&");
                }
                break;
            case R.id.tv_lost_found://失物招领
                // Opens a fixed web page with its title; no station data is passed. The reserve
                // button below works the same way.
                WebViewActivity.start(mContext, "失物招领", "http://mobile.12306.cn/weixin/wxinfo/lostInfo");
                break;
            case R.id.tv_hotline://客服热线
                // The hotline screen gets the name from tvStation, which holds the "station" extra
                // set in onCreate.
                Intent intent = new Intent(mContext, StationMorePhoneActivity.class);
                intent.putExtra("station", tvStation.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_reserve://预约服务
                WebViewActivity.start(mContext, "预约服务", "http://mobile.12306.cn/weixin/wxinfo/qxyyInfo");
                break;
        }
    }

    private void initAdvice(final List<Advice.DataBean> data) {
        views.clear();
        // Steps by two, so each page holds two titles. With 5 items, i is 0, 2 and 4, giving 3
        // pages, and tv2 is hidden on the last one.
        for (int i = 0; i < data.size(); i = i + 2) {
            //设置滚动的单个布局
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_marquee_view1, null);
            // A final copy of i, so that the click listeners capture this page's index.
            final int position = i;
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
            TextView tv2 = (TextView) moreView.findViewById(R.id.tv2);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebViewActivity.startDetail(mContext, data.get(position).id);
                }
            });
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads position + 1 only when tapped. On the last page of an odd-sized list
                    // tv2 is hidden, so this index is not reached there.
                    WebViewActivity.startDetail(mContext, data.get(position + 1).id);
                }
            });
            tv1.setText(data.get(i).title);
            if (data.size() > i + 1) {
                tv2.setText(data.get(i + 1).title);
            } else {
                tv2.setVisibility(View.GONE);
            }
            views.add(moreView);
        }
        //设置数据
        upmv.setViews(views);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //反注册EventBus
    }
}
