/*
 * Asks the user to confirm cancelling the current trip. Confirm shows the HUD and sends
 * DeleteStation with Control.TripId. When the reply arrives, the popup and HUD close. A state of
 * "1" clears the AppData trip binding and fields, shows the server message and finishes
 * TripDetails. Any other state only shows the message. Cancel only dismisses.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.config.Control;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.TripDetails;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Delete_Trip_PopupWindow extends PopupWindow {

    public Activity context;
    private View contextView;
    private LinearLayout quxiaoxingcheng_queding;
    private LinearLayout quxiaoxingcheng_quxiao;
    private KProgressHUD hud;
    /**
     * The trip details screen is finished after a successful cancellation, so it must be non-null
     * whenever confirm can be tapped.
     */
    private TripDetails tripDetails;
    public String id;


    public Delete_Trip_PopupWindow(Activity cx , TripDetails tripDetails) {
        super(cx);
        context = cx;
        this.tripDetails = tripDetails;
        init();
    }


    public void init() {
        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.back_trip_popupwindow, null);
        quxiaoxingcheng_queding = (LinearLayout) contextView.findViewById(R.id.quxiaoxingcheng_queding);
        quxiaoxingcheng_quxiao = (LinearLayout) contextView.findViewById(R.id.quxiaoxingcheng_quxiao);
        quxiaoxingcheng_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消行程
                showKProgress();
                // The trip id is read from the shared Control.TripId at the moment of the tap, not
                // from the id field.
                http(Control.TripId);
            }
        });
        quxiaoxingcheng_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
// 设置弹出窗体的View
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        this.setContentView(contextView);
// 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

// 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

// 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
// 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

// 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }

    public void http(String id) {

        // The id passed in is the one sent, so http can also be called directly with any trip id.
        AppApi.getInstance().DeleteStation(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network error the trip data is left unchanged, and the user only sees a
                // toast.
                dismiss();
                hidKprogress();
                Show("取消行程失败，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                dismiss();
                hidKprogress();
                Log.e("response", response);
                // The reply is parsed with Gson into BigModel. Only its state and msg fields are
                // read.
                BigModel model = new Gson().fromJson(response, BigModel.class);
                if (model.state.equals("1")) {
                    //已经取消车次
                    AppData.SetMyBangDing(false);
                    AppData.trainNo = "";
                    AppData.StartTrip = "";
                    AppData.EndTrip = "";
                    AppData.DateTime = "";
                    Show(model.msg);
                    // The toast is shown before the trip screen finishes.
                    tripDetails.finish();


                } else {
                    //没有取消车次
                    Show(model.msg);
                }
            }
        });

        // The popup and HUD are closed from the callbacks above, when the reply arrives.
    }


    /**
     * Shows the given text as a short toast on the owning activity.
     */
    public void Show(String Error) {
        Toast.makeText(context,Error,Toast.LENGTH_SHORT).show();
    }


    public void showKProgress() {
        if (hud == null) {
            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        hud.show();
    }

    public void hidKprogress() {
        if (hud != null) {
            hud.dismiss();
        }
    }

}
