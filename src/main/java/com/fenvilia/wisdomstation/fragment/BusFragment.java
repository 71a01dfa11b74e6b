/*
 * Searches for public-transit routes between two points and lists them, with a popup that picks
 * the sort mode. searchRouteResult stores both points in fromAndTo, and routeSearch sends an
 * asynchronous bus query with the current busMode and the located city. onBusRouteSearched fills
 * the list through ResultListAdapter, which shows each BusPath as its time, walking distance, an
 * image-decorated route summary, boarding station and station count. Picking a mode in the popup
 * updates busMode and reruns routeSearch with the stored fromAndTo. Tapping a row opens
 * BusLineDetailsActivity with the whole result and the row position.
 */
package com.fenvilia.wisdomstation.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.traffic.BusLineDetailsActivity;
import com.fenvilia.wisdomstation.adapter.BusRouteChoicetListAdapter;
import com.fenvilia.wisdomstation.util.AMapUtil;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 公交
 */
public class BusFragment extends BaseFragment implements RouteSearch.OnRouteSearchListener {


    @BindView(R.id.bus_result_list)
    ListView busResultList;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    /**
     * Holds this fragment's own binding, separate from the private one in BaseFragment, and is
     * released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The same list the adapter reads; it is replaced on every successful search that returns at
     * least one path.
     */
    public List<BusPath> pathList;//路径list
    private RouteSearch mRouteSearch;
    private BusRouteResult result;
    /**
     * Serves both as an index into R.array.busResuls and as the query mode: the popup position is
     * stored here as is, so the order of the array entries decides which mode each label requests.
     * Starts at 0, matching the first label set in init.
     */
    private int busMode = 0;//公交路线排序方式
    private BusRouteChoicetListAdapter busRouteChoicetListAdapter;
    private PopupWindow busSelectPopupWin;
    private ListView busSelectPopListView;

    /**
     * Kept so a mode change can repeat the last search without new points; null until
     * searchRouteResult accepts both points.
     */
    private RouteSearch.FromAndTo fromAndTo;//起点终点坐标
    private ResultListAdapter resultListAdapter;//列表展示list

    private List<String> busResuls;


