/*
 * Builds a station services screen from two grids of fixed local entries and one grid filled from
 * a server response. Each tap goes to another screen, an in-app web page or a placeholder window.
 * onCreate binds the views, then initView reads the station name, id and map address from the
 * launching intent and fills the fixed grids. Only after that does requestServiceList send the id
 * to the server, so stationId must already be set when the request runs. The returned module list
 * is handed to setServiceData, whose click handler picks a target from each module's open flag,
 * type, web address and code.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.StationMorePhoneActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.travel.ConsignActivity;
import com.fenvilia.wisdomstation.adapter.StationServiceLocalDataAdapter;
import com.fenvilia.wisdomstation.adapter.StationServiceNewAdapter;
import com.fenvilia.wisdomstation.bean.Module;
import com.fenvilia.wisdomstation.bean.StationServiceBean;
import com.fenvilia.wisdomstation.bean.StationServiceLocalDataBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ServiceUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StationServiceNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_station_service)
    TextView mTvStationService;
    @BindView(R.id.gv_go_out_prepare)
    WrapHeightGridView mGoOutPrepareGridView;
    @BindView(R.id.gv_station_service1)
    WrapHeightGridView mStationServiceGridView;
    @BindView(R.id.gv_route_service)
    WrapHeightGridView mRouteGridView;
    /**
     * Station name after one pass through AppUtil.dealStationName; the help-line entry passes it
     * through dealStationName a second time.
     */
    private String stationNow;
    /**
     * Kept as the intent's string; requestServiceList parses it as an int for the request, while
     * AppUtil.intUrl receives the string form.
     */
    private String stationId;
    /**
     * Entries of the first fixed grid; their adding order is the position order its click switch
     * depends on.
     */
    private List<StationServiceLocalDataBean> list1 = new ArrayList<>();
    /**
     * Entries of the route grid, matched by position to its click switch in the same way.
     */
    private List<StationServiceLocalDataBean> list2 = new ArrayList<>();
    /**
     * Base map address from the intent, read only for server modules whose isType is 1.
     */
    private String mapUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_service_new);
        ButterKnife.bind(this);
        // initView must run first because it sets stationId, which requestServiceList parses.
        initView();
        requestServiceList();
    }

    private void initView() {
        Intent intent = getIntent();
        String stationName = "";
        // Without an intent the name stays empty, so the title is just the suffix, and stationId
        // and mapUrl stay null.
        if (intent != null) {
            stationName = intent.getExtras().getString("stationName");
            stationId = intent.getExtras().getString("stationId");
            mapUrl = intent.getExtras().getString("mapUrl");
        }
        mTitle.setText(stationName + "服务");
        stationNow = AppUtil.dealStationName(stationName);
        // Adding order fixes grid positions: the first entry is position 0 and the eighth is
        // position 7, as in the switch below, so reordering or inserting entries here requires
        // changing the cases too.
        list1.add(new StationServiceLocalDataBean(R.drawable.s_dianzikp, "电子客票"));
        list1.add(new StationServiceLocalDataBean(R.drawable.s_xinlity, "行李托运"));
        list1.add(new StationServiceLocalDataBean(R.drawable.s_aixinka, "爱心卡"));
        list1.add(new StationServiceLocalDataBean(R.drawable.s_zdlvkeyuy, "重点旅客预约"));
        list1.add(new StationServiceLocalDataBean(R.drawable.s_chuxcs, "出行常识"));
        list1.add(new StationServiceLocalDataBean(R.drawable.s_xinlijicun, "行李寄存"));
        list1.add(new StationServiceLocalDataBean(R.drawable.s_chezjiaot, "车站交通"));
        list1.add(new StationServiceLocalDataBean(R.drawable.s_chezliul, "车站流量"));
        list2.add(new StationServiceLocalDataBean(R.drawable.s_wifi, "车上WiFi"));
        list2.add(new StationServiceLocalDataBean(R.drawable.s_dingcan, "列车订餐"));
        list2.add(new StationServiceLocalDataBean(R.drawable.s_wenjuan, "问卷调查"));
        list2.add(new StationServiceLocalDataBean(R.drawable.s_shiwu, "失物找回"));
        list2.add(new StationServiceLocalDataBean(R.drawable.s_rexian, "求助热线"));
        // Both fixed grids get their adapters and listeners only here, and the lists are not
        // changed afterwards.
        StationServiceLocalDataAdapter adapter1 = new StationServiceLocalDataAdapter(mContext, list1);
        StationServiceLocalDataAdapter adapter2 = new StationServiceLocalDataAdapter(mContext, list2);
        mGoOutPrepareGridView.setAdapter(adapter1);
        mRouteGridView.setAdapter(adapter2);
        mGoOutPrepareGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(mContext, ETicketActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, ConsignActivity.class));
                        break;
                    case 2:
                        // Cases 2 and 5 open the same IsImageActivity and differ only in the
                        // serviceType extra value.
                        startActivity(new Intent(mContext, IsImageActivity.class).putExtra("serviceType", "aixinka"));
                        break;
                    case 3:
                        //重点旅客预约
                        WebViewActivity.start(mContext, "重点旅客预约", "http://mobile.12306.cn/weixin/wxinfo/qxyyInfo");
                        break;
                    case 4:
                        //出行常识
                        WebViewActivity.start(mContext, "出行常识", "https://www.station-app.example/h5/service/nousList.html");
                        break;
                    case 5:
                        //行李寄存
                        startActivity(new Intent(mContext, IsImageActivity.class).putExtra("serviceType", "xinglijicun"));
                        break;
                    case 6:
                        //车站交通
                        showNothingWindow(R.layout.fragment_station_service);
                        break;
                    case 7:
                        //车站流量
                        Intent trafficIntent = getIntent();
                        trafficIntent.setClass(mContext, StationFlowActivity.class);
                        startActivity(trafficIntent);
                        break;
                }
            }
        }));
        mRouteGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    // Positions 0 to 2 only show the placeholder window.
                    case 0:
                        //车上WiFi
                        showNothing();
                        break;
                    case 1:
                        //列车订餐
                        showNothing();
                        break;
                    case 2:
                        //问卷调查
                        showNothing();
                        break;
                    case 3:
                        //失物找回
                        WebViewActivity.start(mContext, "失物找回", "http://mobile.12306.cn/weixin/wxinfo/lostInfo");
                        break;
                    case 4:
                        //求助热线
                        Intent intent = new Intent(mContext, StationMorePhoneActivity.class);
                        // stationNow has already been through dealStationName, so the name passed
                        // here has been processed twice.
                        intent.putExtra("stationName", AppUtil.dealStationName(stationNow));
                        startActivity(intent);
                        break;
                }
            }
        }));
    }

    private void requestServiceList() {
        // The progress indicator is hidden in both callbacks, on success and on failure alike.
        showKProgress();
        // stationId must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException for null or other text before any request is queued.
        RestfulService.getCXGServiceAPI().getStationService(Integer.parseInt(stationId)).enqueue(new Callback<StationServiceBean>() {
            @Override
            public void onResponseOK(Call<StationServiceBean> call, Response<StationServiceBean> response) {
                hidKprogress();
                StationServiceBean bean = response.body();
                // Code 0 marks success; any other code shows the server's message as a toast and
                // leaves the service grid and its heading as they were.
                if (bean.code == 0) {
                    List<Module> list = bean.getData();
                    // A null module list hides the heading and the grid gets no adapter, while an
                    // empty non-null list still shows the heading above an empty grid.
                    if (list != null) {
                        mTvStationService.setVisibility(View.VISIBLE);
                        setServiceData(mStationServiceGridView, list);
                    } else {
                        mTvStationService.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showShort(mContext, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationServiceBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * The click handler indexes the same list the adapter displays, so tapping position n always
     * acts on module n.
     */
    private void setServiceData(WrapHeightGridView gridView, List<Module> list) {
        StationServiceNewAdapter adapter = new StationServiceNewAdapter(mContext, list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Module module = list.get(position);
                // Only modules with isOpen equal to 1 open anything; any other value shows the
                // placeholder.
                if (module.isOpen == 1) {
                    // isType 1 builds the map address from the module code, mapUrl and stationId
                    // via AppUtil.intUrl; other types try a web page first, then a category map.
                    if (module.isType == 1) {
                        String url = AppUtil.intUrl(module.getCode(), mapUrl, stationId);
                        BeaconMapActivity.startSearch(mContext, url, module.getName());
                    } else {
                        String h5Url = module.h5Url;
                        // Any address starting with http, https included, opens in the web view;
                        // an empty or other value falls through to the map lookup.
                        if (!TextUtils.isEmpty(h5Url) && h5Url.startsWith("http")) {
                            //打开H5
                            WebViewActivity.start(mContext, module.name, h5Url);
                        } else {
                            //打开地图
                            String categoryId = ServiceUtil.getCategoryId(module.getCode());
                            // An empty or null category id for this module code means there is no
                            // map target, so the placeholder is shown.
                            if (!TextUtils.isEmpty(categoryId)) {
                                // The category id is appended unencoded as the only query
                                // parameter of a fixed map address.
                                String url = "https://gis.station-app.example/cxmap/V4/home/00270007?categoryId=" + categoryId;
                                BeaconMapActivity.startSearch(mContext, url, module.name);
                            } else {
                                showNothing();
                            }
                        }
                    }
                } else {
                    showNothing();
                }
            }
        }));
    }

    /**
     * Placeholder for the route grid and server modules; passes this screen's own layout id to
     * showNothingWindow.
     */
    private void showNothing() {
        showNothingWindow(R.layout.activity_station_service_new);
    }

    /**
     * Only iv_back is bound to this handler, so the switch has a single case and any other id does
     * nothing.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
