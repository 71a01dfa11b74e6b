/*
 * Shows the detail page for one VIP commodity, which arrives in the launching intent as a
 * serialized VipBean.Bean. From here the user can go back, buy the item, or navigate to it on a
 * map. init fills the text and image views from the bean, builds two grids from comma-separated
 * label and service strings, and shows up to three use steps parsed from JSON. It also attaches a
 * scroll listener that switches the title bar and status bar style. onclick handles the clicks:
 * buying passes the same intent on to VipBuyActivity when logged in, and the address asks the
 * station service for a map URL and opens it with the stored poi id.
 */
package com.fenvilia.wisdomstation.activity.vip;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.adapter.LabelsAdapter;
import com.fenvilia.wisdomstation.adapter.VipServiceAdapter;
import com.fenvilia.wisdomstation.bean.Module;
import com.fenvilia.wisdomstation.bean.StationCurrencyBean;
import com.fenvilia.wisdomstation.bean.VipBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VipDetailActivity extends BaseActivity {

    @BindView(R.id.title_vip_detail)
    RelativeLayout mLayoutTtite;
    @BindView(R.id.tv_title_vip_detail)
    TextView mTitle;
    @BindView(R.id.scrollView_vip_detail)
    ObservableScrollView mScrollView;
    @BindView(R.id.iv_vip_detail)
    ImageView mImg;
    @BindView(R.id.tv_name_vip_detail)
    TextView mName;
    @BindView(R.id.tv_address_vip_detail)
    TextView mAddress;
    @BindView(R.id.tv_vip_price)
    TextView mPrice;
    @BindView(R.id.tv_vip_price_old)
    TextView mOldPrice;
    @BindView(R.id.tv_next1)
    TextView mNext1;
    @BindView(R.id.tv_next2)
    TextView mNext2;
    @BindView(R.id.tv_next3)
    TextView mNext3;
    @BindView(R.id.iv_next1)
    ImageView mImgNext1;
    @BindView(R.id.iv_next2)
    ImageView mImgNext2;
    @BindView(R.id.iv_next3)
    ImageView mImgNext3;
    @BindView(R.id.gv_vip_detail)
    WrapHeightGridView mGridView;
    @BindView(R.id.gv_vip_detail_labels)
    WrapHeightGridView mLabelsGridView;

    @BindView(R.id.tv_validityTime)
    TextView mTvValidityTime;
    @BindView(R.id.tv_vip_after_scales)
    TextView mTvAfterScales;
    @BindView(R.id.tv_vip_remind)
    TextView mTvRemind;
    @BindView(R.id.tv_vip_service_time)
    TextView mTvServiceTime;
    /**
     * Poi id of the shown commodity, copied from the bean in init and appended to the map URL in
     * toMap. It stays null when the intent carries no bean.
     */
    private String mPoiId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init writes into the view fields, so the content view is set before init is called.
        setContentView(R.layout.activity_vip_detail);
        init();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Starts with dark status bar icons on a transparent bar drawn over the content. The
        // scroll listener set up in init switches between this style and a white bar with a
        // visible title.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .init();
    }

    private void init() {

        Intent intent = getIntent();
        if (intent != null) {
            // The bean is read from the extra named "bean". Without it, every view keeps its
            // layout defaults and only the scroll listener is attached.
            VipBean.Bean bean = (VipBean.Bean) intent.getExtras().getSerializable("bean");
            if (bean != null) {
                mPoiId = bean.poiId;
                mTitle.setText(bean.commodityName);
                // commodityPirUrl holds comma-separated picture URLs, and only the first one is
                // loaded. A string with no comma splits into one element, so pics[0] is then the
                // whole string.
                String[] pics = bean.commodityPirUrl.split(",");
                Glide.with(this).load(pics[0])
                        .placeholder(R.drawable.image_default)
                        .into(mImg);
                mName.setText(bean.commodityName);
                mAddress.setText(bean.address);
                mPrice.setText(bean.commodityPrice + "");
                mOldPrice.setText("原价：¥" + bean.commodityOldPrice);
                // OR-ing in the strike-through flag keeps the TextView's existing paint flags
                // while crossing out the old price.
                mOldPrice.setPaintFlags(mOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // validityTime is placed inside a within-N-days-after-purchase phrase; for
                // example, 30 gives the text for within 30 days.
                mTvValidityTime.setText("购买后" + bean.validityTime + "日内");
                mTvAfterScales.setText(bean.afterSales);
                mTvRemind.setText(bean.friendTips);
                mTvServiceTime.setText(bean.serviceTime);
                String labels = bean.commodityLabel;
                String service = bean.commodityService;
                // Labels and services are comma-separated. split(",") drops trailing empty
                // strings, so "a,b," gives two entries, while "a,,b" gives three with an empty
                // middle one that still gets a grid cell.
                String[] labelsTemp = labels.split(",");
                String[] serviceTemp = service.split(",");
                LabelsAdapter labelsAdapter = new LabelsAdapter(this, labelsTemp);
                mLabelsGridView.setAdapter(labelsAdapter);
                String useProcess = bean.useProcess;
                // useProcess holds a JSON array. Gson parses it through a TypeToken so the
                // resulting list's element type is VipBean.UseProcess.
                List<VipBean.UseProcess> useProcessList = new Gson().fromJson(useProcess, new TypeToken<List<VipBean.UseProcess>>() {
                }.getType());
                List<Module> list = new ArrayList<>();
                for (String item : serviceTemp) {
                    // Each known service name picks a fixed icon URL. Any other name keeps the
                    // empty icon string but still gets a grid cell, so an unlisted service is
                    // shown without an icon rather than dropped.
                    String icon = "";
                    if (item.equals("极速WiFi")) {
                        icon = "https://assets.station.example/h5/app/v3.3/vip/icon_wifi.png";
                    } else if (item.equals("免费充电")) {
                        icon = "https://assets.station.example/h5/app/v3.3/vip/icon_kongtiao.png";
                    } else if (item.equals("上车提醒")) {
                        icon = "https://assets.station.example/h5/app/v3.3/vip/icon_dengche.png";
                    } else if (item.equals("零食小吃")) {
                        icon = "https://assets.station.example/h5/app/v3.3/vip/icon_xiaos.png";
                    } else if (item.equals("茶水饮料")) {
                        icon = "https://assets.station.example/h5/app/v3.3/vip/icon_chashui.png";
                    } else if (item.equals("空调")) {
                        icon = "https://assets.station.example/h5/app/v3.3/vip/icon_kongt.png";
                    } else if (item.equals("报刊杂志")) {
                        icon = "https://assets.station.example/h5/app/v3.3/vip/icon_baokan.png";
                    } else if (item.equals("舒适休息")) {
                        icon = "https://assets.station.example/h5/app/v3.3/vip/icon_xiuxi.png";
                    }
                    list.add(new Module(item, false, icon));
                }
                VipServiceAdapter serviceAdapter = new VipServiceAdapter(this, list);
                mGridView.setAdapter(serviceAdapter);
                // Only indices 0 to 2 have a matching case. A list of five steps shows the first
                // three and ignores the rest, while a list of two leaves the third slot with its
                // layout defaults.
                for (int i = 0; i < useProcessList.size(); i++) {
                    VipBean.UseProcess item = useProcessList.get(i);
                    switch (i) {
                        case 0:
                            mNext1.setText(item.name);
                            Glide.with(this).load(item.icon).placeholder(R.drawable.ic_vip_location).into(mImgNext1);
                            break;
                        case 1:
                            mNext2.setText(item.name);
                            Glide.with(this).load(item.icon).placeholder(R.drawable.ic_vip_location).into(mImgNext2);
                            break;
                        case 2:
                            mNext3.setText(item.name);
                            Glide.with(this).load(item.icon).placeholder(R.drawable.ic_vip_location).into(mImgNext3);
                            break;
                    }
                }
            }
        }

        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                // The title bar appears once the page has scrolled half the header image's height.
                // With a 600 px image it shows at scrollY 300 and hides again below that.
                if (scrollY >= mImg.getHeight() / 2) {
                    mLayoutTtite.setVisibility(View.VISIBLE);
                    // ImmersionBar is re-initialised on every scroll callback in either branch.
                    // titleBar together with fitsSystemWindows(true) keeps the now-visible title
                    // below the status bar, shown on a white bar with dark icons.
                    ImmersionBar.with(VipDetailActivity.this)
                            .titleBar(mLayoutTtite)
                            .fitsSystemWindows(true)
                            .statusBarDarkFont(true)
                            .statusBarColor(R.color.cffffff)
                            .init();
                } else {
                    // Below the threshold the title is taken out of layout with GONE, and the bar
                    // returns to the transparent style set in initImmersionBar.
                    mLayoutTtite.setVisibility(View.GONE);
                    ImmersionBar.with(VipDetailActivity.this)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(true)
                            .statusBarColor(R.color.transparent)
                            .init();
                }
            }
        });

    }

    /**
     * Both back icons close the page; the buy button and the address text are the other two click
     * targets. VipDetailActivity_ViewBinding wires all four to this method.
     */
    @OnClick({R.id.iv_back_vip_detail, R.id.iv_vip_detail_back, R.id.tv_vip_detail_buy, R.id.tv_address_vip_detail})
    public void onclick(View view) {
        // A click is acted on only when SystemUtil.isFastDoubleClick returns false. This check is
        // in addition to the debouncing in the binding's listeners.
        if (!SystemUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back_vip_detail:
                case R.id.iv_vip_detail_back:
                    finish();
                    break;
                case R.id.tv_address_vip_detail:
                    toMap();
                    break;
                case R.id.tv_vip_detail_buy:
                    // The login flag is read through SPUtils under "isUCLogin" with false as the
                    // default, so a missing value sends the user to LoginActivity.
                    if ((boolean) SPUtils.get(mContext, "isUCLogin", false)) {
                        // Reusing this activity's own intent and only changing its target class
                        // forwards every extra, including "bean", to VipBuyActivity.
                        Intent intent = getIntent();
                        intent.setClass(this, VipBuyActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * Fetches the current station's data to get the map URL, then opens BeaconMapActivity on that
     * URL with the shown poi id added as a query parameter.
     */
    private void toMap() {
        showKProgress();
        String stationId = AppUtil.getStationId(mContext);
        // Integer.valueOf throws NumberFormatException for a non-numeric station id, and it does
        // so before the request is queued, after the progress indicator is already showing.
        RestfulService.getCXGServiceAPI().getStationCurrency(Integer.valueOf(stationId)).enqueue(new Callback<StationCurrencyBean>() {
            @Override
            public void onResponseOK(Call<StationCurrencyBean> call, Response<StationCurrencyBean> response) {
                hidKprogress();
                StationCurrencyBean body = response.body();
                // A body code of 0 means success; any other code shows the body's message instead
                // of opening the map.
                if (body.code == 0) {
                    String mapUrl = body.data.newMiniMapUrl;
                    // For a map URL ending in /map and poi id 42, the opened address ends in
                    // /map?poiId=42, titled as VIP room navigation.
                    BeaconMapActivity.startSearch(mContext, mapUrl + "?poiId=" + mPoiId, "VIP室导航");
                } else {
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationCurrencyBean> call, Throwable t) {
                // Both the failure and response paths hide the progress indicator shown at the
                // start of toMap.
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
