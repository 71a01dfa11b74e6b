/*
 * Shows the stations of one bus route for one direction at a time, and switches direction each
 * time the toggle view is tapped. initData reads two station lists and a route bean from the
 * launching Intent. If the data is missing or empty, it shows a toast and closes the screen;
 * otherwise it calls refreshView. refreshView fills the header from the bean for the current
 * direction, picks the matching list and flips the direction field for the next call. It then
 * either creates the list adapter or hands it the new list. StationListAdapter draws each stop
 * with alternating row backgrounds and hides connector views at the two ends.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.busline.BusStationItem;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationTraffic;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;

public class TrafficDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.activity_traffic_details_lv)
    ListView stationLv;
    /**
     * Shown when direction is DIRECTION_TRIP; isValidate requires it to be non-null and non-empty.
     */
    private ArrayList<BusStationItem> startLine;
    /**
     * Shown when direction is DIRECTION_RETURN; it has the same non-empty requirement as
     * startLine.
     */
    private ArrayList<BusStationItem> endLine;
    private StationTraffic.DataBean.StationTrafficListBean bean;
    @BindView(R.id.activity_traffic_details_return)
    TextView returnTv;
    @BindView(R.id.activity_traffic_details_go_name)
    TextView goNameTv;
    @BindView(R.id.activity_traffic_details_go_time)
    TextView goTimeTv;
    @BindView(R.id.activity_traffic_details_back_name)
    TextView backNameTv;
    @BindView(R.id.activity_traffic_details_back_time)
    TextView backTimeTv;
    private final int DIRECTION_TRIP = 1;
    private final int DIRECTION_RETURN = 2;
    /**
     * Holds the direction that the next refreshView call will show, and refreshView flips it after
     * each use. The first call shows startLine, the second endLine, the third startLine again.
     */
    private int direction = DIRECTION_TRIP;
    /**
     * Created lazily on the first refreshView and reused afterwards, so later toggles only swap
     * its list.
     */
    private StationListAdapter mstationListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_details);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // These are unchecked casts of the extras; an extra of another type throws
        // ClassCastException here.
        startLine = (ArrayList<BusStationItem>) intent.getSerializableExtra("startLine");
        endLine = (ArrayList<BusStationItem>) intent.getSerializableExtra("endLine");
        bean = (StationTraffic.DataBean.StationTrafficListBean) intent.getSerializableExtra("bean");
        if (!isValidate(startLine,endLine,bean)){
            ToastUtil.showShort(mContext,"数据获取失败");
            finish();
            // finish() does not stop this method, so the return keeps the code below from running
            // with invalid data.
            return;
        }
        titleText.setText(bean.busRoute);
        refreshView();
    }

    @OnClick({R.id.iv_back, R.id.activity_traffic_details_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each tap re-renders using the direction that the previous refreshView already
            // flipped, so taps alternate the two lists.
            case R.id.activity_traffic_details_return:
                refreshView();
                break;
        }
    }

    private void refreshView() {
        // The header reads direction before the flip below, so the header and the chosen list
        // always describe the same direction.
        refreshHeadData(direction);
        ArrayList<BusStationItem> busStationItems;
        if (direction == DIRECTION_TRIP) {
            returnTv.setText("去程");
            busStationItems = startLine;
            direction = DIRECTION_RETURN;
        } else {
            returnTv.setText("返程");
            busStationItems = endLine;
            direction = DIRECTION_TRIP;
        }
        if (mstationListAdapter == null) {
            mstationListAdapter = new StationListAdapter(busStationItems);
            stationLv.setAdapter(mstationListAdapter);
        } else {
            mstationListAdapter.setInfo(busStationItems);
        }
    }

    /**
     * The parameter shadows the field. For DIRECTION_TRIP the first time slot gets goRunTime and
     * the second gets backRunTime; otherwise the two are swapped, which keeps each time next to
     * the matching end stop.
     */
    private void refreshHeadData(int direction) {
        String route_desc;
        String goTime;
        String backtime;
        if (direction == DIRECTION_TRIP) {
            route_desc = bean.goSpecificRoute;
            goTime = bean.goRunTime;
            backtime = bean.backRunTime;
        } else {
            route_desc = bean.backSpecificRoute;
            goTime = bean.backRunTime;
            backtime = bean.goRunTime;
        }
        // The route text must contain a '-'. "A-B" gives "A" and "B", and "A-B-C" shows only "A"
        // and "B". Text without a dash makes rs[1] throw ArrayIndexOutOfBoundsException.
        String[] rs = route_desc.split("-");
        goNameTv.setText(rs[0]);
        goTimeTv.setText(goTime);
        backNameTv.setText(rs[1]);
        backTimeTv.setText(backtime);
    }

    /**
     * Returns true only when both lists are non-null and non-empty and the bean is non-null.
     */
    private boolean isValidate(ArrayList<BusStationItem> arr,ArrayList<BusStationItem> arr2,StationTraffic.DataBean.StationTrafficListBean bean){
        if(arr != null && arr.size() != 0 && arr2 != null && arr2.size() != 0 && bean != null){
            return  true;
        }
        return false;
    }

    /**
     * Holds a reference to the list currently shown; setInfo replaces it.
     */
    private class StationListAdapter extends BaseAdapter {

        private ArrayList<BusStationItem> infos;

        public StationListAdapter(ArrayList<BusStationItem> infos) {
            this.infos = infos;
        }

        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // Rows are recycled: a new row stores its ViewHolder as the view's tag, and a reused
            // convertView gets it back from that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(mContext, R.layout.item_station_list, null);
                holder.rootlayout = (LinearLayout) view.findViewById(R.id.item_station_list_ll);
                holder.tv = (TextView) view.findViewById(R.id.item_station_list_tv);
                holder.v = view.findViewById(R.id.item_station_list_v);
                holder.vd = view.findViewById(R.id.item_station_list_v_down);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            // The first row hides the upper connector v, the last row hides the lower connector
            // vd, and the rows between show both. In a one-item list position 0 matches first, so
            // vd stays visible.
            if (position == 0) {
                holder.v.setVisibility(View.INVISIBLE);
                holder.vd.setVisibility(View.VISIBLE);
            } else if (position == (infos.size() - 1)) {
                holder.v.setVisibility(View.VISIBLE);
                holder.vd.setVisibility(View.INVISIBLE);
            } else {
                holder.v.setVisibility(View.VISIBLE);
                holder.vd.setVisibility(View.VISIBLE);
            }
            // Even positions use one color resource and odd positions the other, so row
            // backgrounds alternate.
            if (position % 2 == 0) {
                holder.rootlayout.setBackgroundResource(R.color.cf0f0f0);
            } else {
                holder.rootlayout.setBackgroundResource(R.color.cffffff);
            }
            holder.tv.setText(infos.get(position).getBusStationName());

            return view;
        }

        /**
         * Replaces the list reference and calls notifyDataSetChanged so the ListView redraws with
         * the new stations.
         */
        public void setInfo(ArrayList<BusStationItem> infos) {
            this.infos = infos;
            notifyDataSetChanged();
        }

        private class ViewHolder {
            TextView tv;
            View v;
            LinearLayout rootlayout;
            View vd;
        }
    }
}
