/*
 * Shows the screen that follows a VIP lounge purchase. It reads the purchased name, the poi id and
 * the order id from the launching intent, fills a three-entry shortcut grid and a two-entry banner
 * list, and starts a station lookup whose result is stored in mapUrl. Taps are dispatched by
 * position in the grid and the list, and by view id for the four bound buttons. The map button
 * depends on mapUrl, which the asynchronous lookup sets, and the order button depends on mOrderId,
 * which comes from the intent, so both rely on init having run.
 */
package com.fenvilia.wisdomstation.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.activity.StationHotelActivity;
import com.fenvilia.wisdomstation.activity.order.OrderDetailActivity;
import com.fenvilia.wisdomstation.adapter.PaySuccessAdapter;
import com.fenvilia.wisdomstation.adapter.PaySuccessServiceAdapter;
import com.fenvilia.wisdomstation.bean.Module;
import com.fenvilia.wisdomstation.bean.StationBannerBean;
import com.fenvilia.wisdomstation.bean.StationCurrencyBean;
import com.fenvilia.wisdomstation.bean.eventbus.AddHomePageEvent;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WXSmallProgramUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity itself is the banner list's item-click listener, while the grid uses an anonymous
 * listener declared in init.
 */
public class PaySuccessActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_banner)
    ListViewForScrollView mListView;
    @BindView(R.id.tv_pay_remind)
    TextView mRemind;
    @BindView(R.id.gv_other2)
    WrapHeightGridView mGridView;
    private PaySuccessServiceAdapter mServiceAdapter;

    private PaySuccessAdapter mAdapter;
    private List<StationBannerBean.BeannerBean> mDatas;
    /**
     * Stays null until a getMapUrl response arrives with code 0, and the map button checks it
     * before use.
     */
    private String  mapUrl;
    /**
     * Read from the launching intent's extras and appended as the poiId query parameter of the map
     * URL.
     */
    private String  mPoiId;
    /**
     * Read from the intent as a string and parsed to a long when the order detail screen is
     * opened.
     */
    private String  mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        init();
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c0196FF)
                .init();
    }


    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // The confirmation sentence is built around the purchased name between a fixed prefix
            // and suffix.
            String mCommodityName = intent.getExtras().getString("mCommodityName");
            mPoiId = intent.getExtras().getString("poiId");
            mOrderId = intent.getExtras().getString("orderId");
            mRemind.setText("您成功购买" + mCommodityName + "贵宾休息室，祝您旅途愉快！");
        }

        // The order of insertion fixes the grid positions: home at 0, customer service at 1 and
        // hotel at 2, and the switch below relies on this.
        List<Module> moduleList = new ArrayList<>();

        Module module = new Module("首页", true, R.drawable.ic_home);
        Module module1 = new Module("客服", true, R.drawable.ic_kefu);
        Module module2 = new Module("酒店", true, R.drawable.ic_hotal);

        moduleList.add(module);
        moduleList.add(module1);
        moduleList.add(module2);


        mServiceAdapter = new PaySuccessServiceAdapter(mContext, moduleList);
        mGridView.setAdapter(mServiceAdapter);
        mGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow moduleList order, and any position outside 0 to 2 does nothing.
                switch (position) {

                    case 0:
                        // This shortcut behaves the same as the pay-ok button: it posts
                        // AddHomePageEvent and then goes home.
                        EventBus.getDefault().post(new AddHomePageEvent());
                        gotoHome();
                        break;

                    case 1:
                        startActivity(new Intent(mContext, OnlineServiceActivity.class));
                        break;
                    case 2:

                        startActivity(new Intent(mContext, StationHotelActivity.class));
                        break;
                }

            }
        }));
        // There are only two banners, both using local images, so position 0 reaches the first
        // case of onItemClick and position 1 reaches its default branch.
        mDatas = new ArrayList<>();
        StationBannerBean.BeannerBean stationBannerBean = new StationBannerBean.BeannerBean();

        StationBannerBean.BeannerBean stationBannerBean1 = new StationBannerBean.BeannerBean();

        stationBannerBean.localImg = R.drawable.ic_station_score_payok;
        stationBannerBean1.localImg = R.drawable.ic_station_screen_payok;
        mDatas.add(stationBannerBean);
        mDatas.add(stationBannerBean1);
        mAdapter = new PaySuccessAdapter(this, mDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(this));
        // Started here so that mapUrl can be ready before the map button is tapped.
        getMapUrl();
        getBanner();
    }

    private void getBanner() {

    }


    /**
     * Reads the current station on every tap. Position 0 opens the station comment page in the
     * mini program with the station name and id. Any other position, which here can only be 1,
     * opens the big screen with the name passed through AppUtil.dealStationName.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String   stationId = AppUtil.getStationId(mContext);
        String stationNow = AppUtil.getStationNow(mContext);

        switch (position) {
            case 0:
                WXSmallProgramUtil.GoToCXJZSmallProgram(this, "pages/station/pages/stationComment/list/index",
                        stationNow, stationId);
                break;

            default:
                String stationName = AppUtil.dealStationName(stationNow);
                startActivity(new Intent(mContext, StationBigScreenActivity.class).putExtra("stationName", stationName));
                break;
        }
    }

    /**
     * Taps that SystemUtil.isFastDoubleClick flags as too close to the previous one are ignored,
     * and the binding's debouncing listener also applies.
     */
    @OnClick({R.id.tv_pay_ok, R.id.tv_ditu, R.id.tv_see_order, R.id.tv_xingcheng})
    public void onclick(View view) {
        if (!SystemUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_pay_ok:
                    EventBus.getDefault().post(new AddHomePageEvent());
                    gotoHome();
                    break;
                case R.id.tv_ditu:
                    // While mapUrl is null, this tap only restarts the lookup and opens nothing; a
                    // later tap after a successful response opens the map. For example, a map URL
                    // U and poi id 42 open U?poiId=42 with the VIP room navigation title.
                    if (mapUrl == null) {
                        getMapUrl();
                        break;
                    }
                    BeaconMapActivity.startSearch(mContext, mapUrl + "?poiId=" + mPoiId, "VIP室导航");
                    break;
                case R.id.tv_see_order:
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    // The order id arrives as a string extra, but the detail screen receives it as
                    // a long.
                    intent.putExtra("orderId", Long.parseLong(mOrderId));
                    startActivity(intent);
                    break;
                case R.id.tv_xingcheng:
                    //跳转推荐行程
                    EventBus.getDefault().post(new AddTripEvent());
                    gotoHome();
                    break;
            }
        }
    }


    /**
     * Asks AppManager to finish activities, passing HomeActivity as the argument, and then
     * finishes this screen too.
     */
    private void gotoHome() {
        AppManager.getAppManager().finishAllActivity(HomeActivity.class);
        finish();
    }


    /**
     * Shows the progress indicator and requests station data for the stored station id, converted
     * to an Integer. Every callback path hides the indicator first.
     */
    private void getMapUrl() {
        showKProgress();
        String stationId = AppUtil.getStationId(mContext);
        Call<StationCurrencyBean> call = RestfulService.getCXGServiceAPI().getStationCurrency(Integer.valueOf(stationId));
        call.enqueue(new Callback<StationCurrencyBean>() {
            @Override
            public void onResponseOK(Call<StationCurrencyBean> call, Response<StationCurrencyBean> response) {
                hidKprogress();
                StationCurrencyBean body = response.body();
                // Code 0 stores newMiniMapUrl. Any other code leaves mapUrl unchanged and shows
                // the server's message in a toast.
                if (body.code == 0) {
                    mapUrl = body.data.newMiniMapUrl;

                } else {
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationCurrencyBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }


}