    /**
     * Returns 0 so the base class would skip its own inflation; this fragment inflates in
     * onCreateView instead.
     */
    @Override
    protected int getLayoutView() {
        return 0;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Replaces the base implementation without calling it, so BaseFragment's isPrepared flag and
     * lazyLoad path are not triggered from here; results arrive through searchRouteResult instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus, null);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    protected void init() {
        busResuls = Arrays.asList(getResources().getStringArray(R.array.busResuls));
        tvCheck.setText(busResuls.get(0));
        try {
            mRouteSearch = new RouteSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        mRouteSearch.setRouteSearchListener(this);
        // Each row opens the details screen with the full result and the row index; the index
        // matches result.getPaths() because the adapter is built from that list.
        busResultList.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), BusLineDetailsActivity.class);
                intent.putExtra("result", result);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }));
    }


    /**
     * A null point shows a toast and returns before fromAndTo changes, so an earlier pair stays in
     * effect for later mode changes.
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
        if (startPoint == null) {
            ToastUtil.showShort(mContext, "请选择起点");
            return;
        }
        if (endPoint == null) {
            ToastUtil.showShort(mContext, "请选择终点");
            return;
        }

        fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        routeSearch();
    }

    /**
     * 开始搜索路径规划方案
     */
    private void routeSearch() {
        // A mode change made before any accepted search ends here, with no request and no progress
        // dialog.
        if (fromAndTo == null) {
            return;
        }
        // The dialog shown here is hidden at the start of onBusRouteSearched, whatever the
        // outcome.
        showKProgress();

        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, busMode,
                AppUtil.getLocateCity(mContext), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
        mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Hidden before the view check, so the dialog closes even when the result arrives after
        // the view was unbound.
        hidKprogress();
        // Unbinding sets busResultList to null when the view is destroyed, so late callbacks stop
        // here.
        if (busResultList == null) {
            return;
        }
        // Only code 1000 is treated as success; any other code goes to ToastUtil.showerror and
        // leaves the previous list in place.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    this.result = result;
                    pathList = result.getPaths();

                    resultListAdapter  = new ResultListAdapter();
                    busResultList.setAdapter(resultListAdapter);

                } else {
                    // An empty path list clears the shown routes, while a null result or null
                    // paths only shows the toast and keeps the old list.
                    busResultList.setAdapter(null);
                    ToastUtil.showShort(mContext, R.string.no_result);
                }

            } else {
                ToastUtil.showShort(mContext, R.string.no_result);
            }
        } else {
            ToastUtil.showerror(mContext, errorCode);
        }

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; the base onDestroyView finds its own unbinder
        // null for this fragment.
        unbinder.unbind();
    }

    /**
     * Builds each row from pathList, which the constructor passes to ArrayAdapter; the resource id
     * 0 goes unused because getView inflates item_bus_result itself.
     */
    class ResultListAdapter extends ArrayAdapter<BusPath> {
        public ResultListAdapter() {
            super(mContext, 0, pathList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are recycled: a new view gets a ViewHolder stored as its tag, and a reused view
            // reads it back.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_bus_result, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BusPath item = getItem(position);

            holder.tvTime.setText( AMapUtil.getTime(item));//耗时

            holder.tvWalk.setText(AMapUtil.getDistance(item));//步行距离

            //公交站点
            List<String> busResult = AMapUtil.getBusPathList(item);
            // Builds HTML for tvStrategy. Each segment is preceded by one of two images, chosen by
            // whether the segment contains 路, and a third image joins segments. For ["A路", "B"]
            // the result is img, " A路 ", img, " ", img, " B ".
            StringBuffer content=new StringBuffer();
            for(int i=0;i<busResult.size();i++){
                String str = busResult.get(i);
                if (str.contains("路")) {
                    content.append("<img src='2131231185'/>");
                } else {
                    content.append("<img src='2131231243'/>");
                }
                content.append(" "+str+" ");
                if(i < busResult.size()-1){
                    content.append("<img src='2131231636'/>");
                    content.append(" ");
                }
            }
            // imgGetter turns each img src string into a drawable resource id.
            holder.tvStrategy.setText(Html.fromHtml(content.toString(),imgGetter,null));

            //上车站
            List<BusStep> steps = item.getSteps();
            String station = "";
            // If there is no first step, no first bus line or no departure station, the call
            // throws and station stays empty, so the row reads just 上车.
            try {
                station = steps.get(0).getBusLines().get(0).getDepartureBusStation().getBusStationName();
            }catch (Exception e){
                Log.e(TAG,e.getMessage());
            }
            //经过站点数
            int passStationNum = 0;
            for (BusStep busStep : steps) {
                if(busStep.getBusLine()!=null){
                    passStationNum += busStep.getBusLine().getPassStationNum();
                }
            }
            holder.tvStation.setText(station+"上车");
            holder.tvStationNum.setText(passStationNum + "站");
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_walk)
            TextView tvWalk;
            @BindView(R.id.tv_strategy)
            TextView tvStrategy;
            @BindView(R.id.tv_station)
            TextView tvStation;
            @BindView(R.id.tv_station_num)
            TextView tvStationNum;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @OnClick(R.id.tv_check)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check:
                showPopupWindow(tvCheck);
                break;
        }
    }

    private void showPopupWindow(View mActionBar) {
        // The popup, its list and its click handler are built once and reused on later taps.
        if (busSelectPopupWin == null) {
            // 加载popupWindow的布局文件
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_bus_route, null);
            busSelectPopListView = (ListView) contentView.findViewById(R.id.item_bus_route_lv);

            busRouteChoicetListAdapter = new BusRouteChoicetListAdapter(mContext, busResuls);
            busSelectPopListView.setAdapter(busRouteChoicetListAdapter);

            busSelectPopupWin = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            busSelectPopupWin.setFocusable(true);
            busSelectPopupWin.setOutsideTouchable(true);
            busSelectPopupWin.update();
            // A background drawable is set so that touches outside the focusable popup can dismiss
            // it.
            busSelectPopupWin.setBackgroundDrawable(new BitmapDrawable());
            busSelectPopupWin.setAnimationStyle(android.R.style.Animation_Dialog);
            busRouteChoicetListAdapter.setOnInnerItemOnClickListener(new BusRouteChoicetListAdapter.InnerItemOnclickListener() {
                public void itemClick(View v,int position) {
                    tvCheck.setText(busResuls.get(position));
                    busSelectPopupWin.dismiss();
                    // The chosen position becomes the query mode as is, and routeSearch repeats
                    // the last search with it.
                    busMode = position;
                    routeSearch();

                }
            });
        }
        // 显示popupWindow
        busSelectPopupWin.showAsDropDown(mActionBar,0,0);
    }

    private Html.ImageGetter imgGetter = new Html.ImageGetter() {
        public Drawable getDrawable(String source) {
            // The source is the number written into the img tags; a non-numeric source would throw
            // NumberFormatException.
            int id = Integer.parseInt(source);
            Drawable d = getResources().getDrawable(id);
            // Html needs bounds set on the drawable to draw it; the minimum size is used here.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            return d;
        }
    };
}
