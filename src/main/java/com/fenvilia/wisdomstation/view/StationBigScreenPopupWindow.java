/*
 * A full-screen popup showing one train from the station's departure or arrival board, with a
 * button that looks that train up. The caller creates it, calls setData with a departure or
 * arrival row to fill the labels, then shows it. ButterKnife binds the views in initPopupWindow,
 * so setData must come after construction. The query button sends the shown train number and the
 * current station to the server and keeps a loading dialog up while waiting. On any outcome it
 * closes the popup, then either opens StationQueryInfoActivity or shows a toast.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.StationQueryInfoActivity;
import com.fenvilia.wisdomstation.bean.Arrive;
import com.fenvilia.wisdomstation.bean.Start;
import com.fenvilia.wisdomstation.bean.StationSearchInfoBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationBigScreenPopupWindow extends PopupWindow {
    /**
     * These fields are package-private because the binding class assigns them directly; they stay
     * null until ButterKnife.bind runs in initPopupWindow.
     */
    @BindView(R.id.tv_trainNo)
    TextView trainNoText;
    @BindView(R.id.tv_startStation)
    TextView startStationText;
    @BindView(R.id.tv_endStation)
    TextView endStationText;
    @BindView(R.id.tv_time_title)
    TextView timeTitleText;
    @BindView(R.id.tv_time)
    TextView timeText;
    @BindView(R.id.tv_place_title)
    TextView placeTitleText;
    @BindView(R.id.tv_place)
    TextView placeText;
    @BindView(R.id.tv_status)
    TextView statusText;
    @BindView(R.id.iv_finish)
    ImageView mIvFinish;
    private Activity context;
    /**
     * Records which kind of row setData last received: -1 before any, TRAIN_STATE_START for a
     * departure, TRAIN_STATE_ARRIVE for an arrival.
     */
    private int trainState = -1;
    private final int TRAIN_STATE_ARRIVE = 0;
    private final int TRAIN_STATE_START = 1;
    /**
     * Created on the first query and reused for later ones.
     */
    private LoadingDialog loadingDialog;
    private boolean isCarLoction;

    public StationBigScreenPopupWindow(Activity context) {

        super(context);
        this.context = context;
        initPopupWindow();
    }


    public void initPopupWindow() {
        View contextView = View.inflate(context, R.layout.pw_station_big_screen, null);
        // Binding must happen before setData or onViewClicked, since both use the bound fields.
        ButterKnife.bind(this, contextView);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h;
        this.setContentView(contextView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable, together with the background drawable set below, let a
        // touch outside the content close the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * The binding class routes clicks on both ids here: car_loction starts the query and iv_finish
     * closes the popup.
     */
    @OnClick({R.id.car_loction, R.id.iv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_loction:
                // The query uses whatever train number the label currently shows, so before
                // setData it sends the layout's default text.
                startStationInfo(trainNoText.getText().toString());
                break;
            case R.id.iv_finish:
                dismiss();
                break;
        }
    }

    /**
     * 车次查询
     */
    private void startStationInfo(final String trainNo) {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        // The current station from AppUtil and the train number go as the two parameters. enqueue
        // runs the request in the background, and Retrofit delivers the callbacks on Android's
        // main thread, where the UI work below happens.
        RestfulService.getCommonServiceAPI().getStationSearchInfo(AppUtil.getStationNow(context), trainNo).enqueue(new Callback<StationSearchInfoBean>() {
            @Override
            public void onResponse(Call<StationSearchInfoBean> call, Response<StationSearchInfoBean> response) {
                // Each callback first closes the loading dialog and the popup, so the popup never
                // stays open once a query has finished.
                loadingDialog.dismiss();
                dismiss();
                StationSearchInfoBean body = response.body();
                // Retrofit leaves the body null for a non-successful HTTP response, and that case
                // is reported the same way as a network failure.
                if (body == null) {
                    ToastUtil.showNetError(context);
                    return;
                }
                // State "1" means success: the train number and the station go to
                // StationQueryInfoActivity. Any other state shows the server's message.
                if ("1".equals(body.getState())) {
                    Intent intent = new Intent(context, StationQueryInfoActivity.class);
                    intent.putExtra("train",trainNo);
                    // The station name is read again from AppUtil when the response arrives.
                    intent.putExtra("startName", AppUtil.getStationNow(context));
                    context.startActivity(intent);
                } else {
                    ToastUtil.showShort(context, body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StationSearchInfoBean> call, Throwable t) {
                loadingDialog.dismiss();
                dismiss();
                ToastUtil.showNetError(context);
            }
        });
    }


    /**
     * Takes Object so one popup serves both boards. A departure row fills the time and place
     * labels with its departure time and check gate, an arrival row with its arrival time and
     * exit, and the title labels switch to match. Any other type, or null, leaves every label and
     * trainState unchanged.
     */
    public void setData(Object o) {
        if (o instanceof Start.StationScreen) {
            Start.StationScreen station = (Start.StationScreen) o;
            trainNoText.setText(station.trainNo);
            startStationText.setText(station.startStation);
            endStationText.setText(station.endStation);
            timeText.setText(station.startStationTime);
            placeText.setText(station.ticketCheck);
            statusText.setText(station.status);
            timeTitleText.setText("开点");
            placeTitleText.setText("检票口");
            trainState = TRAIN_STATE_START;
        } else if (o instanceof Arrive.StationScreen) {
            Arrive.StationScreen station = (Arrive.StationScreen) o;
            trainNoText.setText(station.trainNo);
            startStationText.setText(station.startStation);
            endStationText.setText(station.endStation);
            timeText.setText(station.endStationTime);
            placeText.setText(station.exit);
            statusText.setText(station.status);
            timeTitleText.setText("到点");
            placeTitleText.setText("到达口");
            trainState = TRAIN_STATE_ARRIVE;
        }
    }
}
