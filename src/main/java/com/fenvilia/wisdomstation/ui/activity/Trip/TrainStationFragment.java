/*
 * Runs the station-to-station train search screen. The user fills the start and end station fields
 * through ChoiceCity, and onResume reads the pick back from AppData using ButtonSize. The date is
 * chosen in DataSelectActivity and shown through SetDateTime. TrainStationBinding turns the two
 * displayed names into codes via HomeActivity.map, shows a loading dialog and calls http_zz. The
 * callback of http_zz parses a StationModel and passes it to GOActivity_zz, which opens
 * AddTripList_CZ. A one-shot location fetch runs at view creation and stores the coordinates in X
 * and Y.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.StationModel;
import com.fenvilia.wisdomstation.model.ZhanZhanChaXunModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.AddTripList_CZ;
import com.fenvilia.wisdomstation.ui.activity.ChoiceCity;
import com.fenvilia.wisdomstation.ui.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;

import java.text.ParseException;

//站站查询
public class TrainStationFragment extends BaseFragment implements View.OnClickListener {
    private static final int REQUEST_CODE_PICK_CITY = 233;
    /**
     * Set to the newest instance in onCreateView, so other screens can reach the live fragment,
     * for example to call SetDateTime.
     */
    public static TrainStationFragment trainStationFragment;
    private AMapLocationClient mLocationClient;
    /**
     * X takes the latitude and Y the longitude, written only by a successful fix in the location
     * listener; both stay 0 until then.
     */
    private double X, Y;
    /**
     * qidian and zhongdian get the trimmed display names each time TrainStationBinding runs.
     */
    public ZhanZhanChaXunModel ZZmodel = new ZhanZhanChaXunModel();
    private TextView traincodefragment_date_time_box, traincodefragment_edit_qidian, traincodefragment_edit_zhongdian;
    /**
     * Says which field the pending ChoiceCity pick fills: 1 for the start station, 2 for the end
     * station, 0 for neither.
     */
    public int ButtonSize = 0;
    private RelativeLayout traincodefragment_station_set_time_buttom;
    private ImageView trainstationfragment_img_jh;
    /**
     * Station codes from HomeActivity.map; the async success callback reads them later to stamp
     * the first result.
     */
    private String Station_qd = "";
    private String Station_zd = "";
    /**
     * The raw displayed date text, kept so the callback can store it as GetDate.
     */
    private String getTime;
    private RelativeLayout trainstationfragment_query_button;
    private Context context;
    private View Contextview;
    /**
     * A new instance is made for each query; every callback path of http_zz hides it.
     */
    private LoadingProgress loadingProgress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached so that ChoiceCity, DataSelectActivity and the toasts in the network callbacks
        // can use it.
        context = getActivity();
        trainStationFragment = this;
        View view = inflater.inflate(R.layout.trainstationfragment, null);
        // Must be assigned before init, because init looks up every view through Contextview.
        Contextview = view;
        LogUtil.e(">>>>>>>>>>>>>", "StationFragment");
        init();
        initLocation();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ButtonSize is cleared once the picked station has been copied, so a later resume leaves
        // both fields as they are.
        if (ButtonSize == 1) {
            traincodefragment_edit_qidian.setText(AppData.BindStartStation);
        } else if (ButtonSize == 2) {
            traincodefragment_edit_zhongdian.setText(AppData.BindEndStation);
        }
        ButtonSize = 0;
    }

    /**
     * Binds the views and click handlers, and puts DateUtil.TodayHZ() in the date box as the
     * starting date.
     */
    public void init() {
        trainstationfragment_img_jh = (ImageView) Contextview.findViewById(R.id.trainstationfragment_img_jh);
        trainstationfragment_img_jh.setOnClickListener(this);
        traincodefragment_station_set_time_buttom = (RelativeLayout) Contextview.findViewById(R.id.traincodefragment_station_set_time_buttom);
        traincodefragment_station_set_time_buttom.setOnClickListener(this);
        traincodefragment_date_time_box = (TextView) Contextview.findViewById(R.id.traincodefragment_date_time_box);
        traincodefragment_date_time_box.setText(DateUtil.TodayHZ());
        traincodefragment_edit_qidian = (TextView) Contextview.findViewById(R.id.traincodefragment_edit_qidian);
        traincodefragment_edit_zhongdian = (TextView) Contextview.findViewById(R.id.traincodefragment_edit_zhongdian);
        traincodefragment_edit_qidian.setOnClickListener(this);
        traincodefragment_edit_zhongdian.setOnClickListener(this);
        traincodefragment_date_time_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same TimeSelect value as the set-time button in onClick, so both entry
                // points open DataSelectActivity the same way.
                AppData.TimeSelect = 1;
                context.startActivity(new Intent(context, DataSelectActivity.class));
            }
        });
    }

    /**
     * TrainStationBinding later reads this text and passes it to DateUtil.SetDateTimeCamera, so it
     * must be in a form that method can parse, or ParseException propagates.
     */
    public void SetDateTime(String DateTime) {
        traincodefragment_date_time_box.setText(DateTime);
    }

    //图标旋转一周
    private void arrowRotate() {
        // Pivots at half the width and half the height, so the icon spins about its own centre.
        // Holding the end state at 360 degrees leaves it looking as it started.
        RotateAnimation an2 = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        an2.setDuration(300);//动画持续的时间
        an2.setFillAfter(true); // 动画结束后保持结束时的状态

        trainstationfragment_img_jh.setAnimation(an2); // 在要执行动画的控件对象或者试图里面添加动画
        an2.start(); // start就是启动动画
    }

    /**
     * Runs one search. For example, if both fields hold names that are keys in HomeActivity.map
     * with different codes, the loading dialog appears, the date is converted and an asynchronous
     * request starts. Any failed check returns early with no request and no dialog.
     */
    public void TrainStationBinding() throws ParseException {
        ZZmodel.qidian = traincodefragment_edit_qidian.getText().toString().trim();
        ZZmodel.zhongdian = traincodefragment_edit_zhongdian.getText().toString().trim();
        Station_qd = HomeActivity.map.get(ZZmodel.qidian);
        Station_zd = HomeActivity.map.get(ZZmodel.zhongdian);
        // A name that is not a key in the map gives null, and that includes the untouched
        // placeholder text.
        if (Station_qd == null) {
            Toast.makeText(getActivity(), "请输入起点站", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Station_zd == null) {
            Toast.makeText(getActivity(), "请输入终点站", Toast.LENGTH_SHORT).show();
            return;
        }
        // Two names that map to the same code stop here with a message, before any network call.
        if (Station_qd.equals(Station_zd)) {
            Show("你已经到达了目的地！");
            return;
        }
        //显示加载动画
        loadingProgress = new LoadingProgress(getActivity());
        loadingProgress.showLoading1(getActivity(), "请稍等", false);
        getTime = traincodefragment_date_time_box.getText().toString(); //时间
        String data = DateUtil.SetDateTimeCamera(getTime);
        LogUtil.e("站-站>往后一天", DateUtil.AddDatejia(data, "yyyy-MM-dd"));
        // The value logged above and the value sent are computed by the same call with the same
        // pattern, so the log matches the request date.
        http_zz(DateUtil.AddDatejia(data, "yyyy-MM-dd"), Station_qd, Station_zd);
    }

    /**
     * Builds a GET URL from the query date, the from code, the to code and a fixed ADULT purpose
     * code. Each of the three callbacks hides the loading dialog.
     */
    public void http_zz(final String time, final String from, final String to) {
        LogUtil.e("站战查询:", "http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date=" + time + "&leftTicketDTO.from_station=" + from + "&leftTicketDTO.to_station=" + to + "&purpose_codes=ADULT");
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date=" + time + "&leftTicketDTO.from_station=" + from + "&leftTicketDTO.to_station=" + to + "&purpose_codes=ADULT",
                new ResultCallback<Response>(context) {
                    @Override
                    public String onSuccess(String response) {
                        LogUtil.e("站-站数据>>>>>>>>>>>>>>", response);
                        // A bare "-1" body counts as no trains and is checked before any JSON
                        // parsing is tried.
                        if (response.trim().equals("-1")) {
                            LogUtil.e(">>>>>>>>>>", "没有车次");
                            Toast.makeText(getActivity(), "没有车次", Toast.LENGTH_SHORT).show();
                        } else {
                            StationModel use = new Gson().fromJson(response, StationModel.class);
                            // A null or empty data list gives the same no-trains toast as the "-1"
                            // body.
                            if (use.data == null || use.data.size() <= 0) {
                                LogUtil.e(">>>>>>>>>>", "没有车次");
                                Toast.makeText(getActivity(), "没有车次", Toast.LENGTH_SHORT).show();
                            } else {
                                LogUtil.e("起点:>>>" + from , "  终点:>>>" + to + "  时间:>>>" + time);
                                //把起点站、终点站和日期写入第一条数据
                                use.data.get(0).StartStation = Station_qd;
                                use.data.get(0).EndStation = Station_zd;
                                use.data.get(0).GetDate =getTime;
                                GOActivity_zz(use, time);
                            }
                        }
                        // Reached on both branches, so the dialog closes whether or not trains
                        // were found.
                        loadingProgress.hidLoading();
                        return response;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Show("网络请求失败,请检查网络");
                        loadingProgress.hidLoading();
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        Show("选择的查询日期不在预售日期范围内");
                        LogUtil.e("cjh>>>>>>>>>>>>", "");
                        loadingProgress.hidLoading();
                    }
                });
    }

    /**
     * Bundles the parsed model as "datas" and the formatted query date as "datetime". It also adds
     * the station names, which it re-reads from the TextViews at this moment.
     */
    public void GOActivity_zz(StationModel use, String time) {
        Intent mintent = new Intent(getActivity(), AddTripList_CZ.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("datas", use);
        mBundle.putString("datetime", time);
        mBundle.putString("startstation", traincodefragment_edit_qidian.getText().toString().trim());
        mBundle.putString("endtimestation", traincodefragment_edit_zhongdian.getText().toString().trim());
        mintent.putExtras(mBundle);
        startActivity(mintent);
    }

    //起点目的地交换
    public void TripExchange() {
        String text_zhongdian = traincodefragment_edit_zhongdian.getText().toString();
        String text_qidian = traincodefragment_edit_qidian.getText().toString();
        // A field that still shows its placeholder, 出发站 or 目的站, blocks the swap. Otherwise a
        // placeholder would be moved into the other field.
        if (text_qidian.equals("出发站") || text_zhongdian.equals("目的站")) {
            Show("请选择城市");
            return;
        }
        //交换起点站和终点站显示的文字
        traincodefragment_edit_qidian.setText(text_zhongdian);
        traincodefragment_edit_zhongdian.setText(text_qidian);
        //点击按钮做旋转动画
        arrowRotate();
    }

    /**
     * Asks for one high-accuracy fix. The listener ignores a null location, stores coordinates
     * only when getErrorCode() is 0, and only logs any other code.
     */
    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With a once-only fix, the client stops after the first result instead of sending
        // repeated updates.
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        X = aMapLocation.getLatitude();
                        Y = aMapLocation.getLongitude();
                    } else {
                        //定位失败:
                        //getErrorCode()和getErrorInfo函数获取错误信息，详见错误码表。
                        LogUtil.e("TrainStationFrg", ">>>定位失败");
                    }

                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.traincodefragment_edit_qidian:
                // Set before launching ChoiceCity, so onResume knows which field should get the
                // returned AppData station.
                ButtonSize = 1;
                context.startActivity(new Intent(context, ChoiceCity.class));
                break;
            case R.id.traincodefragment_edit_zhongdian:
                ButtonSize = 2;
                context.startActivity(new Intent(context, ChoiceCity.class));
                break;
            case R.id.traincodefragment_station_set_time_buttom:
                // Same path as the date box listener in init, so tapping either view opens the
                // date picker.
                AppData.TimeSelect = 1;
                context.startActivity(new Intent(context, DataSelectActivity.class));
                break;
            case R.id.trainstationfragment_img_jh://起点终点交换
                // Tapping the exchange icon swaps the stations and plays the spin animation only
                // when the placeholder check in TripExchange passes.
                TripExchange();
                break;
        }
    }
}
