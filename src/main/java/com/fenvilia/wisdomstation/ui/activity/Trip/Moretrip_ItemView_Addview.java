/*
 * Inflates one trip card, fills it from a TripItemModel, and wires its delete, detail and message
 * actions. Whether a CurrentTripFragment is supplied decides the mode: with one, the card can
 * cancel the trip and ask the fragment to reload; without one, the delete action is hidden and
 * horizontal swiping is blocked. Opening trip details passes the trip through static AppData and
 * Control fields rather than Intent extras. The two-argument http method and http2 form a chain:
 * the first rebuilds the shared HomeActivity.map_cc from a ticket lookup, and if the requested
 * ticket is found the second queries the 12306 train endpoint.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.config.Control;
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.model.CC12306Model;
import com.fenvilia.wisdomstation.model.MoreTripModel;
import com.fenvilia.wisdomstation.model.Station_CCModel;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.activity.MessageActivity;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class Moretrip_ItemView_Addview extends LinearLayout implements View.OnClickListener{

    private Context context;

    private HorizontalScrollView moretrip_itemview_addview_scrollview;

    private View contextView;
    /**
     * Stays null when the two-argument constructor is used; init and onClick both test it to tell
     * a read-only card from a deletable one.
     */
    private CurrentTripFragment currentTripFragment;
    private ImageView moretrip_item_message;


    private TextView moretrip_item_trainNo;
    private TextView moretrip_item_startStation;
    private TextView moretrip_item_endStation;
    private TextView moretrip_item_startTime;
    private TextView moretrip_item_endTime;

    private TextView moretrip_itemview_addview_zwd;
    private TextView moretrip_itemview_addview_delete;

    private LinearLayout moretrip_itemview_addview_rel_layout;
    private LinearLayout moretrip_itemview_addview_button;

    /**
     * Created only in onClick just before the delete request, and hidden by every delete callback,
     * so the one-argument http must not run before onClick has set it.
     */
    private LoadingProgress loadingProgress;
    private  List<MoreTripModel> modelList;

    /**
     * The constructors replace this instance with their argument before init runs, so init always
     * reads the caller's model.
     */
    private TripItemModel model =new TripItemModel();

    /**
     * Set from the ticket lookup response in the two-argument http; NewCCmodel below is set only
     * by http2's success callback.
     */
    private CC12306Model CCmodel;

    private Station_CCModel NewCCmodel;

    /**
     * Deletable mode: the delete button stays visible and its click cancels the trip through the
     * given fragment.
     */
    public Moretrip_ItemView_Addview(Context context,CurrentTripFragment currentTripFragment,TripItemModel model){
        super(context);
        this.context=context;
        this.currentTripFragment=currentTripFragment;
        this.model=model;
        init();
    }
    /**
     * Read-only mode: with no fragment, init hides delete and blocks scrolling.
     */
    public Moretrip_ItemView_Addview(Context context,TripItemModel model) {
        super(context);

        this.context=context;
        this.model=model;
        init();
    }

    /**
     * Must run after the constructor stores context, model and fragment, since it reads all three;
     * inflating with this as root attaches the layout's children directly to this view.
     */
    public void init(){
        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView=inflater.inflate(R.layout.moretrip_itemview_addview,this);
        moretrip_itemview_addview_scrollview= (HorizontalScrollView) contextView.findViewById(R.id.moretrip_itemview_addview_scrollview);

        moretrip_item_trainNo=(TextView) contextView.findViewById(R.id.moretrip_item_trainNo);
        moretrip_item_startStation=(TextView) contextView.findViewById(R.id.moretrip_item_startStation);
        moretrip_item_endStation=(TextView) contextView.findViewById(R.id.moretrip_item_endStation);
        moretrip_itemview_addview_zwd=(TextView) contextView.findViewById(R.id.moretrip_itemview_addview_zwd);
        moretrip_itemview_addview_rel_layout=(LinearLayout) contextView.findViewById(R.id.moretrip_itemview_addview_rel_layout);
        moretrip_itemview_addview_button=(LinearLayout) contextView.findViewById(R.id.moretrip_itemview_addview_button);
        moretrip_itemview_addview_delete=(TextView) contextView.findViewById(R.id.moretrip_itemview_addview_delete);
        moretrip_itemview_addview_delete.setOnClickListener(this);

        moretrip_item_message=(ImageView) contextView.findViewById(R.id.moretrip_item_message);
        moretrip_item_startTime= (TextView) contextView.findViewById(R.id.moretrip_item_startTime);
        moretrip_item_endTime=(TextView) contextView.findViewById(R.id.moretrip_item_endTime);

        TextView moretrip_item_startDate= (TextView) contextView.findViewById(R.id.moretrip_item_startDate);
        TextView moretrip_item_endDate=(TextView) contextView.findViewById(R.id.moretrip_item_endDate);


        moretrip_item_trainNo.setText(model.trainNo);
        moretrip_item_startStation.setText(model.startStation);
        moretrip_item_endStation.setText(model.endStation);
        // Each timestamp is shown twice, as hour and minute here and as month and day below, both
        // formatted by DateUtil from the same startTime and endTime.
        moretrip_item_startTime.setText(DateUtil.getHMTime(model.startTime));
        moretrip_item_endTime.setText(DateUtil.getHMTime(model.endTime));

        moretrip_item_startDate.setText(DateUtil.getMonthAndDay3(model.startTime));
        moretrip_item_endDate.setText(DateUtil.getMonthAndDay3(model.endTime));



        // The card is read-only here, so the delete button is removed from layout and the scroll
        // view is locked so it cannot be swiped.
        if (currentTripFragment==null) {
            moretrip_itemview_addview_delete.setVisibility(GONE);
            Scrollview();
        }


        LinearLayout layout=(LinearLayout) contextView.findViewById(R.id.moretrip_itemview_addview_layout);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // Edits the existing LayoutParams in place during construction, so the content layout is
        // measured at full display width on the first layout pass.
        lp.width=width;

        try {
            // The detail click handler is attached only in this branch; otherwise the button gets
            // no listener here and the zwd label stays visible, which is also the outcome when the
            // time call throws ParseException.
            if (model.createTime<DateUtil.GetDateTimeSJC()) {//创建时间早于当前时间：隐藏zwd，点击按钮进入行程详情
                moretrip_itemview_addview_zwd.setVisibility(GONE);
                moretrip_itemview_addview_button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TripDetails is started without extras, so these static fields must be
                        // written before startActivity; the trip's endTime is stored in
                        // AppData.ZDDeleteTrip.
                        AppData.trainNo=Moretrip_ItemView_Addview.this.model.trainNo;
                        AppData.StartTrip=Moretrip_ItemView_Addview.this.model.startStation;
                        AppData.EndTrip=Moretrip_ItemView_Addview.this.model.endStation;
                        AppData.FCDateTime=Moretrip_ItemView_Addview.this.model.startTime;
                        AppData.ZDDeleteTrip=Moretrip_ItemView_Addview.this.model.endTime;
                        Control.TripId=model.id;

                        context.startActivity(new Intent(context,TripDetails.class));
                    }
                });

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //为消息按钮添加跳转
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(model.createTime);
        Date dt=new Date();
        SimpleDateFormat matter1 = new SimpleDateFormat("yyyy-MM-dd");
        String today = matter1.format(dt);
        moretrip_item_message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,MessageActivity.class));
            }
        });

    }

    /**
     * Returning true consumes every touch event, so the HorizontalScrollView never receives a drag
     * and cannot scroll.
     */
    public void Scrollview(){
        moretrip_itemview_addview_scrollview.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * A response of "-1" means no train and ends the chain; request errors are ignored without
     * feedback.
     */
    public void http(String ticket_no, final String depart_date){

        AppApi.getInstance().StationCode(ticket_no, depart_date, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("当前行程正晚点查询response>>>>>",response);
                if (response.trim().equals("-1")) {

                    Log.e(">>>>>>>>>>", "没有车次");
                } else {

                    CCmodel=new Gson().fromJson(response,CC12306Model.class);
                    // map_cc is a static map shared through HomeActivity, so clearing it drops
                    // every entry other code put there; for duplicate ticket numbers in data, the
                    // later train_code overwrites the earlier one.
                    HomeActivity.map_cc.clear();
                    for (int i = 0; i < CCmodel.data.size();i++){
                        HomeActivity.map_cc.put(CCmodel.data.get(i).ticket_no,CCmodel.data.get(i).train_code);
                    }


                    // Continues only when the requested ticket appears in the fresh map; for
                    // example, if data pairs ticket A with code B, this calls http2(B,
                    // depart_date).
                    if (HomeActivity.map_cc.get(ticket_no)!=null) {
                        http2(HomeActivity.map_cc.get(ticket_no),depart_date);
                        Log.e("12306通过put得到的值",HomeActivity.map_cc.get(ticket_no));

                    }
                }
            }
        });
    }

    /**
     * Builds the query by appending the train code and date to a fixed URL whose from and to
     * station telecodes are constant; the parsed result is only stored in NewCCmodel.
     */
    public void http2(String station_id,String time){
        LogUtil.e("当前行程正晚点查询Url","http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no="+station_id+"&from_station_telecode=BBB&to_station_telecode=BBB&depart_date="+time);
        OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no="+station_id+"&from_station_telecode=BBB&to_station_telecode=BBB&depart_date="+time, new ResultCallback<Response>(context) {
            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public String onSuccess(final String json) throws ParseException {

                LogUtil.e("当前行程列表正晚点查询车次的http>>>","" + json);
                if (json.trim().equals("-1")) {
                    LogUtil.e(">>>>>>>>>>", "没有车次");
                } else {
                    NewCCmodel= new Gson().fromJson(json, Station_CCModel.class);
                }
                // The raw JSON is returned unchanged whether or not it was parsed.
                return json;
            }
            @Override
            public void onError(final String message) {
                // Server-side error messages are shown to the user as they arrive.
                Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                LogUtil.e("zyx车号>>>>>>>>>>>>",message);

            }


        });
    }


    /**
     * Depends on both currentTripFragment and loadingProgress being non-null, which the guard in
     * onClick ensures before calling this.
     */
    public void http(String id){
        AppApi.getInstance().DeleteStation(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("取消行程>>>Exception e",":"+e);
                Toast.makeText(context, "取消行程失败，亲网速太慢了哦", Toast.LENGTH_SHORT).show();
                loadingProgress.hidLoading();

            }

            @Override
            public void onResponse(String response) {
                Log.e("response",response);
                // This local model shadows the trip model field for the rest of the callback.
                BigModel model= new Gson().fromJson(response,BigModel.class);
                if (model.state.equals("1")){
                    // On success the fragment reloads its list, and the binding flag and shared
                    // trip fields are reset to empty so other screens no longer see the cancelled
                    // trip.
                    currentTripFragment.http(1);
                    AppData.SetMyBangDing(false);
                    AppData.trainNo="";
                    AppData.StartTrip="";
                    AppData.EndTrip="";
                    AppData.DateTime="";
                    loadingProgress.hidLoading();

                    Toast.makeText(context, model.msg,Toast.LENGTH_SHORT).show();
                }else {
                    loadingProgress.hidLoading();

                    Toast.makeText(context, model.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the delete button is handled; the fragment check means a read-only card never sends
        // a delete request even if the click arrives.
        switch (v.getId()) {
            case R.id.moretrip_itemview_addview_delete:
                if (currentTripFragment != null) {
                    loadingProgress = new LoadingProgress(context);
                    loadingProgress.showLoading1(context, "取消行程中..请稍等!", false);
                    http(model.id);
                }
                break;
            default:
                break;
        }
    }
}
