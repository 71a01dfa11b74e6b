/*
 * Lets the user pick a start and an end station on one train from a station list passed in the
 * launching Intent. It then either shows a popup to bind that trip or returns the two station
 * names to the caller. SetListItem creates one Station_Item_View per station and groups them three
 * at a time into Station_Big_Item_View rows whose type alternates 1, 0, 1. dian, Sdian and Nodian
 * hold the selection progress and the chosen indices. The station click handler advances them,
 * SetNodian and SetXian restyle the list once both ends exist, and reChose resets everything and
 * rebuilds the list.
 */
package com.fenvilia.wisdomstation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.BindTripCCPopupWindow;
import com.fenvilia.wisdomstation.view.Station_Big_Item_View;
import com.fenvilia.wisdomstation.view.Station_Item_View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddTripListCCActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Points at this activity; it is set in onCreate.
     */
    public AddTripListCCActivity addTripList_cc;
    /**
     * Indexed by station position in model.getList(). The views' number fields hold the same
     * index.
     */
    List<Station_Item_View> itemList = new ArrayList<Station_Item_View>();
    List<Station_Big_Item_View> bigItemList = new ArrayList<Station_Big_Item_View>();
    private String Station_qd;
    private String Station_zd;
    private Activity activity;

    private LinearLayout add_view_buju;
    public int dian; //选择进度：0 未选，1 已选起点，2 已选终点
    /**
     * Both indices start at 0, so before any selection they refer to the first station.
     */
    public int Sdian; //点中起点
    public int Nodian; //点中终点
    private TextView addtriplist_text;  //选择出发站
    private RelativeLayout xc_bangding;//绑定行程
    private LinearLayout addtriplist_bujul;
    private Station_CCApiModel model = new Station_CCApiModel();
    private TextView tvTitle;
    private ImageView ivBack;
    private TextView tvRight;
    private TextView tvBangding;

    private String trainCode;
    private boolean isStationInfo;
    /**
     * When true, the bind button reads "确定" and returns the two names as a result instead of
     * opening the popup.
     */
    private boolean isValue;
    /**
     * Parses HH:mm clock times for the overnight check in isEndTimeBeforeStartTime.
     */
    private SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_trip_list_cc);
        activity = this;
        addTripList_cc = this;
        // initText and every later step read model and trainCode from these extras.
        model = (Station_CCApiModel) getIntent().getSerializableExtra("station_model");
        isStationInfo = getIntent().getBooleanExtra("isStationInfo", false);
        trainCode = getIntent().getStringExtra("TrainCode");
        isValue = getIntent().getBooleanExtra("isValue", false);
        initText();
    }

    public void initText() {
        Log.e("车次时间>>>>>>>>>>", model.getTime());
        Log.e("车次编号>>>>>>>>>>", trainCode);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvBangding = (TextView) findViewById(R.id.tv_bangding);
        // The title falls back to "路线选择" unless both the date and the train code are non-empty.
        tvTitle.setText(getTitleStr(model.getTime(), trainCode));
        tvTitle.getPaint().setFakeBoldText(true);
        tvRight.setText("重选");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);

        addtriplist_text = (TextView) findViewById(R.id.addtriplist_text);
        add_view_buju = (LinearLayout) findViewById(R.id.add_view_buju);
        addtriplist_bujul = (LinearLayout) findViewById(R.id.addtriplist_buju);

        xc_bangding = (RelativeLayout) findViewById(R.id.xc_bangding);
        xc_bangding.setOnClickListener(this);

        if (isValue) {
            tvBangding.setText("确定");
        }
        SetListItem();
    }

    public void SetNodian() {
        // Example: with 7 stations, Sdian 2 and Nodian 4, MoreStation is called for y = 0, 1, 5
        // and 6. Stations 2 to 4 keep their styling.
        for (int y = 0; y < itemList.size(); y++) {
            if (Nodian < y) {
                itemList.get(y).MoreStation();
            }
            if (Sdian > y) {
                itemList.get(y).MoreStation();
            }
        }
    }

    private String getTitleStr(String time,String stationTrainCode){
        String title="路线选择";
        if(!TextUtils.isEmpty(time)&&!TextUtils.isEmpty(stationTrainCode)) {
            // For a time of the form yyyy-MM-dd, substring(5) leaves MM-dd and split gives month
            // and day. The title becomes month + "月" + day + "日", two spaces, then the train code.
            String[] split = time.substring(5).split("-");
            title = split[0] + "月" + split[1] + "日  " + stationTrainCode;
        }
        return title;
    }

    public void SetXian() {
        for (int y = 0; y < bigItemList.size(); y++) {
            // item1 to item3 are the station indices held by a row. A row wholly before the start,
            // or holding it, gets SetQHui(Sdian).
            if (bigItemList.get(y).item3 < Sdian || bigItemList.get(y).item1 == Sdian || bigItemList.get(y).item2 == Sdian || bigItemList.get(y).item3 == Sdian) {
                bigItemList.get(y).SetQHui(Sdian);
            }
            // A row starting after the end, or holding it, gets SetHui(Nodian). A row holding both
            // ends also gets SetTHui below.
            if (bigItemList.get(y).item1 > Nodian || bigItemList.get(y).item1 == Nodian || bigItemList.get(y).item2 == Nodian || bigItemList.get(y).item3 == Nodian) {
                bigItemList.get(y).SetHui(Nodian);
            }
            if (bigItemList.get(y).item1 == Sdian || bigItemList.get(y).item2 == Sdian || bigItemList.get(y).item3 == Sdian) {
                if (bigItemList.get(y).item1 == Nodian || bigItemList.get(y).item2 == Nodian || bigItemList.get(y).item3 == Nodian) {
                    bigItemList.get(y).SetTHui(Sdian, Nodian);
                }
            }

        }
    }

    public void SetListItem() {
        // The first row has type 1. Every row is created knowing the total station count.
        Station_Big_Item_View da = new Station_Big_Item_View(mContext, 1, model.getList().size());
        bigItemList.add(da);
        Log.e("Date.size", model.getList().size() + "");
        for (int i = 0; i < model.getList().size(); i++) {
            Log.e(">>>>>>>>Item", i + "");
            final Station_Item_View xiao = new Station_Item_View(mContext, model.getList().get(i).getStation_name(), i);
            itemList.add(xiao);
            // A row takes stations until it holds 3. The full row then goes into the layout and is
            // replaced by a new row of the other type. Example with 7 stations: [0,1,2] is type 1,
            // [3,4,5] is type 0, and [6] is type 1.
            if (da.size < 3) {
                da.setItem(i);
                da.BigAddItem(xiao);
                if (da.size == 3) {
                    add_view_buju.addView(da);
                    if (da.type == 1) {
                        da = new Station_Big_Item_View(mContext, 0, model.getList().size());
                        bigItemList.add(da);
                    } else {
                        da = new Station_Big_Item_View(mContext, 1, model.getList().size());
                        bigItemList.add(da);
                    }
                }
            }
            // After the last station, a row holding 1 or 2 stations is added to the layout here,
            // because it never reached 3.
            if (i + 1 == model.getList().size() && da.size != 0 && da.size != 3) {
                add_view_buju.addView(da);
                bigItemList.add(da);
            }
            xiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The first click marks the start. The second click is accepted only for a
                    // later station, because the start view itself has postion 1. When dian is 2,
                    // clicks fall through with no effect. Example: after starting at 3, clicking 1
                    // only changes the hint text and leaves dian at 1.
                    switch (dian) {
                        case 0:
                            xiao.StartStation();
                            xiao.postion = 1; //起点
                            dian = 1;
                            Sdian = xiao.number;
                            addtriplist_text.setText("选择目的站");
                            break;
                        case 1:
                            addtriplist_text.setText("取消路线请点击重选");
                            if (xiao.number >= Sdian && xiao.postion != 1) {
                                xiao.EndStation();
                                xiao.postion = 2; //终点
                                dian = 2;
                                Nodian = xiao.number;
                                SetNodian();
                                SetXian();
                            }

                            break;
                    }
                }
            });
        }
    }

    public void reChose() {
        Log.e("重新选择线路>>>>>>>>>", "Button");
        addtriplist_text.setText("选择出发站");
        // Both lists are cleared before SetListItem, because SetListItem only appends. Fresh views
        // also drop all earlier styling.
        itemList.clear();
        bigItemList.clear();
        add_view_buju.removeAllViews();
        dian = 0;
        Nodian = 0;
        Sdian = 0;
        SetListItem();

    }

    public void GoBangDing() {
        // These name checks run before the dian switch, so with no selection they check index 0.
        if (model.getList().get(Sdian).getStation_name() == null) {
            ToastUtil.showShort(mContext, "发车时间未确定，暂时无法绑定");
        } else if (model.getList().get(Nodian).getStation_name() == null) {
            ToastUtil.showShort(mContext, "到站时间未确定，暂时无法绑定");
        } else {
            switch (dian) {
                case 0:
                    ToastUtil.showShort(mContext, "请选择目的站");
                    break;
                case 1:
                    ToastUtil.showShort(mContext, "请选择终点站");
                    break;
                case 2:
                    Log.e("车次编号", "" + model.getList().get(Nodian).getStation_train_code());
                    Log.e("始发站", "" + model.getList().get(Sdian).getStation_name());
                    Log.e("终点站", "" + model.getList().get(Nodian).getStation_name());
                    Log.e("pop传值", model.getTime() + "");
                    // Both times are parsed as long values, and their difference goes to
                    // DateUtil.getDurationDays for a day count.
                    long startTimes = Long.parseLong(model.getList().get(Sdian).getStart_time());
                    Log.e("startTimes", startTimes + "");
                    long endTimes = Long.parseLong(model.getList().get(Nodian).getArrive_time());
                    Log.e("endTimes", endTimes + "");
                    int durationDays = DateUtil.getDurationDays(endTimes - startTimes);
                    Log.e("durationDays", durationDays + "");

                    String startTime = DateUtil.getHMTime(startTimes);
                    String endTime = DateUtil.getHMTime(endTimes);
                    Log.e("startTime", startTime);
                    Log.e("endTime", endTime);
                    // If the end clock time is earlier than the start, the trip crosses midnight
                    // and one day is added. Example: start 22:30, end 06:10 adds 1.
                    boolean isBefore = isEndTimeBeforeStartTime(startTime, endTime);
                    if (isBefore) {
                        durationDays++;
                        Log.e("durationDays", durationDays + "");
                    }

                    String endDate = "";
                    try {
                        // If addDate throws, endDate stays empty and endDateTime starts with a
                        // space.
                        endDate = DateUtil.addDate(model.getTime(), durationDays);
                        Log.e("endDate", endDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String startDateTime = model.getTime() + " " + startTime;
                    String endDateTime = endDate + " " + endTime;
                    // The train code comes from entry 0 of the list, not from the chosen stations.
                    BindTripCCPopupWindow popupWindow = new BindTripCCPopupWindow(activity,
                            mContext,
                            model.getList().get(0).getStation_train_code(),
                            model.getList().get(Sdian).getStation_name(),
                            model.getList().get(Nodian).getStation_name(),
                            startDateTime,
                            endDateTime,
                            model.getTime());
                    popupWindow.isStationInfo(isStationInfo);
                    // A newly inflated copy of this layout serves only as the anchor for
                    // showAtLocation.
                    View rootview = LayoutInflater.from(mContext).inflate(R.layout.activity_add_trip_list_cc, null);
                    popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
                    break;
            }
        }
    }

    private boolean isEndTimeBeforeStartTime(String startTime, String endTime) {
        Date startTimeDate = null;
        Date endTimeDate = null;
        Log.e(TAG, "startTime: "+startTime );
        Log.e(TAG, "endTime: "+endTime );
        try {
            // Both times parse onto the same base day, so only the hours and minutes are compared.
            // Equal times give false.
            startTimeDate = sdfTime.parse(startTime);
            endTimeDate = sdfTime.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean before = endTimeDate.before(startTimeDate);
        if(before){
            Log.e(TAG, "before");
        }else {
            Log.e(TAG, "not before");
        }
        return before;
    }

    @Override
    public void onClick(View v) {
        // One handler serves back, reselect and bind, dispatched on the view id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                reChose();
                break;
            case R.id.xc_bangding:
                if (isValue) {
                    transferValue();
                } else {
                    GoBangDing();
                }
                break;
        }
    }

    /**
     * Returns the names only once both a start and an end are picked.
     */
    private void transferValue() {
        if (dian != 2) {
            ToastUtil.showShort(mContext, dian == 0 ? "请选择目的站" : "请选择终点站");
            return;
        }
        Intent data = new Intent();
        // The caller reads the names under the keys startStation and endStation, with the result
        // RESULT_OK.
        data.putExtra("startStation", model.getList().get(Sdian).getStation_name());
        data.putExtra("endStation", model.getList().get(Nodian).getStation_name());
        setResult(RESULT_OK,data);
        finish();
    }

}
