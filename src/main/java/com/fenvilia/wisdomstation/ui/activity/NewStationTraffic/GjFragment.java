/*
 * Searches bus routes between the start and end points held by TripTraffic.tripTraffic through the
 * AMap route search and lists them, letting the user select at most one path. A button then either
 * binds that path to the current trip through AppApi.AddNewTraffic, or loads the user's current
 * trips and shows a CurrentTripListPop. The fields typeList, item and OnButton are shared by the
 * list clicks, the button and the network callbacks. The view must be created before initAmap
 * results arrive, and GetActivityView must supply the popup anchor before http gets a response.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.CurrentTripListModel;
import com.fenvilia.wisdomstation.model.SetListTypeModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.map.ToastUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Only bus searches are started here, so onBusRouteSearched is the one callback that does any
 * work.
 */
public class GjFragment extends BaseFragment implements RouteSearch.OnRouteSearchListener{
    private View view;
    private Context context;
    private ListView mBusResultList;
    // 规划线路
    private RouteSearch routeSearch;
    //	导航参数定义
    public BusRouteResult mBusRouteResult;
    private BusResultListAdapter mBusResultListAdapter;
    private LatLonPoint StartLatlng;
    private LatLonPoint EndLatlng;
    private RouteSearch.BusRouteQuery query;
    /**
     * One selection flag per bus path, in path order, shared with the adapter so it can draw which
     * row is chosen.
     */
    private List<SetListTypeModel> typeList = new ArrayList<>();
    private LinearLayout getLinearLayout;
    public GjFragment gjFragment;
    /**
     * The path currently chosen, or null when no row is selected; BindTraffic and http branch on
     * it.
     */
    private BusPath item;
    public List<BusPath> mBusPathList;
    private Button gj_fragment_button;
    private TextView gj_fragment_tjlx;
    private CurrentTripListModel model;
    private LoadingProgress loadingProgress;
    /** fragment页面的加载方法 */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Kept so the adapter and the popups get a reference back to this fragment.
        gjFragment = this;
        view = inflater.inflate(R.layout.gj_fragment, null);
        Log.e("Cjh>>>>>>>>>>>>>","个人中心Fragment");
        // init runs after inflation because it looks up its widgets inside view.
        init();
        return view;
    }

    /**
     * True while a request started by BindTraffic is in flight.
     */
    private boolean OnButton;
    private LinearLayout gj_fragment_addview;
    /** 实例化UI */
    public void init() {
        gj_fragment_addview = (LinearLayout) view.findViewById(R.id.gj_fragment_addview);
        mBusResultList = (ListView) view.findViewById(R.id.bus_result_list);
        // Reads TripTraffic.tripTraffic.model only after the null check, and only to log the
        // selected trip index.
        if (TripTraffic.tripTraffic.model != null) {
            LogUtil.e("TripTraffic.tripTraffic.model.item",""+TripTraffic.tripTraffic.model.item);
        }
        mBusResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap on the selected row clears its flag and the chosen path. A tap on any other
                // row clears every flag, so at most one row is selected at a time.
                if(typeList.get(i).type) {
                    typeList.get(i).type = false;
                    item = null;
                } else {
                    for (int j = 0; j < typeList.size(); j++) {
                        typeList.get(j).type = false;
                    }
                    // Row index i matches the path index because typeList was built from the same
                    // getPaths() list, in the same order.
                    GetLatLonPoint(i);
                    typeList.get(i).type = true;
                }
                // The adapter gets the updated flags and redraws every row, so the old selection
                // disappears.
                mBusResultListAdapter.SetListView(typeList);
                mBusResultListAdapter.notifyDataSetChanged();
            }
        });
        gj_fragment_button = (Button) view.findViewById(R.id.gj_fragment_button);
        gj_fragment_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeList != null) {
                    BindTraffic();
                }
            }
        });
        gj_fragment_tjlx = (TextView) view.findViewById(R.id.gj_fragment_tjlx);
        gj_fragment_tjlx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void BindTraffic() {
        // Ignores further taps while a bind is in progress. The flag is reset when no bind starts
        // and in the request callbacks, on error and on response alike.
        if (OnButton) {
            return;
        } else {
            OnButton = true;
        }
        // With no traffic mode or no trip model chosen yet, it fetches the current trips instead
        // of binding, and the popup takes over.
        if (StringUtil.isEmpty(TripTraffic.tripTraffic.trafficMode) || TripTraffic.tripTraffic.model == null) {
            http();
        } else if (item == null) {
            OnButton = false;
            Show("请选择路线！");
        } else {
            // The loading dialog is hidden in both callbacks of httpBind, so it closes on success
            // and on failure.
            loadingProgress = new LoadingProgress(context);
            loadingProgress.showLoading1(context, "请等待", false);
            httpBind();
        }
    }

    public void GetLatLonPoint(int position) {
        // Reads the paths from the stored result; tapping the third row, for example, picks
        // getPaths().get(2).
        mBusPathList = mBusRouteResult.getPaths();
        item=  mBusPathList.get(position);
    }

    public void httpBind(){
        // The trip entry comes from model.list at index model.item. The start and end points are
        // sent as "latitude,longitude" text, so 30.5 and 114.3 become "30.5,114.3". The summary
        // and the stop count come from the chosen path through AMapUtil, so item must not be null
        // here.
        AppApi.getInstance().AddNewTraffic(
                TripTraffic.tripTraffic.model.list.get(TripTraffic.tripTraffic.model.item).trafficId,
                AppData.Uid,
                TripTraffic.tripTraffic.model.list.get(TripTraffic.tripTraffic.model.item).scheduleId,//班次
                TripTraffic.tripTraffic.model.list.get(TripTraffic.tripTraffic.model.item).startStation,//起点
                TripTraffic.tripTraffic.model.list.get(TripTraffic.tripTraffic.model.item).endStation,//目的地
                TripTraffic.tripTraffic.StartPoint.getLatitude() + "," + TripTraffic.tripTraffic.StartPoint.getLongitude(),
                TripTraffic.tripTraffic.EndPoint.getLatitude() + "," + TripTraffic.tripTraffic.EndPoint.getLongitude(),
                "2",
                "",
                "全程" + AMapUtil.getBusPathDistance(item) + ",大约需要" + AMapUtil.getBusPathTime(item)+ "途径" + AMapUtil.getStationNumber(item) + "个站点",
                "",
                "" + AMapUtil.getStationNumber(item),new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "你网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                        LogUtil.e("Exception>>>",""+e);
                        OnButton = false;
                        loadingProgress.hidLoading();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("交通行程绑定>>>response:",response);
                        OnButton = false;
                        // A state of "1" counts as success: the FristStationTraffic list is
                        // reloaded and TripTraffic is closed. The server message is shown whatever
                        // the state.
                        BigModel model = new Gson().fromJson(response, BigModel.class);
                        if (model.state.equals("1")) {
                            FristStationTraffic.fristStationTraffic.http();
                            if (TripTraffic.tripTraffic != null) {
                                TripTraffic.tripTraffic.finish();
                            }
                        }
                        loadingProgress.hidLoading();
                        Toast.makeText(context, ""+model.msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * 判断行程并填充弹框
     */
    public void http() {
        AppApi.getInstance().CurrentTripBindTraffic(
                "" + AppData.Uid,
                new StringCallback() {
                    // 联网错误
                    @Override
                    public void onError(Call call, Exception e) {
                       LogUtil.e("公交绑定>>>", "Exception e:" + e);
                        Toast.makeText(context, "网速太慢了哦 亲！", Toast.LENGTH_SHORT).show();
                        OnButton = false;
                    }
                    // 联网成功
                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("公交绑定>>>Button response：", "" + response);
                        OnButton = false;
                        // The parsed trip list is stored in the field model rather than in a
                        // local.
                        model = new Gson().fromJson(response, CurrentTripListModel.class);
                        // 判断是否有当前行程
                        if(!model.state.equals("1")){
                            return;
                        } else {
                            if (model.data != null && model.data.size() > 0) {

                                // The popup gets the chosen path only when one is selected. Every
                                // branch anchors it at the center of getLinearLayout, which
                                // GetActivityView must have set.
                                if (item == null) {
                                    CurrentTripListPop pp = new CurrentTripListPop(getActivity(), gjFragment);
                                    pp.showAtLocation(getLinearLayout, Gravity.CENTER, 0, 0);
                                    return;
                                }

                                CurrentTripListPop pp = new CurrentTripListPop(getActivity(), gjFragment, item);
                                pp.showAtLocation(getLinearLayout, Gravity.CENTER, 0, 0);

                            } else {
                                // With no current trips, the popup is built the same way as when
                                // no path is chosen.
                                CurrentTripListPop pp = new CurrentTripListPop(getActivity(), gjFragment);
                                pp.showAtLocation(getLinearLayout, Gravity.CENTER, 0, 0);
                            }
                        }
                    }
                });
    }

    /**
     * Stores the layout the popups in http are shown over.
     */
    public void GetActivityView(LinearLayout getLinearLayout) {
        this.getLinearLayout = getLinearLayout;
    }

    /**
     * 高德地图
     */
    public void initAmap() {
        // A search starts only when both points are set. Otherwise the user is told which point is
        // missing.
        if (TripTraffic.tripTraffic.StartPoint == null) {
            Show("请选择起点！");
        } else if (TripTraffic.tripTraffic.EndPoint == null) {
            Show("请选择终点！");
        } else {
            routeSearch = new RouteSearch(getActivity());
            routeSearch.setRouteSearchListener(this);
            StartLatlng = TripTraffic.tripTraffic.StartPoint;
            EndLatlng = TripTraffic.tripTraffic.EndPoint;
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    StartLatlng, EndLatlng);
            // Asks for bus routes in the default mode within the city AppData.CityStation. The
            // answer arrives later in onBusRouteSearched.
            query = new RouteSearch.BusRouteQuery(fromAndTo,
                    RouteSearch.BUS_DEFAULT, AppData.CityStation, 0);
            routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
        // 1000 is the AMap success code. Any other code is passed to ToastUtil.showerror.
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mBusRouteResult = result;
                    // typeList is rebuilt before the adapter is created, so its size equals the
                    // number of paths and any earlier selection is dropped.
                    SetList();
                    mBusResultListAdapter = new BusResultListAdapter(context, gjFragment,
                            mBusRouteResult,typeList);
                    mBusResultList.setAdapter(mBusResultListAdapter);
                    for (int i = 0; i < result.getPaths().size(); i++) {
                        LogUtil.e("高德线路回调",AMapUtil.getBusPathTitle(result.getPaths().get(i)));
                    }
                } else {
                    // Removing the adapter clears rows left over from an earlier search.
                    mBusResultList.setAdapter(null);
                    ToastUtil.show(context, R.string.no_result);
                }
            } else {
                ToastUtil.show(context, R.string.no_result);
            }
        } else {
            ToastUtil.showerror(getActivity(), rCode);
        }
    }

    /**
     * Refills typeList with one unselected entry per path, so for 3 paths, typeList holds 3
     * entries; no path stays chosen.
     */
    public void SetList() {
        typeList.clear();
        item = null;
        for (int i = 0; i < mBusRouteResult.getPaths().size(); i++) {
            SetListTypeModel typeModel = new SetListTypeModel();
            typeList.add(typeModel);
        }
    }


    /**
     * Walk, drive and ride searches are never started here, so their callbacks do nothing.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {

    }

}
