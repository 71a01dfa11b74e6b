/*
 * Shows where one train is stop by stop and lets the user add it as a trip. onCreate reads the
 * train, stations, duration, state and date from the launching Intent. http then queries the
 * position service, and loadingData fills the header times and the stop list adapter. For a
 * logged-in user, the add-trip button makes getTrainStations query the train's stations for the
 * given or today's date and open AddTripListCCActivity; anyone else is sent to login. isLogin is
 * read in initData and again in onResume, so coming back from login updates it.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fenvilia.wisdomstation.bean.RailwayPosition;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DisplayUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainPositionActivity extends BaseActivity {
    @BindView(R.id.activity_train_position_train_time)
    TextView trainTimeText;
    @BindView(R.id.activity_train_position_start_time)
    TextView startTimeText;
    @BindView(R.id.activity_train_position_arrive_time)
    TextView arriveTimeText;
    @BindView(R.id.activity_train_position_lv)
    ListView trainLv;
    @BindView(R.id.activity_train_position_train)
    TextView trainText;
    @BindView(R.id.activity_train_position_start)
    TextView startText;
    @BindView(R.id.activity_train_position_arrive)
    TextView arriveText;
    @BindView(R.id.tv_title)
    TextView titleText;

    /**
     * Set from the Intent in initData; start is matched against station names in getStartTime.
     */
    private String start;
    private String arrive;
    private String train;
    private String duration;
    private boolean isLogin;//判断用户是否登录
    private int trainState; //车次状态
    private LoadingDialog mLoadingDialog;
    /**
     * Can be empty; adding a trip then uses today's date instead.
     */
    private String date;//车次日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_position);
        titleText.setText("列车位置");
        // Created before initData and http, because http shows the dialog at once.
        mLoadingDialog = new LoadingDialog(mContext); //实例化 加载对话框
        // Must run before http, which sends the train, trainState and date read here.
        initData();//初始化数据
        http();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Keys are case-sensitive and mixed in style ("Train" but "trainState"), so callers must
        // use exactly these.
        train = bundle.getString("Train");
        start = bundle.getString("Start");
        arrive = bundle.getString("Arrive");
        duration = bundle.getString("Duration");
        trainState = bundle.getInt("trainState");
        date = bundle.getString("date");

        // false is passed as the default when no login flag has been stored.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);

        startText.setText(start);
        arriveText.setText(arrive);
        trainText.setText(train);
    }

    private void http() {
        mLoadingDialog.show();
        // trainState goes out as text, so a state of 2 is sent as "2".
        Call<RailwayPosition> call = RestfulService.getCommonServiceAPI().searchTrainPosition(train, trainState + "", date);
        call.enqueue(new Callback<RailwayPosition>() {
            @Override
            public void onResponse(Call<RailwayPosition> call, Response<RailwayPosition> response) {
                Log.i(TAG, response.toString());
                // Dismissed before any branch so no path leaves the dialog showing.
                mLoadingDialog.dismiss();
                RailwayPosition body = response.body();
                // A missing body, as Retrofit gives for a non-success HTTP status, is handled like
                // a network failure and closes the screen.
                if (body == null) {
                    ToastUtil.showNetError(mContext);
                    finish();
                    return;
                }
                // Only state "1" counts as success; any other state shows the server's message and
                // leaves the screen open without data.
                if ("1".equals(body.getState())) {
                    List<RailwayPosition.DataBean> data = body.getData();
                    // An empty stop list closes the screen, which also ensures loadingData and
                    // getStartTime always get at least one stop.
                    if (data == null || data.size() == 0) {
                        ToastUtil.showShort(mContext, "暂无此趟列车信息");
                        finish();
                    } else {
                        loadingData(response);
                    }
                } else {
                    ToastUtil.showShort(mContext, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<RailwayPosition> call, Throwable t) {
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
                finish();
            }
        });
    }

    private void loadingData(Response<RailwayPosition> response) {
        RailwayPosition.TrainInfoBean trainInfo = response.body().getTrainInfo();
        List<RailwayPosition.DataBean> data = response.body().getData();
        startTimeText.setText(getStartTime(start, data));
        // The arrive time is the last stop's start_time; with three stops it reads data.get(2).
        arriveTimeText.setText(data.get(data.size() - 1).getStart_time());
        // The duration from the Intent wins; the server's trainInfo value is used only when it was
        // null or empty.
        if (TextUtils.isEmpty(duration)) {
            duration = trainInfo.getDuration();
        }
        trainTimeText.setText("共计行驶" + duration);

        trainLv.setAdapter(new TrainListAdatater(data));
    }

    /**
     * Starts from the first stop's start_time and, at the first stop whose station_name equals
     * start, takes its lateInfo, or its start_time if lateInfo is empty. For stops A, B, C with
     * start B and an empty lateInfo on B, this gives B's start_time; if no name matches, it gives
     * A's start_time.
     */
    private String getStartTime(String start, List<RailwayPosition.DataBean> data) {
        String time = data.get(0).getStart_time();
        for (int i = 0; i < data.size(); i++) {
            if (!start.equals(data.get(i).getStation_name())) {
                continue;
            }
            time = data.get(i).getLateInfo();
            if (TextUtils.isEmpty(time)) {
                time = data.get(i).getStart_time();
            }
            break;
        }
        return time;
    }

    /**
     * Both ids are wired by the binding class. A logged-out user is sent to LoginActivity, and
     * onResume rereads the flag on return.
     */
    @OnClick({R.id.iv_back, R.id.activity_train_add_trip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_train_add_trip:
                if (isLogin) {
                    if (TextUtils.isEmpty(date)) {
                        // With no date from the Intent, today's date in yyyy-MM-dd is used for the
                        // station query.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String toDate = sDateFormat.format(new Date());
                        getTrainStations(train, toDate);
                    } else {
                        getTrainStations(train, date);
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //添加行程
    private void getTrainStations(String ticket_no, final String depart_date) {
        mLoadingDialog.show();
        // depart_date is final so the callback can copy it onto the result.
        Call<Station_CCApiModel> call = RestfulService.getCommonServiceAPI().trainCitysQueryApi(ticket_no, depart_date);
        call.enqueue(new Callback<Station_CCApiModel>() {

            @Override
            public void onResponse(Call<Station_CCApiModel> call, Response<Station_CCApiModel> response) {
                Station_CCApiModel CCApiModel = response.body();
                mLoadingDialog.dismiss();
                // A missing body or list is reported as a network problem, but unlike the position
                // query the screen stays open.
                if (CCApiModel == null || CCApiModel.getList() == null) {
                    ToastUtil.showShort(mContext, "查询失败,请检查网络");
                    return;
                }
                // The queried date travels with the model, so the next screen gets it together
                // with the station list.
                CCApiModel.setTime(depart_date); //设置时间
                // Only a non-empty station list opens the next screen.
                if (CCApiModel.getList().size() > 0) {
                    GOStation_CCApi(CCApiModel);
                } else {
                    ToastUtil.showShort(mContext, "没有车次");
                }
            }

            @Override
            public void onFailure(Call<Station_CCApiModel> call, Throwable t) {
                mLoadingDialog.dismiss();
                ToastUtil.showShort(mContext, "查询失败,请检查网络");
            }
        });
    }

    /**
     * 跳转到添加行程的车站列表页面
     */
    private void GOStation_CCApi(Station_CCApiModel model) {
        Intent intent = new Intent(mContext, AddTripListCCActivity.class);
        Bundle mBundle = new Bundle();
        // The whole model goes as a Serializable extra under "station_model", and the train code
        // goes separately as "TrainCode".
        mBundle.putSerializable("station_model", model);
        intent.putExtras(mBundle);
        intent.putExtra("TrainCode", train);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread because the login screen opened from onViewClicked may have changed the stored
        // flag.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        Log.e(TAG, "isLogin: " + isLogin);
    }

    /**
     * Adapter over the stops passed in by loadingData; each item's id is simply its position.
     */
    class TrainListAdatater extends BaseAdapter {
        private List<RailwayPosition.DataBean> data;

        public TrainListAdatater(List<RailwayPosition.DataBean> data) {
            super();
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // A row is inflated only when there is none to recycle, and its ViewHolder is kept in
            // the tag for reuse.
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_train_list, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            RailwayPosition.DataBean dataBean = data.get(position);
            holder.trainStopPointTv.setText(dataBean.getStation_name());
            holder.trainStartTimeTv.setText(dataBean.getStart_time());
            holder.trainTimeTv.setText(dataBean.getStopover_time());
            holder.trainPunctualityTv.setText(dataBean.getLateInfo());

            Resources resources = mContext.getResources();
            int color, height;
            // Status 3 gets black text, the icon_yuanq image and a 20dp image height; every other
            // status gets grey cb3b3b3 text, icon_huangyuan and 30dp.
            if (dataBean.getStatus() == 3) {
                color = resources.getColor(R.color.black);
                holder.trainIv.setImageDrawable(resources.getDrawable(R.drawable.icon_yuanq));
                height = DisplayUtil.dp2Px(mContext, 20.0F);
            } else {
                color = resources.getColor(R.color.cb3b3b3);
                holder.trainIv.setImageDrawable(resources.getDrawable(R.drawable.icon_huangyuan));
                height = DisplayUtil.dp2Px(mContext, 30.0F);
            }
            // Both branches set colour, image and height, so a recycled row never keeps the
            // previous row's style.
            ViewGroup.LayoutParams layoutParams = holder.trainIv.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            holder.trainIv.setLayoutParams(layoutParams);

            holder.trainStopPointTv.setTextColor(color);
            holder.trainStartTimeTv.setTextColor(color);
            holder.trainTimeTv.setTextColor(color);
            holder.trainPunctualityTv.setTextColor(color);

            return view;
        }

        class ViewHolder {
            @BindView(R.id.item_train_list_iv)
            ImageView trainIv;
            @BindView(R.id.item_train_list_stop_point)
            TextView trainStopPointTv;
            @BindView(R.id.item_train_list_start_time)
            TextView trainStartTimeTv;
            @BindView(R.id.item_train_list_time)
            TextView trainTimeTv;
            @BindView(R.id.item_train_list_punctuality)
            TextView trainPunctualityTv;

            ViewHolder(View view) {
                // Fills the fields below through the ViewHolder binding class.
                ButterKnife.bind(this, view);
            }

        }
    }
}
