/*
 * Shows a full-screen popup that binds one train entry from StationApiModel.ListBean to the
 * signed-in user's trips, with two bind buttons and a back button. The constructor runs init,
 * which loads the stored user, wires the buttons to onClick and builds the departure and arrival
 * strings from the entry. A bind button closes the popup, opens a LoadingDialog and calls http
 * with schedule type "1" or "2". The asynchronous callback then reports through HideLoading, and
 * on success closes the two trip-adding screens and posts AddTripEvent.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TripSearchActivity;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.bean.BindTripPopupModel;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.StationApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindTripPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The Activity inflates the layout, reads the display and shows toasts, while Activitycontext
     * supplies the loading dialog and the request_error text.
     */
    private Activity context;
    private Context Activitycontext;
    private View contextView;
    UserCenterUser.UserBean user;
    //数据
    private StationApiModel.ListBean data;

    //开始时间和结束时间
    private String startTime;
    private String endTime;
    //类型
    private int item;

    //构造函数列表数据
    public BindTripPopupWindow(Activity context, Context Activitycontext, StationApiModel.ListBean data) {
        super(context);
        this.context = context;
        this.Activitycontext = Activitycontext;
        this.data = data;

        init();
    }

    //初始化
    public void init() {
        // Reads the user saved under "userInfo". Its id is logged here and sent as the first argument
        // of every addTrip call.
        user = SPUtils.getUserInfo(context, "userInfo");
        Log.e("BindTripPopupWindow", "user.getUserId(): " + user.getUserId());

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.popupwindow_bind_trip, null);

        TextView bind_trip_popup_window_ccr = (TextView) contextView.findViewById(R.id.bind_trip_popup_window_ccr);
        TextView bind_trip_popup_window_jcr = (TextView) contextView.findViewById(R.id.bind_trip_popup_window_jcr);
        TextView bind_trip_popup_window_back = (TextView) contextView.findViewById(R.id.bind_trip_popup_window_back);

        bind_trip_popup_window_ccr.setOnClickListener(this);
        bind_trip_popup_window_jcr.setOnClickListener(this);
        bind_trip_popup_window_back.setOnClickListener(this);
        //屏幕高度
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        //设置LinearLayout View 的高度
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        this.setContentView(contextView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A non-null background drawable is what lets a PopupWindow close on outside touches and
        // the back key on older Android releases.
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.contextMenuAnim);

        //开始时间和结束时间
        startTime = data.getDptDate() + " " + data.getDptTime();
        // Both strings join the entry's date and time with one space, so a date part D and a time
        // part T give "D T"; http sends them unchanged as the trip's start and end.
        endTime = data.getArrDate() + " " + data.getArrTime();
    }

    //显示toast
    public void Show(String Error) {
        Toast.makeText(context, Error, Toast.LENGTH_SHORT).show();
    }

    //网络请求
    public void http(String scheduleType) {
        Log.e("发送>>>>>>>>>>>>>>>>", "绑定行程请求");
        Log.e("车次编号", data.getTrainNo());
        Log.e("始发站", data.getDptStationName());
        Log.e("终点站", data.getArrStationName());
        Log.e("发站时间", startTime);
        Log.e("到站时间", endTime);

        RestfulService.getCommonServiceAPI().addTrip(String.valueOf(user.getUserId()), data.getTrainNo(),
                data.getDptStationName(), data.getArrStationName(), startTime, endTime,
                "", scheduleType, "", "", "")
                .enqueue(new Callback<BindTripPopupModel>() {
                    @Override
                    public void onResponse(Call<BindTripPopupModel> call, Response<BindTripPopupModel> response) {
                        // Retrofit leaves body() null for a response that is not successful, so
                        // that case shows the generic request_error text instead of a server
                        // message.
                        BindTripPopupModel model = response.body();
                        if (model == null) {
                            HideLoading(Activitycontext.getResources().getString(R.string.request_error));
                            return;
                        }
                        // Only state "1" takes the success path: the server message is toasted,
                        // AppManager is asked to finish StationsAddTripActivity and
                        // TripSearchActivity, and AddTripEvent goes to subscribers. Any other
                        // state only toasts the message.
                        if (model.state.equals("1")) {
                            //MSG
                            HideLoading(model.msg);
                            AppManager.getAppManager().finishActivity(StationsAddTripActivity.class);
                            AppManager.getAppManager().finishActivity(TripSearchActivity.class);
                            EventBus.getDefault().post(new AddTripEvent());
                        } else {
                            HideLoading(model.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BindTripPopupModel> call, Throwable t) {
                        // Network or conversion failures show the same request_error text and
                        // still dismiss the loading dialog.
                        HideLoading(Activitycontext.getResources().getString(R.string.request_error));
                    }
                });
    }

    //等待
    private LoadingDialog mLoadingDialog;

    public void ShowLoading() {
        // Each call creates a new dialog and overwrites the field, so HideLoading only dismisses
        // the most recent one.
        mLoadingDialog = new LoadingDialog(Activitycontext);
        mLoadingDialog.show();
    }

    public void HideLoading(String msg) {
        // The toast comes first, and the dialog is dismissed only if ShowLoading has created one.
        Show(msg);
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_trip_popup_window_ccr:
                // The popup closes before the loading dialog appears. ShowLoading must run before
                // http so that mLoadingDialog is set when the callback calls HideLoading.
                dismiss();
                //显示loading
                ShowLoading();
                //发送绑定请求
                http("1");
                break;
            // The second bind option differs only in sending schedule type "2".
            case R.id.bind_trip_popup_window_jcr:
                dismiss();
                //显示loading
                ShowLoading();
                //发送绑定请求
                http("2");
                break;
            case R.id.bind_trip_popup_window_back:
                //退出
                dismiss();
                break;
            default:
                break;
        }
    }
}
