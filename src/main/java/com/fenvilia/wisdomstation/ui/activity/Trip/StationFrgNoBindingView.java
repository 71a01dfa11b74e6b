/*
 * Inflates a card showing a trip count and a mileage total, with two buttons that open the
 * add-trip screen or the camera screen. The login flag is read once at construction: if set, the
 * counts passed by the caller are shown; if not, they are fetched from the ScheduleMileageCount
 * API and filled in when the response arrives. Both buttons send a user who is not logged in to
 * UserLogin with a prompt instead.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.MileageCountModel;
import com.fenvilia.wisdomstation.ui.Camera.RectCameraActivity;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StationFrgNoBindingView extends LinearLayout implements View.OnClickListener{

    private Context context;
    private View Contextview;
    private StationFrgNoBindingView stationFrgNoBindingView;
    private TextView no_bangding_my_trip;
    private TextView no_bangding_my_distance;
    private LinearLayout no_bangding_layout;
    private LinearLayout no_bangding__binding_button;
    private LinearLayout no_bangding_sm_button;
    /**
     * These caller-supplied values are displayed only when AppData.IsLogin is true at
     * construction; otherwise they are ignored in favour of the fetched counts.
     */
    private String mileageCount;
    private String scheduleCount;

    public StationFrgNoBindingView(Context context,String mileageCount,String scheduleCount) {
        super(context);
        this.context=context;
        this.scheduleCount=scheduleCount;
        this.mileageCount=mileageCount;
        init();

    }

    /**
     * Runs from the constructor, after both counts are stored, because the logged-in branch shows
     * them right away.
     */
    public void init(){
        LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Contextview=inflater.inflate(R.layout.no_binding_view,this);

        stationFrgNoBindingView=this;

        no_bangding_layout=(LinearLayout) Contextview.findViewById(R.id.no_bangding_layout);
        no_bangding__binding_button=(LinearLayout) Contextview.findViewById(R.id.no_bangding__binding_button);
        no_bangding_sm_button=(LinearLayout) Contextview.findViewById(R.id.no_bangding_sm_button);
        no_bangding__binding_button.setOnClickListener(this);
        no_bangding_sm_button.setOnClickListener(this);
        no_bangding_my_trip=(TextView) Contextview.findViewById(R.id.no_bangding_my_trip);
        no_bangding_my_distance=(TextView) Contextview.findViewById(R.id.no_bangding_my_distance);
        if (AppData.IsLogin){
            no_bangding_my_trip.setText(scheduleCount);
            no_bangding_my_distance.setText(mileageCount);
            LogUtil.e("没绑定的View",">>>>>没绑定 登录了");
        }else {
            // When not logged in, the counters keep the layout's text until the asynchronous
            // request returns.
            httpMileageCount();
        }
    }

    /**
     * On success both counters are overwritten from the parsed MileageCountModel; on failure a
     * network toast is shown and the counters keep their current text.
     */
    public void httpMileageCount(){

        AppApi.getInstance().ScheduleMileageCount(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context,"请求数据失败，请检查网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("请求总公里和次数",response);
                MileageCountModel model= new Gson().fromJson(response,MileageCountModel.class);
                no_bangding_my_trip.setText(model.scheduleCount);
                no_bangding_my_distance.setText(model.mileageCount);
                LogUtil.e("没绑定的View",">>>>>没绑定 也没登录");

            }
        });};


    public void http(){


    }


    /**
     * Each button checks the login flag at click time, so logging in after this view was built
     * enables both actions without rebuilding it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.no_bangding__binding_button:
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, AddTripActivity2.class));
                }else {
                    context.startActivity(new Intent(context,UserLogin.class));
                    Toast.makeText(context,"请先登录吧亲",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.no_bangding_sm_button:
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, RectCameraActivity.class));
                } else {
                    context.startActivity(new Intent(context,UserLogin.class));
                    Toast.makeText(context,"请先登录吧亲",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;

        }
    }
}
