/*
 * Shows a confirmation popup for binding the train at position item in model.data as the user's
 * trip. init inflates the layout, wires the confirm and cancel buttons, and builds startTime and
 * endTime from StringDate plus the train's start and arrive times. Confirming computes the end
 * timestamp as startTime plus lishiValue minutes and hands it to http. http posts the binding
 * through AppApi; on state "1" it copies the returned schedule into AppData and Control, opens
 * TripDetails, sets a push tag, sends two local broadcasts and finishes both trip-adding screens.
 * The loading dialog created in onClick is hidden by http's callbacks, so http expects onClick to
 * have run first.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.config.Control;
import com.fenvilia.wisdomstation.model.StationModel;
import com.fenvilia.wisdomstation.model.TripModel;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.activity.Trip.AddTripActivity2;
import com.fenvilia.wisdomstation.ui.activity.Trip.TripDetails;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

public class AddTripList_PopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Used only to create and show the loading dialog; the Activity field below handles inflating,
     * toasts, starting screens, broadcasts and finishing.
     */
    private Context Activitycontext;
    private Activity context;
    /**
     * Index into model.data that every step reads; model must hold an entry at this position.
     */
    private int item;
    private StationModel model = new StationModel();
    private View contextView;
    private String price;
    private String trainNo;
    private String startStation;
    private String endStation;
    /**
     * Both set once in init; onClick appends the duration text to endTime on each confirm tap,
     * while the request uses the separately computed end time.
     */
    private String startTime;
    private String endTime;
    private int qidian;
    private int zhongdian;
    private TextView chehao_bangding;
    /**
     * Day prefix joined with a space to the train's clock times before parsing.
     */
    public String StringDate;
    /**
     * Replaced by each server reply parsed in http.
     */
    public TripModel tripModel = new TripModel();
    private int tian = 0;
    /**
     * 绑定确认按钮
     */
    private LinearLayout bangding_queren;
    /**
     * 绑定取消按钮
     */
    private LinearLayout bangding_quxiao;
    private KProgressHUD hud;
    private LoadingProgress loadingProgress;

    public AddTripList_PopupWindow(Context Activitycontext, Activity context, int item, StationModel model, String StringDate) {
        super(context);
        this.Activitycontext = Activitycontext;
        this.context = context;
        this.item = item;
        this.model = model;
        this.StringDate = StringDate;
        init();
    }

    public void init()
    {
        // Inflated without a parent; it becomes the popup's content view further down.
        contextView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.addtriplist_popupwindow, null);
        // Looked up in the host activity's view tree, not in the popup layout.
        chehao_bangding = (TextView) context.findViewById(R.id.chehao_bangding);
        bangding_queren = (LinearLayout) contextView.findViewById(R.id.bangding_queren);
        bangding_quxiao = (LinearLayout) contextView.findViewById(R.id.bangding_quxiao);
        bangding_queren.setOnClickListener(this);
        bangding_quxiao.setOnClickListener(this);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(-1, -1);
        sp_params.height = h / 3;
        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A non-null background lets the popup react to outside touches and the back key on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(android.R.style.Animation_Dialog);

        try {
            LogUtil.e("那边带过来的时间",model.data.get(item).station_train_code);
            LogUtil.e("那边呆过来的时间",StringDate);

            LogUtil.e("绑定pop的开始时间>>>>>>>>", DateUtil.DeleteOneDate(StringDate+" "+model.data.get(item).start_time));
            LogUtil.e("绑定pop的结束时间>>>>>>>>", DateUtil.DeleteOneDate(StringDate+" "+ model.data.get(item).arrive_time));

            startTime = DateUtil.DeleteOneDate(StringDate+" "+model.data.get(item).start_time);
            endTime = DateUtil.DeleteOneDate(StringDate+" "+model.data.get(item).arrive_time);

            LogUtil.e("绑定pop的结束时间endTime>>>>>>>>", endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    public void Show(String Error)
    {
        Toast.makeText(context,Error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bangding_queren:
                /**
                 * 绑定确认
                 */
                loadingProgress = new LoadingProgress(Activitycontext);
                // The dialog is not cancellable, so each path after this must hide it: the catch
                // below or one of http's callbacks.
                loadingProgress.showLoading1(Activitycontext,"请稍等",false);

                endTime += model.data.get(item).lishi;
                LogUtil.e("endTime>>>>>>>>>>>>>", ""+endTime);

                long endMillis;
                try {
                    LogUtil.e("转换时间戳成功的StartTime>>>",""+startTime);
                    LogUtil.e("转换时间戳成功的历时>>>",""+model.data.get(item).lishi);
                    // lishiValue is a duration in minutes; for example "90" adds 90*60*1000 =
                    // 5,400,000 ms to the parsed start. Only ParseException is caught, so a
                    // non-numeric value is not handled here.
                    endMillis = DateUtil.dateToStampS(startTime)+Long.parseLong(model.data.get(item).lishiValue)*60*1000;

                    LogUtil.e("转换时间戳成功的EndTime111>>>",""+DateUtil.getStringDate_YMd(endMillis));
                    long cc = DateUtil.dateToStampS(StringDate+" "+model.data.get(item).lishi);
                    String aaa = DateUtil.getStringDate_YMd(cc);
                    http(DateUtil.getStringDate_YMd(endMillis));
                } catch (ParseException e) {
                    e.printStackTrace();
                    // http is never reached on this path, so the dialog is hidden here instead.
                    loadingProgress.hidLoading();
                }
                break;
            case R.id.bangding_quxiao:
                dismiss();
                break;
        }
    }

    /**
     * Relies on loadingProgress having been created in onClick, since both callbacks call
     * hidLoading on it.
     */
    public void http(final String EndDateTime)
    {
        LogUtil.e("EndDateTime>>>>>>>>>>>>>>>>",""+EndDateTime);
        LogUtil.e("发送>>>>>>>>>>>>>>>>","绑定行程请求");
        AppApi.getInstance().BinDingTrip(model.data.get(item).station_train_code, model.data.get(item).from_station_name,
                model.data.get(item).to_station_name, startTime,
                EndDateTime, model.data.get(item).lishiValue, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The popup stays open after a network failure, so the user can tap
                        // confirm again.
                        loadingProgress.hidLoading();
                        Show("绑定失败,请检查网络");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("Pop请求的数据", response);
                        // state arrives as a string and is compared as text below.
                        tripModel = new Gson().fromJson(response, TripModel.class);
                        LogUtil.e(">>>>>>>>>>>>>", "请求绑定行程");
                        loadingProgress.hidLoading();
                        // The constant comes first so a null state skips this branch; the popup
                        // closes but the host screen stays open behind the login screen.
                        if ("10".equals(tripModel.state)) {
                            context.startActivity(new Intent(context, UserLogin.class));
                            loadingProgress.hidLoading();
                            dismiss();
                        } else if (!StringUtil.isEmpty(tripModel.state) && tripModel.state
                                .equals("1")) {
                            Show("绑定成功");
                            // Shared static fields take the new schedule so other screens can read
                            // the bound trip.
                            AppData.SetMyBangDing(true);
                            // Stores the list position, not a server id.
                            AppData.Train = item;
                            Control.TripId = tripModel.schedules.id;
                            AppData.trainNo = tripModel.schedules.trainNo;
                            AppData.StartTrip = tripModel.schedules.startStation;
                            AppData.EndTrip = tripModel.schedules.endStation;
                            AppData.TripTime = tripModel.schedules.createTime;
                            AppData.shareTime = tripModel.schedules.endTime;

                            AppData.FCDateTime = tripModel.schedules.startTime;
                            AppData.ZDDeleteTrip = tripModel.schedules.endTime;

                            LogUtil.e("AppData.FCDateTime", DateUtil.getStringDate_YMd(AppData.FCDateTime));
                            LogUtil.e("AppData.ZDDeleteTrip", DateUtil.getStringDate_YMd(AppData.ZDDeleteTrip));

                            context.startActivity(new Intent(context, TripDetails.class));
                            /**
                             * 设置标签
                             */
                            SetTags(tripModel.scheduleTag);

                            // Sent after the state is saved so receivers read the new values.
                            NewReceiver();
                            BackBindingTripReceiver();
                            dismiss();
                            loadingProgress.hidLoading();

                            // Closes the host activity and the earlier trip-adding screen through
                            // its static instance, leaving TripDetails on top.
                            context.finish();
                            AddTripActivity2.addTripActivity2.finish();
                            // Has an effect only if showKProgress created the HUD earlier.
                            hidKprogress();
                        } else if (!StringUtil.isEmpty(tripModel.state) && tripModel.state
                                .equals("3")){
                            Show(tripModel.msg);
                            loadingProgress.hidLoading();
                            dismiss();
                        } else {
                            loadingProgress.hidLoading();
                            Show(tripModel.msg);
                            dismiss();
                            LogUtil.e("车次绑定的pop>>>>>", "未成功:" + tripModel.msg);
                        }
                    }
                });
    }

    /**
     * 发送更新车站视图的广播
     */
    public void NewReceiver() {
        Intent intent = new Intent("android.intent.action.SET_STATION_VIEW");
        // Local broadcasts reach only receivers registered in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 发送绑定了行程的广播
     */
    public void BackBindingTripReceiver() {
        Intent intent = new Intent("android.intent.action.SET_BINDING_TRIP");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 设置极光推送标签
     */
    public void SetTags(String tag) {
        // Hyphens are stripped from the trip's month-and-day text, so a value shaped like "a-b"
        // becomes "ab" before joining.
        String strTmp = new String(DateUtil.getMonthAndDay3(AppData.TripTime)).replaceAll("-", "");
        // 调用JPush API设置Tag
        Set<String> Tags = new HashSet<>();
        // Tag format is trainNo_monthday_tag, one tag per call.
        Tags.add(AppData.trainNo + "_" + strTmp + "_" + tag);
        LogUtil.e("标签Log>>>>>>>", AppData.trainNo + "_" + strTmp + "_" + tag);
        JPushInterface.setTags(context, Tags, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                // Code 0 is success; on any other code the failure is only logged, with no retry.
                if (code == 0) {
                    LogUtil.e("CJH", "   标签设置成功------" + alias + tags);
                } else {
                    LogUtil.e("CJH", "   标签设置失败------" + alias + tags);
                }
            }

        });
    }

    public void showKProgress() {
        // Created once and reused on later calls.
        if (hud == null) {
            hud = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDimAmount(0.5f);
        }
        hud.show();
    }

    public void hidKprogress() {
        if (hud != null) {
            hud.dismiss();
        }
    }
}
