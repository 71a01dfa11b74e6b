/*
 * Shows one bus line's details: the two end stations, the first and last bus times, the departure
 * frequency and the ordered list of stops. init reads the line id from the Intent, plus a second
 * line id when the "isShow" extra is true, and requetData fetches that line. setData then fills
 * the header views and appends the stops to busDatas, which the inner adapter reads directly. The
 * tv_back button swaps the two ids and fetches again, so it flips between the pair of lines,
 * clearing the list first.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.BusDtailBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

//线路详情
public class StationTrafficBusDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_busfeq)
    TextView tvBusfeq;
    @BindView(R.id.lv_bus_detail)
    ListView lvBusDetail;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * otherTrafficBusId stays 0 unless the "isShow" extra is true, and the two ids trade places on
     * each tv_back click.
     */
    private int trafficBusId,otherTrafficBusId;

    private BusDetailAdapter busDetailAdapter;
    private List<BusDtailBean.DataBean.DetailListBean> busDatas = new ArrayList<>();
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_traffic_bus_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // Without "isShow" the switch button is hidden, so the second id is never read and never
        // used.
        if(!intent.getBooleanExtra("isShow",false)){
            tvBack.setVisibility(View.GONE);
            trafficBusId = intent.getIntExtra("trafficBusId",0);
        }else{
            //显示换乘线路的按钮
            trafficBusId = intent.getIntExtra("trafficBusId",0);
            otherTrafficBusId = intent.getIntExtra("otherTrafficBusId",0);
        }

        // The adapter is attached while busDatas is still empty, so the list starts blank and
        // fills only when setData notifies it.
        busDetailAdapter = new BusDetailAdapter(mContext);
        lvBusDetail.setAdapter(busDetailAdapter);

        requetData(trafficBusId);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name. onViewClicked passes the freshly swapped
     * field, so both hold the same value there.
     */
    private void requetData(int trafficBusId) {
        showKProgress();
        addCall(RestfulService.getCXGServiceAPI().getBusRoadStationInfo(trafficBusId)).enqueue(new Callback<BusDtailBean>() {
            @Override
            public void onResponseOK(Call<BusDtailBean> call, Response<BusDtailBean> response) {
                hidKprogress();

                BusDtailBean bean = response.body();
                // Code 0 means success. Any other code shows the server's message as a toast and
                // leaves the header and list unchanged.
                if(bean.getCode() == 0){
                    setData(bean);
                }else{
                    ToastUtil.showShort(mContext,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BusDtailBean> call, Throwable t) {
                // After a tv_back click the list has already been cleared, so a failure here
                // leaves it empty.
                hidKprogress();

                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void setData(BusDtailBean bean) {
        BusDtailBean.DataBean data = bean.getData();
        BusDtailBean.DataBean.StationTrafficBusBean stationTrafficBus = data.getStationTrafficBus();

        //设置线路数据
        tvRoute.setText(stationTrafficBus.getStartStation() + "-" + stationTrafficBus.getEndStation());
        // Example: a first bus at 06:00 and a last bus at 22:00 give "首06:00丨末22:00".
        tvTimes.setText("首" + stationTrafficBus.getFirstBusTime() + "丨末" + stationTrafficBus.getLastBusTime());
        // A null frequency falls back to the per-minute text. A value of 15 yields "发车频率：约15/趟".
        tvBusfeq.setText("发车频率：约" + (stationTrafficBus.getBusFeq() == null?"每分钟":stationTrafficBus.getBusFeq()) + "/趟");
        mTvTitle.setText(stationTrafficBus.getBusNo() + "详情");

        //添加站台数据
        busDatas.addAll(data.getDetailList());
        busDetailAdapter.notifyDataSetChanged();

    }

    class BusDetailAdapter extends BaseAdapter{

        private Context context;

        public BusDetailAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return busDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return busDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if(convertView == null){
                convertView = View.inflate(context, R.layout.item_station_traffic_bus_detail,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The first row hides the upper connector and the last row hides the lower one, so the
            // drawn line starts and ends at the terminal stops. With a single stop only the
            // position-0 branch runs, which leaves its lower line visible.
            if(position == 0){//如果为第一个条目
                viewHolder.vLineUp.setVisibility(View.GONE);
                viewHolder.vLineDown.setVisibility(View.VISIBLE);

            }else if(position == getCount()-1){//如果为最后一个条目
                viewHolder.vLineUp.setVisibility(View.VISIBLE);
                viewHolder.vLineDown.setVisibility(View.GONE);

            }else{//如果为中间的
                viewHolder.vLineUp.setVisibility(View.VISIBLE);
                viewHolder.vLineDown.setVisibility(View.VISIBLE);

            }

            //拿到当前
            BusDtailBean.DataBean.DetailListBean detailListBean = busDatas.get(position);
            viewHolder.tvStationName.setText(detailListBean.getStationName());
            // Rows are recycled, so tvChange must be hidden explicitly when remark is null.
            // Otherwise a reused row would keep the previous stop's transfer text.
            Object remark = detailListBean.getRemark();
            if(remark != null){
                viewHolder.tvChange.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the remark Object into its toString
                // text.
                viewHolder.tvChange.setText("" + remark);
            }else{
                viewHolder.tvChange.setVisibility(View.GONE);
            }



            return convertView;
        }

        /**
         * Holds one row's views, found once per inflated row and stored as that row's tag so
         * recycled rows skip the lookup.
         */
        class ViewHolder{
            //上面的线
            @BindView(R.id.v_line_up)
            View vLineUp;
            //下面的线
            @BindView(R.id.v_line_down)
            View vLineDown;
            //站点名称
            @BindView(R.id.tv_station_name)
            TextView tvStationName;
            //城市换乘
            @BindView(R.id.tv_change)
            TextView tvChange;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }


        }
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // Clearing and notifying before the request empties the list at once, so the previous
        // line's stops never sit under the new line's header.
        busDatas.clear();
        busDetailAdapter.notifyDataSetChanged();

        //把2个线路的id反过来
        int temp = trafficBusId;
        trafficBusId = otherTrafficBusId;
        otherTrafficBusId = temp;

        requetData(trafficBusId);

    }
}
