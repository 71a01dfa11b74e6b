/*
 * Shows a station's service page made of three grids. Two grids are filled from fixed local
 * entries, and the third comes from a remote service list for the current station. `init`
 * registers for events and builds the local grids; `loadData` fetches the remote list. A
 * `RefreshServiceEvent` clears the local lists, rebuilds them for the newly stored station and
 * fetches again. Clicks on the local grids map positions to fixed screens or web pages. Clicks on
 * the remote grid go to a map search, a web page or a placeholder window, depending on each
 * module's flags and URL.
 */
package com.fenvilia.wisdomstation.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.StationMorePhoneActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.station.ETicketActivity;
import com.fenvilia.wisdomstation.activity.station.IsImageActivity;
import com.fenvilia.wisdomstation.activity.station.StationFlowActivity;
import com.fenvilia.wisdomstation.activity.travel.ConsignActivity;
import com.fenvilia.wisdomstation.adapter.StationServiceLocalDataAdapter;
import com.fenvilia.wisdomstation.adapter.StationServiceNewAdapter;
import com.fenvilia.wisdomstation.bean.Module;
import com.fenvilia.wisdomstation.bean.StationServiceBean;
import com.fenvilia.wisdomstation.bean.StationServiceLocalDataBean;
import com.fenvilia.wisdomstation.bean.eventbus.RefreshServiceEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ServiceUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StationServiceFragment extends BaseFragment {

    // 服务
    @BindView(R.id.gv_station_service1)
    WrapHeightGridView mStationServiceGridView;
    // 出行准备
    @BindView(R.id.gv_go_out_prepare)
    WrapHeightGridView mGoOutPrepareGridView;
    // 乘车服务
    @BindView(R.id.gv_route_service)
    WrapHeightGridView mRouteGridView;
    @BindView(R.id.tv_station_title)
    TextView mTitle;
    @BindView(R.id.rlyt_service)
    RelativeLayout mTopView;
    @BindView(R.id.tv_station_service)
    TextView mTvStationService;

    /**
     * `initView` appends to these lists rather than replacing them, so they must be emptied before
     * it runs again or the grids would show each entry twice.
     */
    private List<StationServiceLocalDataBean> goOutPrepareList = new ArrayList<>();
    private List<StationServiceLocalDataBean> routeServiceList = new ArrayList<>();

    /**
     * Read from stored app state in `initView`. `requestServiceList` parses it with
     * `Integer.parseInt`, so it must hold a decimal integer or a `NumberFormatException` is
     * thrown.
     */
    private String stationId;// 当前站的ID
    private String stationNow;
    private String mapUrl;

    @Override
    protected void init() {
        // Paired with the unregister in `onDestroy`, so `onRefreshServiceEvent` only fires while
        // the fragment exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void loadData() {
        requestServiceList();
    }

    @Subscribe
    public void onRefreshServiceEvent(RefreshServiceEvent event){
        // Clears both lists first because `initView` adds all ten entries again when re-reading
        // the station.
        goOutPrepareList.clear();
        routeServiceList.clear();
        initView();
        requestServiceList();
    }

    private void initView() {
        String station = AppUtil.getStationNow(mContext);
        stationId = AppUtil.getStationId(mContext);
        // Falls back to an empty string when nothing is stored, which makes the map URLs built in
        // `setServiceData` start directly with the query part.
        mapUrl = (String) (SPUtils.get(mContext, "mapUrls", ""));
        mTitle.setText(station + "服务");
        stationNow = AppUtil.dealStationName(station);
        // 设置出行准备数据源
        goOutPrepareList.add(new StationServiceLocalDataBean(R.drawable.s_xinlity, "行李托运"));
        goOutPrepareList.add(new StationServiceLocalDataBean(R.drawable.s_aixinka, "爱心卡"));
        goOutPrepareList.add(new StationServiceLocalDataBean(R.drawable.s_zdlvkeyuy, "重点旅客预约"));
        goOutPrepareList.add(new StationServiceLocalDataBean(R.drawable.s_chuxcs, "出行常识"));
        goOutPrepareList.add(new StationServiceLocalDataBean(R.drawable.s_chezjiaot, "车站交通"));
        goOutPrepareList.add(new StationServiceLocalDataBean(R.drawable.s_chezliul, "车站流量"));
        // 设置乘车服务
        routeServiceList.add(new StationServiceLocalDataBean(R.drawable.s_dingcan, "列车订餐"));
        routeServiceList.add(new StationServiceLocalDataBean(R.drawable.s_wenjuan, "问卷调查"));
        routeServiceList.add(new StationServiceLocalDataBean(R.drawable.s_shiwu, "失物找回"));
        routeServiceList.add(new StationServiceLocalDataBean(R.drawable.s_rexian, "求助热线"));

        // Each adapter holds one of the field lists, which is why clearing and refilling those
        // same lists on refresh feeds the new adapters created here.
        StationServiceLocalDataAdapter adapter = new StationServiceLocalDataAdapter(mContext, goOutPrepareList);
        StationServiceLocalDataAdapter routeAdapter = new StationServiceLocalDataAdapter(mContext, routeServiceList);
        mGoOutPrepareGridView.setAdapter(adapter);
        mRouteGridView.setAdapter(routeAdapter);

        mGoOutPrepareGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表首项从1号分支开始对应
                switch (position + 1){
                    case 0:
                        startActivity(new Intent(mContext, ETicketActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, ConsignActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, IsImageActivity.class).putExtra("serviceType","aixinka"));
                        break;
                    case 3:
                        WebViewActivity.start(mContext,"重点旅客预约","http://mobile.12306.cn/weixin/wxinfo/qxyyInfo");
                        break;
                    case 4:
                        WebViewActivity.start(mContext,"出行常识","https://www.station-service.example/h5/service/nousList.html");
                        break;
                    case 5:
                        showNothingWindow(R.layout.fragment_station_service);
                        break;
                    case 6:
                        Intent intent2 = new Intent(mContext, StationFlowActivity.class);
                        intent2.putExtra("stationName", stationNow);
                        startActivity(intent2);
                        break;
                }
            }
        }));

        mRouteGridView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表首项从1号分支开始对应
                switch (position + 1){
                    case 0:
                    case 1:
                    case 2:
                        showNothing();
                        break;
                    case 3:
                        WebViewActivity.start(mContext,"失物找回","http://mobile.12306.cn/weixin/wxinfo/lostInfo");
                        break;
                    case 4:
                        Intent intent = new Intent(mContext, StationMorePhoneActivity.class);
                        // `stationNow` already went through `dealStationName` in `initView`, and
                        // it goes through it again here.
                        intent.putExtra("stationName", AppUtil.dealStationName(stationNow));
                        startActivity(intent);
                        break;
                }
            }
        }));
    }

    private void requestServiceList(){
        // The progress indicator is hidden in both the success and failure callbacks, so it does
        // not stay on screen.
        showKProgress();
        RestfulService.getCXGServiceAPI().getStationService(Integer.parseInt(stationId)).enqueue(new Callback<StationServiceBean>() {
            @Override
            public void onResponseOK(Call<StationServiceBean> call, Response<StationServiceBean> response) {
                hidKprogress();
                StationServiceBean bean = response.body();
                // Only code 0 counts as success; any other code shows the server's message and
                // leaves the remote grid as it was.
                if(bean.code == 0){
                    List<Module> data = bean.getData();
                    // A null module list hides the section heading but leaves any earlier adapter
                    // on the grid.
                    if(data != null){
                        mTvStationService.setVisibility(View.VISIBLE);
                        setServiceData(mStationServiceGridView, data);
                    }else{
                        mTvStationService.setVisibility(View.GONE);
                    }
                }else{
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

    private void setServiceData(WrapHeightGridView view, List<Module> list){
        view.setAdapter(new StationServiceNewAdapter(mContext, list));
        view.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the same list given to the adapter, so the clicked position always
                // matches the module shown in that tile.
                Module module = list.get(position);
                // Only open modules act (`isOpen` 1); all others open the placeholder. For open
                // modules, `isType` 1 goes to the map search, with the URL built from the module
                // code, `mapUrl` and `stationId`.
                if (module.isOpen == 1) {
                    if (module.isType == 1) {// 用于跳转到导航界面搜索附近设备
                        String url = AppUtil.intUrl(module.getCode(), mapUrl,
                                stationId);// 通过拼接得到地址
                        BeaconMapActivity.startSearch(mContext, url,// 跳转到地图检索页面
                                module.getName());
                    } else {
                        String url = module.h5Url;
                        // Any value beginning with "http", including "https", opens in the web
                        // view. Empty or other values fall through to a lookup of the category ID.
                        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                            WebViewActivity.start(mContext, module.name, url);
                        } else {
                            // If the module code maps to a category ID, the map search opens at
                            // `mapUrl` plus "?categoryId=" and that ID. For example, ID "7" gives
                            // `mapUrl` followed by "?categoryId=7"; with no ID, the placeholder
                            // opens.
                            String categoryId = ServiceUtil.getCategoryId(module.getCode());
                            if (!TextUtils.isEmpty(categoryId)){
                                url = mapUrl + "?categoryId=" + categoryId;
                                BeaconMapActivity.startSearch(mContext, url, module.name);
                            }else{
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passes the same layout ID that `getLayoutView` returns for this page.
     */
    private void showNothing() {
        showNothingWindow(R.layout.activity_station_service_new);
    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_station_service_new;
    }
}
