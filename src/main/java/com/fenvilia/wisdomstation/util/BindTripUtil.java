/*
 * Adds a train trip to the logged-in user's schedule through the common service API and, on
 * success, opens the trip's detail screen. The constructor keeps the trip fields and casts the
 * context to BaseActivity, which supplies the progress indicator. addTrip checks the login flag
 * stored in SPUtils, shows progress, sends the request, and hides progress in both callbacks.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.content.Intent;

import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.travel.TraveldetailsActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.bean.BindTripPopupModel;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;

import retrofit2.Call;
import retrofit2.Response;

public class BindTripUtil {
    private Context mContext;
    private String trainNo,startStation,endStation,startTime,endTime;

    private BaseActivity baseActivity;
    public BindTripUtil(Context mContext,String trainNo,String startStation,String endStation,String startTime,String endTime){
        this.mContext = mContext;
        this.trainNo = trainNo;
        this.startStation = startStation;
        this.endStation = endStation;
        this.startTime = startTime;
        this.endTime = endTime;
        // The context must be a BaseActivity; any other Context throws ClassCastException here.
        baseActivity = (BaseActivity)mContext;
    }

    public void addTrip(){
        // Without a stored login flag the user is sent to LoginActivity and no request is made.
        boolean isUCLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        if (!isUCLogin) {
            baseActivity.startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        baseActivity.showKProgress();
        // userId defaults to 0 when nothing is stored.
        int userId = (int)SPUtils.get(mContext,"userId",0);

        RestfulService.getCommonServiceAPI().addTrip(String.valueOf(userId),trainNo,startStation,endStation,startTime,endTime,"1").enqueue(new Callback<BindTripPopupModel>() {
            @Override
            public void onResponseOK(Call<BindTripPopupModel> call, Response<BindTripPopupModel> response) {
                baseActivity.hidKprogress();
                BindTripPopupModel popupModel = response.body();
                // A state of "1" marks success, and the schedule ID is passed on as a string
                // extra. The message from the body is toasted on success and failure alike.
                if ("1".equals(popupModel.state)){
                    int scheduleId = popupModel.schedule.id;
                    Intent intent = new Intent(mContext, TraveldetailsActivity.class);
                    intent.putExtra("scheduleId","" + scheduleId);
                    mContext.startActivity(intent);
                    AppUtil.finishAllActivity();
                }
                ToastUtil.showShort(mContext,popupModel.msg);
            }

            @Override
            public void onFailure(Call<BindTripPopupModel> call, Throwable t) {
                baseActivity.hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
