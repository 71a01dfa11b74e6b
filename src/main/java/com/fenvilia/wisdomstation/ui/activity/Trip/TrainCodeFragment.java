/*
 * Fragment with a date box and a train-number field that finds a train's stop list in two network
 * steps. TrainCodeBinding reads both fields, converts the shown date with DateUtil, and calls
 * http_cc. On a data reply, http_cc refills the shared HomeActivity.map_cc from ticket number to
 * train code. If the typed number is found there, it calls http2 with the mapped code. http2
 * queries the 12306 train-number endpoint, stamps the displayed date on the parsed Station_CCModel
 * and opens AddTripList_CC with it. Picking a date goes through DataSelectActivity after
 * AppData.TimeSelect is set to 2.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.CC12306Model;
import com.fenvilia.wisdomstation.model.Station_CCModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.AddTripList_CC;
import com.fenvilia.wisdomstation.ui.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.view.ChangeDatePopwindow;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;

import okhttp3.Call;

public class TrainCodeFragment extends BaseFragment {

    private View Contextview;
    private Context context;

    private RelativeLayout trainstationfragment_station_set_time_buttom;
    private TextView trainstationfragment_date_time_box;
    public EditText trainstationfragment_chehao_edit;

    private KProgressHUD hud;

    public CC12306Model CCmodel;

    private String getTime;

    /**
     * Static handle to the live instance. onCreateView sets it, and onDestroy clears it only while
     * it still points here, so a newer fragment's handle is not wiped.
     */
    public static TrainCodeFragment trainCodeFragment;

    private LoadingProgress loadingProgress;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        trainCodeFragment = this;
        // Inflating with a null root means the layout's root LayoutParams from XML are not applied
        // against the container.
        View view = inflater.inflate(R.layout.traincodefragment, null);

        Contextview = view;

        LogUtil.e(">>>>>>>>>>>>>", "StationFragment");

        init();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (trainCodeFragment == this) {
            trainCodeFragment = null;
        }
    }

    public void init() {

        // Every response and error callback in http_cc and http2 calls hidLoading on this object.
        loadingProgress = new LoadingProgress(context);

        trainstationfragment_station_set_time_buttom = (RelativeLayout) Contextview.findViewById(R.id.trainstationfragment_station_set_time_buttom);

        trainstationfragment_station_set_time_buttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this row and the date box set the shared AppData.TimeSelect to 2 before
                // launching DataSelectActivity.
                AppData.TimeSelect = 2;
                context.startActivity(new Intent(context, DataSelectActivity.class));
            }
        });

        trainstationfragment_date_time_box = (TextView) Contextview.findViewById(R.id.trainstationfragment_date_time_box);
        // Starts at today's date text from DateUtil. TrainCodeBinding later reads back whatever
        // text this box holds.
        trainstationfragment_date_time_box.setText(DateUtil.TodayHZ());

        trainstationfragment_chehao_edit = (EditText) Contextview.findViewById(R.id.trainstationfragment_chehao_edit);

        trainstationfragment_date_time_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppData.TimeSelect = 2;
                context.startActivity(new Intent(context, DataSelectActivity.class));
            }
        });
    }

    /**
     * 设置时间
     */
    public void SetDateTime(String DateTime) {
        // Needs init to have run first, because the box is only found there. The next
        // TrainCodeBinding call sends this text.
        trainstationfragment_date_time_box.setText(DateTime);
    }

    /**
     * getTime keeps the displayed text for http2 to stamp on its result. The train number is
     * uppercased so that "g101" and "G101" look up the same map key.
     */
    public void TrainCodeBinding() {
        getTime = trainstationfragment_date_time_box.getText().toString().toUpperCase();
        String data = DateUtil.SetDateTimeCamera(getTime);
        http_cc(trainstationfragment_chehao_edit.getText().toString().toUpperCase(), data);
    }


    public void http_cc(String ticket_no,String depart_date){
        AppApi.getInstance().StationCode(ticket_no, depart_date, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                Show("网络请求失败,请检查网络");
                loadingProgress.hidLoading();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("response>>>>>", response);
                loadingProgress.hidLoading();
                // A reply of "-1" after trimming means no train. Anything else is parsed as
                // CC12306Model JSON.
                if (response.trim().equals("-1")) {
                    LogUtil.e(">>>>>>>>>>", "没有车次");
                    Show("没有车次!");
                } else {
                    Gson gson = new Gson();
                    CCmodel = gson.fromJson(response, CC12306Model.class);

                    // map_cc is static and shared with HomeActivity. It is cleared first so it
                    // holds only this reply's pairs, and a repeated ticket_no keeps the last
                    // train_code put.
                    HomeActivity.map_cc.clear();

                    for (int i = 0; i < CCmodel.data.size(); i++) {
                        HomeActivity.map_cc.put(CCmodel.data.get(i).ticket_no, CCmodel.data.get(i).train_code);
                    }

                    // Only an exact match of the uppercased typed number moves on. For example,
                    // "g101" becomes "G101", and if the reply had ticket_no "G101" with train_code
                    // X, http2 runs with X.
                    if (HomeActivity.map_cc.get(ticket_no)==null){
                        Show("没有车次!");
                    }else {
                        LogUtil.e("车次号查询的转码 - ", HomeActivity.map_cc.get(ticket_no));
                        http2(HomeActivity.map_cc.get(ticket_no), depart_date);
                    }

                }

            }

        });
    }

    public void http2(String station_id,String time){
        // The mapped train code and the converted date are concatenated into the query string.
        // Both station telecode parameters are sent as "BBB".
        OkHttpClientManager.getAsyn(
                "http://mobile.12306.cn/weixin/czxx/queryByTrainNo" + "?train_no=" + station_id + "&from_station_telecode=BBB&to_station_telecode=BBB&depart_date=" + time,
                new ResultCallback<Response>(context) {
                    @Override
                    public String onSuccess(String json) {
                        LogUtil.e("车次查询城市>>>>>>>>", "" + json);
                        loadingProgress.hidLoading();


                        if (json.trim().equals("-1")) {
                            LogUtil.e(">>>>>>>>>>", "没有车次");
                            Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            Station_CCModel CCmodel = gson.fromJson(json, Station_CCModel.class);
                            // This local CCmodel hides the field of the same name. Its time is the
                            // box's displayed text, not the converted date sent in the URL.
                            CCmodel.time = getTime;

                            if (CCmodel.data.data.size() > 0) {
                                // The reply can arrive after the fragment has left its activity.
                                // GOStation_CC needs getActivity for its Intent, so in that case
                                // nothing is opened.
                                if (getActivity() != null) {
                                    GOStation_CC(CCmodel);
                                }
                            } else {
                                Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The raw JSON is returned to ResultCallback unchanged.
                        return json;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loadingProgress.hidLoading();
                        Toast.makeText(context, "网络请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String message) {
                        loadingProgress.hidLoading();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        LogUtil.e("dev车号>>>>>>>>>>>>", message);
                    }
                });
    }

    /**
     * The whole model travels as the Serializable extra "station_model", so AddTripList_CC must
     * read that key.
     */
    public void GOStation_CC(Station_CCModel model) {
        Intent intent = new Intent(getActivity(), AddTripList_CC.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("station_model", model);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * 选择时间
     */
    private String[] selectDate() {
        // Only index 1 is ever written, and only later, inside the listener.
        String[] str = new String[10];
        Calendar c1 = Calendar.getInstance();
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(getActivity());
        int year = c1.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added before the value is passed to the popup.
        int moth = c1.get(Calendar.MONTH) + 1;
        int day = c1.get(Calendar.DAY_OF_MONTH);
        mChangeBirthDialog.setDate(year + "", moth + "", day + "");
        mChangeBirthDialog.showAtLocation(trainstationfragment_date_time_box, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {

            @Override
            public void onClick(String year, String month, String day) {
                Toast.makeText(getActivity(), year + "-" + month + "-" + day, Toast.LENGTH_LONG).show();
                // Drops the final character of year, month and day before joining them with
                // dashes. For example, parts of lengths 5, 2 and 2 become 4, 1 and 1 characters.
                // The box below gets the untrimmed parts joined without dashes.
                str[1] = year.substring(0, (year.length() - 1)) + "-" + month.substring(0, (month.length() - 1)) + "-" + day.substring(0, (day.length() - 1));
                trainstationfragment_date_time_box.setText(year + month + day);
            }
        });
        // Returns at once, before the user picks, so the caller sees null in every slot.
        return str;
    }
}
