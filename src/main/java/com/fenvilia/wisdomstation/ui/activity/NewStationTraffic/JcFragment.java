/*
 * Shows up to three driving routes between the start and end points held on the shared
 * TripTraffic.tripTraffic instance, and lets the user open a detail screen for one of them.
 * onCreateView binds the views, then initData creates a RouteSearch with this fragment as its
 * listener, and only then does initAmap send an asynchronous drive query. That order matters
 * because searchRouteResult reuses the existing RouteSearch. When the result arrives,
 * onDriveRouteSearched fills one panel per path with strategy, length, time and road names. It
 * also rebinds the three detail rows so each opens DetailedMessageActivity with the whole result
 * and a 1-based position.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.map.ToastUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own route-search listener and as the click listener for the check rows and detail
 * rows bound in init.
 */
public class JcFragment extends BaseFragment implements RouteSearch.OnRouteSearchListener, View.OnClickListener {

    private View view;
    private TextView mTv_one, mTv_two, mTv_three;
    private LinearLayout mJc_fragment_addview, mJc_fragment_addview2, mJc_fragment_addview3;
    private LinearLayout mLl_check_one, mLl_check_two, mLl_check_three;
    private ImageView mIv_check_one, mIv_check_two, mIv_check_three;
    private Context context;
    private TextView mTv_method_one, mTv_method_two, mTv_method_three;
    private LinearLayout mLl_chakan1, mLl_chakan2, mLl_chakan3;
    private TextView mTv_method_one_road, mTv_method_two_road, mTv_method_three_road;

