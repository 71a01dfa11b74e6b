/*
 * Shows a full-screen, focusable popup for one ticket-list train, with three actions. Two of them,
 * viewing the train position and going back, dismiss the popup directly. The binding action
 * dismisses it, asks the REST service for the train's stop list by train number and departure
 * date, and opens the trip-list screen with that list when it is non-empty. item and mTrainDate
 * are the shared state every action reads, and setBean swaps them so one popup instance can serve
 * another row.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.TrainPositionActivity;
import com.fenvilia.wisdomstation.bean.GetTicketBean;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainPopupWindow extends PopupWindow {

    private Activity activity;
    private Context context;
    private String mTrainDate;
    private GetTicketBean.ListBean item;
    private LoadingDialog mLoadingDialog;

    /**
     * activity must be assigned before init, which uses it to read the screen height.
     */
    public TrainPopupWindow(Activity activity, Context context, GetTicketBean.ListBean item,
                            String mTrainDate) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.item = item;
        this.mTrainDate = mTrainDate;
        init();
    }

    /**
     * 初始化弹窗
     *
     */
    private void init() {
        // Created once and reused for each station query.
        mLoadingDialog = new LoadingDialog(context);
        //实现布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.train_popup_window, null);
        //绑定
        ButterKnife.bind(this, contentView);
        //获取屏幕高度
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        //布局参数设置
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        this.setContentView(contentView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //获取焦点
        this.setFocusable(true);
        //点击窗口外部可关闭
        this.setOutsideTouchable(true);
        this.update();//刷新PopupWindow
        //设置背景为透明
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.popwindow_bottom_top_style);// 自定义动画XML
    }

    /**
     * Dispatches the three popup buttons by view id.
     */
    @OnClick({R.id.train_popupwindow_see, R.id.train_popupwindow_back, R.id.train_popupwindow_binding})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.train_popupwindow_see:
                intent = new Intent(context, TrainPositionActivity.class);//跳转至查看火车详情
                bundle = new Bundle();//跳转时需要带参数
                // These bundle keys are what the position screen receives; the date is mTrainDate,
                // not the ticket's own dptDate.
                bundle.putString("Train", item.trainNo);
                bundle.putString("Start", item.dptStationName);
                bundle.putString("Arrive", item.arrStationName);
                bundle.putString("Duration", item.interval);
                bundle.putString("date", mTrainDate);
                bundle.putInt("trainState", 1);
                intent.putExtras(bundle);
                context.startActivity(intent);
                dismiss();
                break;

            case R.id.train_popupwindow_back:
                dismiss();
                break;

            case R.id.train_popupwindow_binding:
                // The popup closes before the request starts; the separate loading dialog stays up
                // until the callback.
                dismiss();
                // The query uses item.dptDate, so the date given through setBean has no effect on
                // this path.
                getTrainStations(item.trainNo, item.dptDate);
                break;
        }

    }

    /**
     * 查询车次经过站列表
     */
    private void getTrainStations(String ticket_no, String depart_date) {
        // The loading dialog is shown first; both callbacks dismiss it, so it closes on success,
        // empty result and failure alike.
        mLoadingDialog.show();
        RestfulService.getCommonServiceAPI().trainCitysQueryApi(ticket_no,depart_date).enqueue(new Callback<Station_CCApiModel>() {
            @Override
            public void onResponse(Call<Station_CCApiModel> call, Response<Station_CCApiModel> response) {
                // Retrofit gives a null body for non-2xx responses, so HTTP errors take the same
                // network-error toast as a missing list.
                Station_CCApiModel CCApiModel = response.body();
                mLoadingDialog.dismiss();
                if (CCApiModel == null || CCApiModel.getList() == null) {
                    ToastUtil.showShort(context, "查询失败,请检查网络");
                    return;
                }
                // Stamps the query date onto the model so the next screen receives it with the
                // stops.
                CCApiModel.setTime(depart_date);
                // An empty stop list shows a "no train" toast instead of opening the next screen.
                if (CCApiModel.getList().size() > 0) {
                    GOStation_CCApi(CCApiModel);
                } else {
                    ToastUtil.showShort(context, "没有车次");
                }
            }

            @Override
            public void onFailure(Call<Station_CCApiModel> call, Throwable t) {
                mLoadingDialog.dismiss();
                ToastUtil.showShort(context, "查询失败,请检查网络");

            }
        });
    }

    /**
     * 跳转查询经过站列表
     */
    private void GOStation_CCApi(Station_CCApiModel model) {
        // Passes the whole model as a Serializable extra. item is read when the response arrives,
        // so a setBean call made meanwhile changes the TrainCode sent.
        Intent intent = new Intent(context, AddTripListCCActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("station_model", model);
        intent.putExtras(mBundle);
        intent.putExtra("TrainCode",item.trainNo);
        context.startActivity(intent);
    }

    /**
     * Replaces the data used by all three actions; the layout shows neither field, so nothing
     * needs refreshing.
     */
    public void setBean(GetTicketBean.ListBean bean,String mTrainDate) {
        this.item = bean;
        this.mTrainDate = mTrainDate;
    }
}
