/*
 * Shows a train lookup panel that turns a ticket number and departure date into that train's stop
 * list through two chained requests. http_cc asks AppApi for every code matching the number and
 * fills the static HomeActivity.map_cc from ticket number to train code. Only when the entered
 * number is among the results does it pass that code and the same date to http2. http2 fetches the
 * stop list over OkHttpClientManager and parses it into a Station_CCModel. Each failure path ends
 * in a short toast instead of an exception.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.CC12306Model;
import com.fenvilia.wisdomstation.model.Station_CCModel;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;

import okhttp3.Call;

public class TripLineAddView extends LinearLayout {

    private Context context;
    private View contextView;
    private CC12306Model CCmodel;

    private LinearLayout trip_line_add_view_addstationview;
    private TripLineAddStationView TripLineAddStationView;

    public TripLineAddView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root puts the layout's children directly inside this
        // LinearLayout, so the findViewById on the next line searches this view's own subtree.
        contextView = inflater.inflate(R.layout.trip_line_add_view, this);
        trip_line_add_view_addstationview = (LinearLayout) contextView.findViewById(R.id.trip_line_add_view_addstationview);
    }

    public void http_cc(String ticket_no,String depart_date){
        AppApi.getInstance().StationCode(ticket_no, depart_date, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response) {
                Log.e("response>>>>>", response);
                // The server answers with the literal -1 when nothing matches. trim lets a
                // trailing newline or surrounding spaces still count as that marker.
                if (response.trim().equals("-1")) {
                    Log.e(">>>>>>>>>>","没有车次");
                    Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                } else {
                    CCmodel = new Gson().fromJson(response, CC12306Model.class);
                    // The map is static and shared with HomeActivity, so it is emptied first.
                    // Otherwise a code left over from an earlier search could satisfy the lookup
                    // below.
                    HomeActivity.map_cc.clear();
                    for(int i=0;i<CCmodel.data.size();i++){
                        // If two entries carry the same ticket_no, the later one wins because put
                        // overwrites. For example, entries (A1 → X) then (A1 → Y) leave A1 mapped
                        // to Y.
                        HomeActivity.map_cc.put(CCmodel.data.get(i).ticket_no,CCmodel.data.get(i).train_code);
                    }
                    // Only an exact key match counts. The reply may list several numbers, and the
                    // second request is made just for the one that was asked about.
                    if(HomeActivity.map_cc.get(ticket_no) == null){
                        Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                    }else{
                        Log.e("车次号查询的转码 - ",HomeActivity.map_cc.get(ticket_no));
                        http2(HomeActivity.map_cc.get(ticket_no),depart_date);
                    }
                }
            }
        });

    }

    /**
     * station_id is the train code taken from map_cc, and time goes into the query unchanged as
     * the departure date. Both station telecode parameters are fixed for every call.
     */
    public void http2(String station_id, String time) {
        Log.e("得到转码后查询行程站点", "http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no=" + station_id + "&from_station_telecode=BBB&to_station_telecode=BBB&depart_date=" + time);

        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no=" + station_id + "&from_station_telecode=BBB&to_station_telecode=BBB&depart_date=" + time, new ResultCallback<Response>(context) {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "网络请求失败,请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                Log.e("cjh车号>>>>>>>>>>>>", message);
            }

            @Override
            public String onSuccess(String response) throws ParseException {

                Log.e("车次查询城市>>>>>>>>", "" + response);
                if(response.trim().equals("-1")){
                    Log.e(">>>>>>>>>>","没有车次");
                    Toast.makeText(context, "没有车次", Toast.LENGTH_SHORT).show();
                }else{
                    // This local shadows the CCmodel field, so the http_cc result kept in the
                    // field is not replaced by the stop list.
                    Station_CCModel CCmodel = new Gson().fromJson(response,Station_CCModel.class);

                    for(int i = 0;i<CCmodel.data.data.size();i++){
                        LogUtil.e("Add了",(i+1)+"个View");
                    }
                }
                return response;
            }
        });
    }
}