    /**
     * 路线收索
     */
    private RouteSearch mRouteSearch;
    /**
     * Last successful result with at least one path; the detail rows read it at click time, so
     * they always send the newest one.
     */
    private DriveRouteResult mDriveRouteResult;//驾车规划
    private AMapNavi mInstance;
    /**
     * Path being rendered inside the result loop; after the loop it holds the last path of the
     * result.
     */
    private DrivePath mDrivePath;
    /**
     * Paths of mDriveRouteResult; index 0, 1 and 2 map to the first, second and third panel.
     */
    private List<DrivePath> mPaths;
    private LatLonPoint mStartPoint;//起点
    private LatLonPoint mEndPoint;//终点
    /**
     * The only route type searchRouteResult acts on; any other value passes the point checks and
     * then sends no query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private List<DriveStep> mSteps;
    private Button mTrip_traffic_button;
    private Button trip_traffic_button;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept from getActivity(), so it is null if the fragment is not attached when the view is
        // built.
        context = getActivity();
        // Inflated without a parent; init() must run after this because it finds every view
        // through this field.
        view = inflater.inflate(R.layout.jc_fragment, null);
        Log.e("Cjh>>>>>>>>>>>>>", "个人中心Fragment");
        // init binds views, initData registers the search listener, and initAmap starts the query
        // that needs that listener.
        init();
        initData();
        initAmap();
        return view;
    }

    public void initAmap() {
        //路线搜索
        searchRouteResult(ROUTE_TYPE_DRIVE, 5);
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Both points come from the shared TripTraffic instance. If either is null, Show is called
        // with a prompt and no query is sent, so no callback follows.
        if (TripTraffic.tripTraffic.StartPoint == null) {
            Show("请选择起点！");
            return;
        }
        if (TripTraffic.tripTraffic.EndPoint == null) {
            Show("请选择终点！");
            return;
        }
        // Copied into fields so the detail-row handlers send the points of the latest query, even
        // if TripTraffic changes later.
        mStartPoint = TripTraffic.tripTraffic.StartPoint;
        mEndPoint = TripTraffic.tripTraffic.EndPoint;
        LogUtil.e("坐标点1", mStartPoint + "-" + mEndPoint);
        LogUtil.e("坐标点2", TripTraffic.tripTraffic.StartPoint + "-" + TripTraffic.tripTraffic.EndPoint);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);

        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    null, null, "");// 第一个参数表示路径规划的起点和终点，
            // 第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            if (mRouteSearch == null) {
                // Reached only when initData has not run; a RouteSearch built here has no listener
                // set, so results could not reach onDriveRouteSearched.
                mRouteSearch = new RouteSearch(getContext());
            }
            // Returns at once; the answer arrives later through onDriveRouteSearched.
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }


    /**
     * Binds the three route panels, each with a strategy title, a length and time summary, a road
     * list, a check row with a tick image, and a detail row. Check and detail rows start with this
     * fragment as their listener. onClick has no case for the detail rows, so they do nothing
     * until a successful result gives them their own listeners.
     */
    public void init() {
        mJc_fragment_addview = (LinearLayout) view.findViewById(R.id.jc_fragment_addview);
        mJc_fragment_addview2 = (LinearLayout) view.findViewById(R.id.jc_fragment_addview2);
        mJc_fragment_addview3 = (LinearLayout) view.findViewById(R.id.jc_fragment_addview3);
        mTv_one = (TextView) view.findViewById(R.id.tv_one);
        mTv_two = (TextView) view.findViewById(R.id.tv_two);
        mTv_three = (TextView) view.findViewById(R.id.tv_three);
        mTv_method_one = (TextView) view.findViewById(R.id.tv_method_one);
        mTv_method_two = (TextView) view.findViewById(R.id.tv_method_two);
        mTv_method_three = (TextView) view.findViewById(R.id.tv_method_three);
        mTv_method_one_road = (TextView) view.findViewById(R.id.tv_method_one_road);
        mTv_method_two_road = (TextView) view.findViewById(R.id.tv_method_two_road);
        mTv_method_three_road = (TextView) view.findViewById(R.id.tv_method_three_road);
        mLl_check_one = (LinearLayout) view.findViewById(R.id.ll_check_one);
        mLl_check_one.setOnClickListener(this);
        mLl_check_two = (LinearLayout) view.findViewById(R.id.ll_check_two);
        mLl_check_two.setOnClickListener(this);
        mLl_check_three = (LinearLayout) view.findViewById(R.id.ll_check_three);
        mLl_check_three.setOnClickListener(this);
        mIv_check_one = (ImageView) view.findViewById(R.id.iv_check_one);
        mIv_check_two = (ImageView) view.findViewById(R.id.iv_check_two);
        mIv_check_three = (ImageView) view.findViewById(R.id.iv_check_three);
        mLl_chakan1 = (LinearLayout) view.findViewById(R.id.ll_chakan1);
        mLl_chakan1.setOnClickListener(this);
        mLl_chakan2 = (LinearLayout) view.findViewById(R.id.ll_chakan2);
        mLl_chakan2.setOnClickListener(this);
        mLl_chakan3 = (LinearLayout) view.findViewById(R.id.ll_chakan3);
        mLl_chakan3.setOnClickListener(this);

        trip_traffic_button = (Button) view.findViewById(R.id.trip_traffic_button);
        // This button's click handler is empty, so a tap has no effect.
        trip_traffic_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Must run before initAmap so the listener is set on the same RouteSearch instance that
     * searchRouteResult reuses.
     */
    private void initData() {
        mRouteSearch = new RouteSearch(getContext());
        mRouteSearch.setRouteSearchListener(this);
    }

    /**
     * Makes the three check rows act as one choice: after any check-row click exactly one tick
     * image is visible and the other two are INVISIBLE, so they still keep their space. Other ids
     * fall through with no effect, and so do the detail rows before a result.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_check_one:
                mIv_check_one.setVisibility(View.VISIBLE);
                mIv_check_two.setVisibility(View.INVISIBLE);
                mIv_check_three.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_check_two:
                mIv_check_one.setVisibility(View.INVISIBLE);
                mIv_check_two.setVisibility(View.VISIBLE);
                mIv_check_three.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_check_three:
                mIv_check_one.setVisibility(View.INVISIBLE);
                mIv_check_two.setVisibility(View.INVISIBLE);
                mIv_check_three.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Runs when the drive query started in searchRouteResult finishes; bus, walk and ride
     * callbacks do nothing.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // 1000 表示查询成功
        if (i == 1000) {
            // If the path list is empty, a toast says so and the views keep what they showed
            // before.
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    // Saved only when at least one path exists, so a later empty or failed search
                    // leaves the earlier result and panels in place.
                    mDriveRouteResult = driveRouteResult;
                    mPaths = mDriveRouteResult.getPaths();
                    LogUtil.e("paths有几条方案", "" + mPaths.size());
                    // Panel visibility follows the path count: 1 shows the first panel, 2 shows
                    // the first two, 3 shows all. A count above 3 leaves visibility as it was, and
                    // the loop below fills only indices 0 to 2.
                    if (mPaths.size() == 1) {
                        mJc_fragment_addview.setVisibility(View.VISIBLE);
                        mJc_fragment_addview2.setVisibility(View.GONE);
                        mJc_fragment_addview3.setVisibility(View.GONE);
                    } else if (mPaths.size() == 2) {
                        mJc_fragment_addview.setVisibility(View.VISIBLE);
                        mJc_fragment_addview2.setVisibility(View.VISIBLE);
                        mJc_fragment_addview3.setVisibility(View.GONE);
                    } else if (mPaths.size() == 3) {
                        mJc_fragment_addview.setVisibility(View.VISIBLE);
                        mJc_fragment_addview2.setVisibility(View.VISIBLE);
                        mJc_fragment_addview3.setVisibility(View.VISIBLE);
                    }

                    // Every path goes through the road-gathering step, but only indices 0, 1 and 2
                    // write to a panel.
                    for (int i1 = 0; i1 < mPaths.size(); i1++) {
                        LogUtil.e("第" + i1 + "种", mPaths.get(i1).getStrategy());
                        mDrivePath = mPaths.get(i1);
                        mSteps = mPaths.get(i1).getSteps();
                        List<String> mRoadList = new ArrayList<>();
                        List<Float> mDistanceList = new ArrayList<>();
                        // Keyed by road name, so a road that spans several steps is listed once
                        // and keeps the distance of its last step. Steps with an empty road name
                        // are skipped. For example, steps A(100), B(50), A(30) give {A=30, B=50}.
                        // Key order comes from the HashMap, not from step order.
                        HashMap<String, Float> mStringFloatHashMap = new HashMap<>();
                        for (int j = 0; j < mSteps.size(); j++) {
                            String road = mSteps.get(j).getRoad();
                            float distance = mSteps.get(j).getDistance();
                            if (!StringUtil.isEmpty(road)) {
                                mStringFloatHashMap.put(road, distance);
                            }
                            LogUtil.e("第" + i1 + "种途径" + j + "条道路", "" + mStringFloatHashMap);
                        }
                        LogUtil.e("第" + i1 + "种途径的条道路", "" + mStringFloatHashMap);
                        // The index picks the panel: 0 fills mTv_one and its rows, 1 fills the
                        // second panel, 2 fills the third.
                        if (i1 == 0) {
                            mTv_one.setText(mPaths.get(0).getStrategy());
                            // Distance and duration are cut to int before AMapUtil formats them,
                            // so a length of 1234.7 becomes 1234.
                            int distance = (int) mDrivePath.getDistance();
                            int dur = (int) mDrivePath.getDuration();
                            String des = "全程" + AMapUtil.getFriendlyLength(distance) + "     大约" + AMapUtil.getFriendlyTime(dur);
                            mTv_method_one.setText(des);
                            // Both branches build the same text, each road name followed by two
                            // spaces after the "途径：" label, so the count of 5 does not change the
                            // result. For example, keys A and B give "途径：A  B  ".
                            if (mStringFloatHashMap.size() > 5) {
                                String mRoadStrnig = "";
                                Set<String> strings = mStringFloatHashMap.keySet();
                                for (String roadname : strings) {
                                    mRoadStrnig = mRoadStrnig + roadname + "  ";
                                }
                                mTv_method_one_road.setText("途径：" + mRoadStrnig);
                            } else {
                                String mRoadStrnig = "";
                                Set<String> strings1 = mStringFloatHashMap.keySet();
                                for (String roadname : strings1) {
                                    mRoadStrnig = mRoadStrnig + roadname + "  ";
                                }
                                mTv_method_one_road.setText("途径：" + mRoadStrnig);
                            }
                        } else if (i1 == 1) {
                            mTv_two.setText(mPaths.get(1).getStrategy());
                            // Same steps as the first panel, writing to the second panel's views.
                            int distance = (int) mDrivePath.getDistance();
                            int dur = (int) mDrivePath.getDuration();
                            String des = "全程" + AMapUtil.getFriendlyLength(distance) + "     大约" + AMapUtil.getFriendlyTime(dur);
                            mTv_method_two.setText(des);
                            if (mStringFloatHashMap.size() > 5) {
                                String mRoadStrnig = "";
                                Set<String> strings = mStringFloatHashMap.keySet();
                                for (String roadname : strings) {
                                    mRoadStrnig = mRoadStrnig + roadname + "  ";
                                }
                                mTv_method_two_road.setText("途径：" + mRoadStrnig);
                            } else {
                                String mRoadStrnig = "";
                                Set<String> strings1 = mStringFloatHashMap.keySet();
                                for (String roadname : strings1) {
                                    mRoadStrnig = mRoadStrnig + roadname + "  ";
                                }
                                mTv_method_two_road.setText("途径：" + mRoadStrnig);
                            }
                        } else if (i1 == 2) {
                            mTv_three.setText(mPaths.get(2).getStrategy());
                            // Same steps as the first panel, writing to the third panel's views.
                            int distance = (int) mDrivePath.getDistance();
                            int dur = (int) mDrivePath.getDuration();
                            String des = "全程" + AMapUtil.getFriendlyLength(distance) + "     大约" + AMapUtil.getFriendlyTime(dur);
                            mTv_method_three.setText(des);
                            if (mStringFloatHashMap.size() > 5) {
                                String mRoadStrnig = "";
                                Set<String> strings = mStringFloatHashMap.keySet();
                                for (String roadname : strings) {
                                    mRoadStrnig = mRoadStrnig + roadname + "  ";
                                }
                                mTv_method_three_road.setText("途径：" + mRoadStrnig);
                            } else {
                                String mRoadStrnig = "";
                                Set<String> strings1 = mStringFloatHashMap.keySet();
                                for (String roadname : strings1) {
                                    mRoadStrnig = mRoadStrnig + roadname + "  ";
                                }
                                mTv_method_three_road.setText("途径：" + mRoadStrnig);
                            }
                        }
                    }

                    // These listeners replace the fragment's own onClick for the detail rows. Each
                    // sends the panel's strategy text as title, the whole drive result, the
                    // position as a string ("1", "2" or "3"), and both points.
                    // DetailedMessageActivity must pick the path from that position.
                    mLl_chakan1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(getContext(), "方法1", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getContext(), DetailedMessageActivity.class);
                            intent.putExtra("title", mTv_one.getText());
                            intent.putExtra("position", "1");
                            intent.putExtra("drive_result", mDriveRouteResult);
                            intent.putExtra("mStartPoint", mStartPoint);
                            intent.putExtra("mEndPoint", mEndPoint);
                            startActivity(intent);
                        }
                    });
                    // Same as the first detail row, with the second panel's title and position
                    // "2".
                    mLl_chakan2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(getContext(), "方法2", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getContext(), DetailedMessageActivity.class);
                            intent.putExtra("title", mTv_two.getText());
                            intent.putExtra("position", "2");
                            intent.putExtra("drive_result", mDriveRouteResult);
                            intent.putExtra("mStartPoint", mStartPoint);
                            intent.putExtra("mEndPoint", mEndPoint);
                            startActivity(intent);
                        }
                    });
                    // Same as the first detail row, with the third panel's title and position "3".
                    mLl_chakan3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(getContext(), "方法3", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getContext(), DetailedMessageActivity.class);
                            intent.putExtra("title", mTv_three.getText());
                            intent.putExtra("position", "3");
                            intent.putExtra("drive_result", mDriveRouteResult);
                            intent.putExtra("mStartPoint", mStartPoint);
                            intent.putExtra("mEndPoint", mEndPoint);
                            startActivity(intent);
                        }
                    });

                } else {
                    // The search succeeded but returned an empty path list.
                    ToastUtil.show(getContext(), R.string.no_result);
                }

            } else {
                // The search succeeded but the result or its path list is null.
                ToastUtil.show(getContext(), R.string.no_result);
            }
        } else {
            // Any code other than 1000 is passed to ToastUtil.showerror to report.
            ToastUtil.showerror(getActivity(), i);
        }
    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
