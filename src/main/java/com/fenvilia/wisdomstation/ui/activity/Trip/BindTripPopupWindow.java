/*
 * Shows a full-screen popup that binds one train from a StationModel list as a trip, either for
 * the traveller (schedule type "1") or for the person meeting the arrival (type "2"). The
 * constructor stores the chosen row index and the travel date, then init inflates the layout,
 * wires the three buttons and precomputes startTime by passing "date + space + start_time" through
 * DateUtil.DeleteOneDate. A role button shows a loading dialog, computes the end time as startTime
 * plus the row's lishiValue minutes, and calls http, which posts the trip through AppApi. On
 * success the popup broadcasts "update_trip_data" and finishes both the host activity and
 * AddTripActivity2, and both the success and error callbacks dismiss the popup.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BindTripPopupModel;
import com.fenvilia.wisdomstation.model.StationModel;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;

import okhttp3.Call;

public class BindTripPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Host Activity used for inflating, toasts, broadcasting and finish(); Activitycontext is used
     * only for the loading dialog.
     */
    private Activity context;
    private Context Activitycontext;
    private View contextView;
    private StationModel model = new StationModel();
    /**
     * Index into model.data; every method reads model.data.get(item), so it must be a valid index
     * for the list passed in.
     */
    private int item;
    private String startTime;//起始时间
    private String endTime;//结束时间
    public String StringDate;
    /**
     * Created only by ShowLoading, so it stays null until the first role button is tapped, which
     * is why both hide paths null-check it.
     */
    private LoadingProgress loadingProgress;


    /**
     * init runs here, so startTime is fixed from StringDate and the chosen row at construction and
     * is not recomputed later.
     */
    public BindTripPopupWindow(Activity context, Context Activitycontext, int item, StationModel model, String StringDate) {
        super(context);
        this.context = context;
        this.Activitycontext = Activitycontext;
        this.item = item;
        this.model = model;
        this.StringDate = StringDate;

        init();
    }

    public void init() {

        // Inflated with no parent, so the popup's own setWidth and setHeight calls decide the size
        // instead of layout params from a parent.
        contextView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.bind_trip_popup_window, null);
        // 设置Button的监听
        TextView bind_trip_popup_window_ccr = (TextView) contextView
                .findViewById(R.id.bind_trip_popup_window_ccr);
        TextView bind_trip_popup_window_jcr = (TextView) contextView
                .findViewById(R.id.bind_trip_popup_window_jcr);
        TextView bind_trip_popup_window_back = (TextView) contextView
                .findViewById(R.id.bind_trip_popup_window_back);
        bind_trip_popup_window_ccr.setOnClickListener(this);
        bind_trip_popup_window_jcr.setOnClickListener(this);
        bind_trip_popup_window_back.setOnClickListener(this);

        // 屏幕
        int h = context.getWindowManager().getDefaultDisplay().getHeight();

        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;

        this.setContentView(contextView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the content dismiss the popup; the
        // background drawable set below is what such outside touches rely on for dismissal on
        // older platform versions.
        this.setOutsideTouchable(true);
        this.update();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwindow_bottom_top_style);

        // A ParseException is only printed, so startTime and endTime stay null and the popup still
        // opens.
        try {
            LogUtil.e("那边带过来的时间", model.data.get(item).station_train_code);
            LogUtil.e("那边呆过来的时间", StringDate);
            LogUtil.e("绑定pop的开始时间>>>>>>>>", DateUtil.DeleteOneDate(StringDate + " " + model.data.get(item).start_time));
            LogUtil.e("绑定pop的结束时间>>>>>>>>", DateUtil.DeleteOneDate(StringDate + " " + model.data.get(item).arrive_time));

            // The row's time of day is joined to the travel date with a single space before
            // parsing, so StringDate must be the date part only, in the format DeleteOneDate
            // accepts.
            startTime = DateUtil.DeleteOneDate(StringDate + " " + model.data.get(item).start_time);//起始时间
            endTime = DateUtil.DeleteOneDate(StringDate + " " + model.data.get(item).arrive_time);//结束时间
            LogUtil.e("绑定pop的结束时间endTime>>>>>>>>", endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Short toast on the host activity; HideLoading uses it to show the server's message or the
     * parse-failure text.
     */
    public void Show(String Error) {//提示讯息
        Toast.makeText(context,
                Error, Toast.LENGTH_SHORT).show();
    }

    /**
     * scheduleType comes from onClick ("1" for the traveller button, "2" for the meeting button);
     * EndDateTime is the end time onClick computes from startTime, not the endTime field; the
     * three trailing empty strings are passed as they are.
     */
    public void http(final String scheduleType, String EndDateTime) {
        LogUtil.e("发送>>>>>>>>>>>>>>>>", "绑定行程请求");
        AppApi.getInstance().AddTrip(AppData.Uid, model.data.get(item).station_train_code, model.data.get(item).from_station_name,
                model.data.get(item).to_station_name, startTime, EndDateTime, model.data.get(item).lishiValue, scheduleType, "", "", "", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        LogUtil.e("行程绑定Exception e", e + "");
                        if (loadingProgress != null) {
                            loadingProgress.hidLoading();
                        }
                        // The error path hides the dialog and closes the popup without a toast.
                        dismiss();

                    }

                    @Override
                    public void onResponse(final String response) {
                        LogUtil.e("绑定行程BindTripPopupWindow", response + " ");
                        // This local model shadows the StationModel field; state "1" is treated as
                        // success, and any other value only shows msg.
                        BindTripPopupModel model = new Gson().fromJson(response, BindTripPopupModel.class);

                        if (model.state.equals("1")) {
                            HideLoading(model.msg);
                            // The broadcast carries the chosen schedule type under "TripType" and
                            // goes out through the activity's sendBroadcast, not a
                            // LocalBroadcastManager.
                            Intent intent = new Intent();
                            intent.putExtra("TripType", scheduleType);
                            intent.setAction("update_trip_data");
                            context.sendBroadcast(intent);
                            context.finish();
                            // Uses the static instance held by AddTripActivity2, so this line
                            // expects that activity to have set it.
                            AddTripActivity2.addTripActivity2.finish();
                        } else {
                            HideLoading(model.msg);
                        }
                    }
                });
    }

    /**
     * Each call creates a new dialog and overwrites the field, so only the newest dialog can be
     * hidden later.
     */
    public void ShowLoading() {
        loadingProgress = new LoadingProgress(Activitycontext);
        loadingProgress.showLoading1(Activitycontext, "请稍等", false);

    }

    /**
     * Shared exit for server success, server failure and local parse failure: toast the message,
     * hide the dialog, dismiss the popup.
     */
    public void HideLoading(String msg) {
        Show(msg);
        if (loadingProgress != null) {
            loadingProgress.hidLoading();
        }

        dismiss();
    }

    @Override
    public void onClick(View v) {
        // The back button only dismisses; the other two differ only in the schedule type sent to
        // http.
        switch (v.getId()) {
            // 返回
            case R.id.bind_trip_popup_window_back:
                dismiss();
                break;
            // 出发人
            case R.id.bind_trip_popup_window_ccr:
                ShowLoading();
                endTime = endTime + model.data.get(item).lishi;
                try {
                  //计算当前出差人时间
                    LogUtil.e("转换时间戳成功的StartTime>>>", startTime + "");
                    LogUtil.e("转换时间戳成功的历时>>>", model.data.get(item).lishi + "");
                    // lishiValue is minutes converted to milliseconds, e.g. "150" gives 150 * 60 *
                    // 1000 = 9,000,000 ms, so the end is 2.5 hours after startTime. A non-numeric
                    // value throws NumberFormatException, which this catch does not handle.
                    long endMillis = (DateUtil.dateToStampS(startTime) + (Long.parseLong(model.data.get(item).lishiValue) * 60 * 1000));
                    LogUtil.e("转换时间戳成功的EndTime111>>>", DateUtil.getStringDate_YMd(endMillis) + "");
                    DateUtil.getStringDate_YMd(DateUtil.dateToStampS(StringDate + " " + model.data.get(item).lishi));
                    // Type "1" marks the user as the one travelling on this train.
                    http("1", DateUtil.getStringDate_YMd(endMillis));
                } catch (ParseException e) {
                    e.printStackTrace();
                    // Without this the non-cancelable loading dialog opened above would stay on
                    // screen after a parse failure.
                    HideLoading("时间解析失败");
                }
                break;
            // 接出人
            case R.id.bind_trip_popup_window_jcr:
                ShowLoading();
                endTime = endTime + model.data.get(item).lishi;
                try {
                    //计算接出人时间
                    LogUtil.e("转换时间戳成功的StartTime>>>", startTime + "");
                    LogUtil.e("转换时间戳成功的历时>>>", model.data.get(item).lishi + "");
                    long endMillis = (DateUtil.dateToStampS(startTime) + (Long.parseLong(model.data.get(item).lishiValue) * 60 * 1000));
                    LogUtil.e("转换时间戳成功的EndTime111>>>", DateUtil.getStringDate_YMd(endMillis) + "");

                    DateUtil.getStringDate_YMd(DateUtil.dateToStampS(StringDate + " " + model.data.get(item).lishi));
                    // Type "2" marks the user as the one meeting the train; the end time is
                    // computed exactly as in the traveller branch.
                    http("2", DateUtil.getStringDate_YMd(endMillis));
                } catch (ParseException e) {
                    e.printStackTrace();
                    HideLoading("时间解析失败");
                }
                break;

            default:
                break;
        }
    }

}
