/*
 * Shows the stop-by-stop punctuality of one train on one date and lets a logged-in user add that
 * train as a trip. onCreate reads the train number, date and both stations from the Intent, then
 * requests the punctuality data. On success, setView fills the header and a ListView whose
 * InfoAdapter starts with only the rows whose status is not "0"; the show-all checkbox swaps
 * between that cached filtered list and the full list. The add button, when the stored login flag
 * is set, queries the trains between the two stations, picks the one matching trainNo and sends it
 * to addTrip, announcing success with a DestroyStationInfoEvent on EventBus. Failed or empty
 * responses end in a toast, and a failed initial load also closes the screen.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.BindTripPopupModel;
import com.fenvilia.wisdomstation.bean.DestroyStationInfoEvent;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.PunctualityLateQueryNew;
import com.fenvilia.wisdomstation.bean.StationApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PunctualInfoActivity extends BaseActivity {

    @BindView(R.id.train_num)
    TextView trainNum;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_outage)
    TextView tvOutage;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_ticket_check)
    TextView tvTicketCheck;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.cb_show_all)
    CheckBox cbShowAll;
    /**
     * Intent extra used by both the punctuality query and the station query.
     */
    private String trainNo;
    /**
     * Must be a yyyy-mm-dd string, since setView parses it with java.sql.Date.valueOf.
     */
    private String date;
    private String startStation;
    private String endStation;
    /**
     * Full response, kept so the checkbox listener can rebuild either list. It stays null until
     * the first request succeeds.
     */
    private PunctualityLateQueryNew mPunctualityLateQueryNew;
    /**
     * Login flag from SPUtils. onResume refreshes it, so returning from LoginActivity lets the add
     * button proceed without recreating the screen.
     */
    private boolean isLogin;
    private UserCenterUser.UserBean user;
    private InfoAdapter infoAdapter;
    /**
     * Cache of the list built by getCutDownData. Once it is non-null, every later call returns it
     * regardless of the argument.
     */
    private ArrayList<PunctualityLateQueryNew.DataBean.ListBean> cutDownlistBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punctual_info);
        // Views must be bound before the request is sent, because its callback writes to them.
        ButterKnife.bind(this);
        initData();
        init();
        // The listener depends on infoAdapter and mPunctualityLateQueryNew, which only the first
        // successful response and setView create.
        cbShowAll.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void initData() {

        // Defaults to false when the key has never been stored.
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);

        //获取intent传递过来的数据
        Intent intent = getIntent();
        trainNo = intent.getStringExtra("trainNo");
        date = intent.getStringExtra("date");
        startStation = getIntent().getStringExtra("startStation");
        endStation = getIntent().getStringExtra("endStation");

    }

    private void init() {
        // Every callback branch hides this progress indicator again.
        showKProgress();
        RestfulService.getCommonServiceAPI().getPunctualityLateQueryNew(trainNo,date,startStation,endStation)
                .enqueue(new Callback<PunctualityLateQueryNew>() {
                    @Override
                    public void onResponse(Call<PunctualityLateQueryNew> call, Response<PunctualityLateQueryNew> response) {
                        hidKprogress();
                        PunctualityLateQueryNew body = response.body();
                        // Retrofit gives a null body for non-2xx responses. With nothing to show,
                        // this is treated as a network error and the screen closes.
                        if (body == null) {
                            ToastUtil.showNetError(mContext);
                            finish();
                        } else if ("1".equals(body.getState())){
                            // Stored before setView runs, because setView reads the stop list from
                            // this field, not from its bean argument.
                            mPunctualityLateQueryNew = body;
                            setView(body);
                        }else {
                            ToastUtil.showShort(mContext, body.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<PunctualityLateQueryNew> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                        finish();
                    }
                });
    }

    public void setView(PunctualityLateQueryNew bean) {
        trainNum.setText(trainNo);
        // Throws IllegalArgumentException if date is not in yyyy-[m]m-[d]d form.
        Date date1 = Date.valueOf(date);
        tvDate.setText(DateUtil.getMonthAndDay(date1));
        tvWeek.setText(DateUtil.getWeekOfDate(date1));

        // funFlag "0" shows the station name and ticket check. Any other value hides both and
        // shows tvOutage instead.
        if("0".equals(bean.getData().getFunFlag())) {
            tvStationName.setText(startStation);
            tvTicketCheck.setText("检票口：" + bean.getData().getTicketCheck());
        }else {
            // 隐藏界面
            tvStationName.setVisibility(View.GONE);
            tvTicketCheck.setVisibility(View.GONE);
            tvOutage.setVisibility(View.VISIBLE);
        }
        // The list starts with the filtered rows; the checkbox listener swaps lists afterwards.
        infoAdapter = new InfoAdapter(getCutDownData(mPunctualityLateQueryNew.getData().getList()));
        lvList.setAdapter(infoAdapter);
    }

    /**
     * 只留下未经过的站点（结果会被缓存）
     */
    private List<PunctualityLateQueryNew.DataBean.ListBean> getCutDownData(List<PunctualityLateQueryNew.DataBean.ListBean> list) {
        // Because of this cache, the filtered list is built once per activity. Later calls,
        // including those from the checkbox, reuse it even if passed a different list.
        if (cutDownlistBeans != null) {
            return cutDownlistBeans;
        }

        cutDownlistBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PunctualityLateQueryNew.DataBean.ListBean listBean = list.get(i);
            String status = listBean.getStatus();
            // Example: statuses "0","0","1","2" leave only the last two rows. A null status is not
            // "0", so such a row is kept.
            if (!"0".equals(status)) {
                cutDownlistBeans.add(listBean);
            }
        }
        return cutDownlistBeans;
    }

    @OnClick({R.id.iv_back, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                // isLogin holds the value read in onCreate or in the latest onResume.
                if (isLogin) {
                    // Stored in a field because bindTirp reads user.getUserId() later, from a
                    // callback.
                    user = SPUtils.getUserInfo(mContext, "userInfo");
                    Log.e(TAG, "user.getUserId(): " + user.getUserId());
                    requestStationsApi();
                } else {
                    // No trip is added on this path. After logging in and returning, onResume
                    // refreshes isLogin and the user must tap again.
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
        }

    }

    public void requestStationsApi() {
        showKProgress();
        //出发站、到达站、出发日期、查询类型
        RestfulService.getCommonServiceAPI().trainStationQueryApi(startStation, endStation, date, "1")
                .enqueue(new Callback<StationApiModel>() {
                    @Override
                    public void onResponse(Call<StationApiModel> call, Response<StationApiModel> response) {
                        hidKprogress();
                        StationApiModel stationApiModel = response.body();
                        // A null body shows a network toast but, unlike the initial load, keeps
                        // the screen open.
                        if (stationApiModel == null) {
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        List<StationApiModel.ListBean> tripList = stationApiModel.getList();
                        boolean canBind = false;
                        StationApiModel.ListBean trip = null;
                        // Scans the returned trips in order and stops at the first whose train
                        // number equals trainNo; trip then holds that match.
                        if (stationApiModel.getList() != null && stationApiModel.getList().size() > 0) {
                            for (int i = 0; i < tripList.size(); i++) {
                                trip = tripList.get(i);
                                if (trip.getTrainNo().equals(trainNo)) {
                                    canBind = true;
                                    break;
                                }
                            }
                            // Without a match, canBind stays false and trip, left at the last
                            // element, is not used.
                            if (canBind) {
                                bindTirp(trip);
                            } else {
                                ToastUtil.showShort(mContext, "没有车次");
                            }
                        } else {
                            // A null or empty list gets the same toast as a list with no match.
                            ToastUtil.showShort(mContext, "没有车次");
                        }
                    }

                    @Override
                    public void onFailure(Call<StationApiModel> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });

    }

    public void bindTirp(final StationApiModel.ListBean trip) {
        showKProgress();
        // Date and time are joined by one space, so a date D and time T become "D T". Both start
        // and end times are sent to addTrip in this form.
        String starttime = trip.getDptDate() + " " + trip.getDptTime();
        final String endtime = trip.getArrDate() + " " + trip.getArrTime();
        Log.e("车次编号", trip.getTrainNo());
        Log.e("始发站", trip.getDptStationName());
        Log.e("终点站", trip.getArrStationName());
        Log.e("发站时间", starttime);
        Log.e("到站时间", endtime);
        // user must already have been loaded by onClick before this runs. The empty strings and
        // "1" are fixed arguments to addTrip.
        RestfulService.getCommonServiceAPI().addTrip(String.valueOf(user.getUserId()), trip.getTrainNo(), trip.getDptStationName(), trip.getArrStationName(), starttime, endtime, "", "1", "", "", "")
                .enqueue(new Callback<BindTripPopupModel>() {
                    @Override
                    public void onResponse(Call<BindTripPopupModel> call, Response<BindTripPopupModel> response) {
                        BindTripPopupModel model = response.body();
                        if (model == null) {
                            hidKprogress();
                            ToastUtil.showNetError(mContext);
                        } else if ("1".equals(model.state)) {
                            hidKprogress();
                            EventBus.getDefault().post(new DestroyStationInfoEvent(true));
                        } else {
                            hidKprogress();
                            ToastUtil.showShort(mContext, model.msg);
                        }

                    }

                    @Override
                    public void onFailure(Call<BindTripPopupModel> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, including the first one after onCreate.
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        Log.e(TAG, "isLogin: "+isLogin );
    }
    /**
     * Adapter over a swappable list of stops. It reuses row views through a ViewHolder stored in
     * each view's tag.
     */
    class InfoAdapter extends BaseAdapter{

        private List<PunctualityLateQueryNew.DataBean.ListBean> mLists;

        public InfoAdapter(List<PunctualityLateQueryNew.DataBean.ListBean> mLists) {
            this.mLists = mLists;
        }

        @Override
        public int getCount() {
            // mLists must be non-null; setData replaces it.
            return mLists.size();
        }

        @Override
        public PunctualityLateQueryNew.DataBean.ListBean getItem(int position) {
            return mLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change whenever the list is swapped.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // New rows inflate the item layout and bind a ViewHolder once. Recycled rows take the
            // holder back from their tag.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_punctual_info, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            PunctualityLateQueryNew.DataBean.ListBean listBean = getItem(position);

            String station_name = listBean.getStation_name();
            String arrive_time = listBean.getArrive_time();
            // A single quote is appended to the stop value for display.
            String stopover_time = listBean.getStopover_time() + "\'";
            String start_time = listBean.getStart_time();
            String lateInfo = listBean.getLateInfo();

            // The first row hides its upper connector and shows placeholders for arrival and stop
            // time. The last row does the same for the lower connector, departure and stop time.
            // With a single row, both cases apply.
            if (position == 0) {
                viewHolder.vTop.setVisibility(View.INVISIBLE);
                arrive_time = "--:--";
                stopover_time = "--";
            } else {
                viewHolder.vTop.setVisibility(View.VISIBLE);
            }

            if (position == mLists.size() - 1) {
                viewHolder.vBottom.setVisibility(View.INVISIBLE);
                start_time = "--:--";
                stopover_time = "--";
            } else {
                viewHolder.vBottom.setVisibility(View.VISIBLE);
            }

            /**
             * "0"标示已经过站
             */
            Typeface typeface;
            int textColor;
            // Every branch sets every visibility and colour, so a recycled row carries nothing
            // over from the stop it showed before.
            if ("0".equals(listBean.getStatus())) {
                viewHolder.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cf0f0f0));
                textColor = ContextCompat.getColor(mContext, R.color.cbbbbbb);
                typeface = Typeface.DEFAULT;
                viewHolder.vGray.setVisibility(View.VISIBLE);
                viewHolder.vBlue.setVisibility(View.GONE);
                viewHolder.vLong.setVisibility(View.GONE);
                viewHolder.vTop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cdddddd));
                viewHolder.vBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cdddddd));
            } else if ("1".equals(listBean.getStatus())) {
                viewHolder.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                textColor = ContextCompat.getColor(mContext, R.color.c323232);
                typeface = Typeface.DEFAULT_BOLD;
                viewHolder.vGray.setVisibility(View.GONE);
                viewHolder.vBlue.setVisibility(View.GONE);
                viewHolder.vLong.setVisibility(View.VISIBLE);
                viewHolder.vTop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c0196FF));
                viewHolder.vBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c0196FF));
            } else {
                viewHolder.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                textColor = ContextCompat.getColor(mContext, R.color.c323232);
                typeface = Typeface.DEFAULT;
                viewHolder.vGray.setVisibility(View.GONE);
                viewHolder.vBlue.setVisibility(View.VISIBLE);
                viewHolder.vLong.setVisibility(View.GONE);
                viewHolder.vTop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c0196FF));
                viewHolder.vBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c0196FF));
            }

            int punctualColor;
            // lateInfo must be non-null and non-empty, since its first character is taken here.
            String firstTxt = lateInfo.substring(0, 1);
            // Rows with status "0" always use cbbbbbb, whatever lateInfo says. Otherwise, text
            // starting with "晚" or "早", or exactly "停运", uses cff4545; exactly "正点" uses c02d35f;
            // anything else uses c323232. Example: status "2" with lateInfo "正点" gets c02d35f.
            if ("0".equals(listBean.getStatus())) {
                punctualColor = ContextCompat.getColor(mContext, R.color.cbbbbbb);
            } else if ("晚".equals(firstTxt) || "早".equals(firstTxt) || "停运".equals(lateInfo)) {
                punctualColor = ContextCompat.getColor(mContext, R.color.cff4545);
            } else if ("正点".equals(lateInfo)) {
                punctualColor = ContextCompat.getColor(mContext, R.color.c02d35f);
            } else {
                punctualColor = ContextCompat.getColor(mContext, R.color.c323232);
            }

            viewHolder.tvStation.setTypeface(typeface);
            viewHolder.tvArriveTime.setTypeface(typeface);
            viewHolder.tvStopTime.setTypeface(typeface);
            viewHolder.tvStartTime.setTypeface(typeface);
            viewHolder.tvPunctual.setTypeface(typeface);

            viewHolder.tvStation.setTextColor(textColor);
            viewHolder.tvArriveTime.setTextColor(textColor);
            viewHolder.tvStopTime.setTextColor(textColor);
            viewHolder.tvStartTime.setTextColor(textColor);
            // Only the punctuality text gets its own colour; the other four views share textColor.
            viewHolder.tvPunctual.setTextColor(punctualColor);

            viewHolder.tvStation.setText(station_name);
            viewHolder.tvArriveTime.setText(arrive_time);
            viewHolder.tvStopTime.setText(stopover_time);
            viewHolder.tvStartTime.setText(start_time);
            viewHolder.tvPunctual.setText(lateInfo);

            return convertView;
        }
        /**
         * Swaps the backing list reference and redraws. The caller's list is used directly, so
         * rows follow later changes to it.
         */
        public void setData(List<PunctualityLateQueryNew.DataBean.ListBean> list) {
            this.mLists = list;
            notifyDataSetChanged();
        }

        /**
         * Holds one row's views so getView avoids repeated lookups on recycled rows.
         */
        class ViewHolder {

            @BindView(R.id.item_ll_root)
            LinearLayout llRoot;
            @BindView(R.id.item_v_top)
            View vTop;
            @BindView(R.id.item_v_gray)
            View vGray;
            @BindView(R.id.item_v_blue)
            View vBlue;
            @BindView(R.id.item_v_long)
            View vLong;
            @BindView(R.id.item_v_bottom)
            View vBottom;
            @BindView(R.id.item_tv_station)
            TextView tvStation;
            @BindView(R.id.item_tv_arrive_time)
            TextView tvArriveTime;
            @BindView(R.id.item_tv_stop_time)
            TextView tvStopTime;
            @BindView(R.id.item_tv_start_time)
            TextView tvStartTime;
            @BindView(R.id.item_tv_punctual)
            TextView tvPunctual;

            ViewHolder(View view) {
                // Fills the @BindView fields from the inflated row view.
                ButterKnife.bind(this, view);
            }
        }
    }
    /**
     * Checked shows every stop from the stored response; unchecked returns to the cached filtered
     * list. Both branches need infoAdapter and mPunctualityLateQueryNew, which exist only after a
     * successful load.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                infoAdapter.setData(mPunctualityLateQueryNew.getData().getList());
            }else{
                infoAdapter.setData(getCutDownData(mPunctualityLateQueryNew.getData().getList()));
            }
        }
    };
}
