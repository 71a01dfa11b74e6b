/*
 * Shows the trains running between two stations on a chosen date. The user can move the date, pick
 * one from a calendar popup or filter by train type, and tapping a row opens a bind popup.
 * onCreate takes the first result set, the date and the station names from intent extras. Every
 * later change goes through http_zz, which queries with StartDateTime and the station codes from
 * the first row of model, parses the reply into NewModel and pushes it into the adapter.
 * ShownModel tracks the data the adapter shows so that list taps map to the right train, and the
 * Type/TypeStr pair makes the next reply filtered.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.AddTripList_CZAdapter;
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.StationModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.BindTripPopupWindow;
import com.fenvilia.wisdomstation.ui.view.AddTripList_PopupWindow;
import com.fenvilia.wisdomstation.ui.view.AddTripScreenPopupWindow;
import com.fenvilia.wisdomstation.ui.view.ChangeDatePopwindow;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddTripList_CZ extends BaseActivity implements View.OnClickListener {
    private Context context;
    private StationModel model=new StationModel();
    private StationModel NewModel=new StationModel();
    private AddTripList_CZ addTripList_cz;
    private LinearLayout cz_listview_view;
    //车次列表
    private ListView cz_listview;
    private RelativeLayout add_trip_datetime_button;

    private Activity activity;
    private TextView add_trip_time;
    private TextView add_trip_time2;
    public  AddTripList_PopupWindow pp;
    private AddTripList_CZAdapter CZAdapter;
    private String StartStation="";
    private String EndStation="'";
    private TextView add_trip_time3;
    private  String StartDateTime;
    /**
     * Set by ScreenStationType and cleared only after a filtered reply has at least one match.
     */
    private boolean Type=false;
    private String TypeStr;
    private AddTripScreenPopupWindow popupWindow;
    private String DateTime;
    /**
     * Data behind the rows on screen; it starts as the intent model and is replaced whenever
     * http_zz updates the adapter.
     */
    private StationModel ShownModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.add_trip_list);
        context = this;
        activity = this;
        addTripList_cz=this;
        // model stays the source of the station codes for every later query and is read from its
        // first row, so it must hold at least one train.
        model=(StationModel)getIntent().getSerializableExtra("datas");
         StartDateTime=getIntent().getStringExtra("datetime");
        StartStation=getIntent().getStringExtra("startstation");
        EndStation=getIntent().getStringExtra("endtimestation");
        setFenGeXianColorString("#E6E6E6");
        setTitelColorString("#ffffff");
        setLeftButton(R.drawable.back_black);
        if (model!=null){
            // The title needs the data extra; init runs either way.
            SetTitle_AddTripList_CZ2(StartStation+"一"+EndStation);
        }
        init();
        hidKprogress();
    }

    public void  init(){
        add_trip_datetime_button=(RelativeLayout)findViewById(R.id.add_trip_datetime_button);
        add_trip_datetime_button.setOnClickListener(this);
        add_trip_time2=(TextView)findViewById(R.id.add_trip_time2);
        add_trip_time=(TextView)findViewById(R.id.add_trip_time);
        cz_listview_view=(LinearLayout)findViewById(R.id.cz_listview_view);
        cz_listview=(ListView)findViewById(R.id.cz_listview);
        add_trip_time3=(TextView)findViewById(R.id.add_trip_time3);
        add_trip_time3.setOnClickListener(this);

        add_trip_time2.setOnClickListener(this);
        ShownModel=model;
        CZAdapter=new AddTripList_CZAdapter(context,model,false);
        cz_listview.setAdapter(CZAdapter);
        Log.e("StartDateTime>>>",""+StartDateTime);
        try {
            // The header date is built from StartDateTime passed through AddDatejian and
            // reformatted; a parse failure leaves the header as laid out.
            add_trip_time.setText(DateUtil.getMonthAndMD(DateUtil.dateToStampSJC2(DateUtil.AddDatejian(StartDateTime,"yyyy-MM-dd"))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
         DoListViewItem();

        // more is the title-bar button inherited from the base activity; here it opens the
        // train-type filter popup.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow = new AddTripScreenPopupWindow(activity, addTripList_cz);
                popupWindow.showAtLocation(cz_listview_view, Gravity.CENTER, 0, 0);
            }
        });
    }

    public void DoListViewItem(){
        cz_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The index is applied to ShownModel, the rows the adapter currently shows.
                BindTripPopupWindow pp=new BindTripPopupWindow(activity,context,i,ShownModel,StartDateTime);
                pp.showAtLocation(cz_listview_view, Gravity.CENTER, 0, 0);
            }
        });

    }

    /**
     * Keeps the current date and stations and re-queries with the filter turned on; the filtering
     * itself happens in the reply handler in http_zz.
     */
    public void ScreenStationType(String TitleCode) throws ParseException {
        TypeStr=TitleCode;
        Type=true;
        http_zz(StartDateTime,model.data.get(0).StartStation,model.data.get(0).EndStation);
    }




    public void http_zz(String time,String from,String to) {

        Log.e("后一天",  "http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date="+time
                +"&leftTicketDTO.from_station="+from +
                "&leftTicketDTO.to_station="+to+ "&purpose_codes=ADULT");
        OkHttpClientManager.getAsyn( "http://mobile.12306.cn/weixin/leftTicket/query?leftTicketDTO.train_date="+time
                +"&leftTicketDTO.from_station="+from +
                "&leftTicketDTO.to_station="+to+ "&purpose_codes=ADULT", new ResultCallback<Response>(context) {
            @Override
            public String onSuccess(String json) throws ParseException {
                Log.e("站-站数据>>>>>>>>>>>>>>", json);

                // A trimmed body of -1 means no trains; the adapter and ShownModel stay as they
                // were.
                if (json.trim().equals("-1")) {
                    Log.e(">>>>>>>>>>", "没有车次");
                    Toast.makeText(AddTripList_CZ.this, "没有车次", Toast.LENGTH_SHORT).show();
                } else {
                    NewModel = new Gson().fromJson(json, StationModel.class);
                    if (NewModel.data != null) {
                        Log.e("后一天刷新车次>>>>>", "" + time);
                        // The header is redrawn from the queried date the same way init does it.
                        add_trip_time.setText(DateUtil.getMonthAndMD(DateUtil.dateToStampSJC2(DateUtil.AddDatejian(time,"yyyy-MM-dd"))));
                        // When the queried date is today, matched either by stamp or by header
                        // text, the previous-day control is greyed.
                        if ((DateUtil.dateToStampSJC2(StartDateTime)==DateUtil.GetDateLong(DateUtil.Today()))||add_trip_time.getText().toString().equals(DateUtil.TodayS())){
                            add_trip_time2.setTextColor(Color.parseColor("#A3A3A3"));
                        }

                        // Unfiltered replies replace the whole list.
                        if (!Type) {
                            CZAdapter.UpdateAdapter(NewModel, false);
                            CZAdapter.notifyDataSetChanged();
                            ShownModel = NewModel;
                        } else if (Type) {
                            // Keeps the rows whose train code, passed through
                            // StringUtil.GetOneStr, equals the chosen type. Example: with five
                            // trains and two matching, the adapter gets those two.
                            List<StationModel.DataList> ModelList = new ArrayList<StationModel.DataList>();
                            for (int i = 0; i < NewModel.data.size(); i++) {
                                if (TypeStr.equals(StringUtil.GetOneStr(NewModel.data.get(i).station_train_code))) {
                                    ModelList.add(NewModel.data.get(i));
                                }
                            }
                            if (ModelList.size() > 0) {
                                CZAdapter.UpdateAdapter(ModelList, true);
                                CZAdapter.notifyDataSetChanged();
                                // retainAll trims NewModel to the matched rows, so ShownModel
                                // indices line up with the filtered list the adapter shows.
                                NewModel.data.retainAll(ModelList);
                                ShownModel = NewModel;
                                Type = false;
                            } else {
                                // With no match, the list and ShownModel stay unchanged and Type
                                // stays true, so the next query, such as a date step, is filtered
                                // by the same type.
                                Show("暂无车次");
                            }

                        }
                    } else {
                        Log.e(">>>>>>>>>>","没有车次");
                        Toast.makeText(AddTripList_CZ.this, "没有车次", Toast.LENGTH_SHORT).show();
                    }
                }
                // The progress shown by the callers is hidden on every success path and in both
                // error callbacks.
                hidKprogress();
                return json;
            }

            @Override
            public void onError(Request request, Exception e) {
                Show("网络请求失败,请检查网络");
                hidKprogress();
            }

            @Override
            public void onError(String message) {
                hidKprogress();
            }
        });
    }

    /**
     * Opens a date picker set to today. The returned array is the one the listener writes to
     * later, so it holds no dates when this method returns, and only index 1 is ever filled.
     */
    private String[] selectDate() {
        Calendar ca = Calendar.getInstance();
        String[] dates = new String[10];
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(this);
        mChangeBirthDialog.setDate(ca.get(Calendar.YEAR) + "", (ca.get(Calendar.MONTH) + 1) + "", ca.get(Calendar.DAY_OF_MONTH) + "");
        //弹窗位置设置
        mChangeBirthDialog.showAtLocation(add_trip_time,
                Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {

            @Override
            public void onClick(String year, String month, String day) {
                // Each picker string ends in a unit character, so its last character is cut off to
                // build a plain dash-separated date.
                dates[1] = year.substring(0, year.length() - 1) + "-"
                        + month.substring(0, month.length() - 1) + "-"
                        + day.substring(0, day.length() - 1);
                // Shown at once, then replaced by the formatted date when the query succeeds.
                add_trip_time.setText(month + day);

                String Year1="";
                // Pads one-digit parts: a month of 3 plus its unit character has length 2 and
                // becomes 03 plus the unit, so after the replace below the date has a two-digit
                // month and day.
                if (month.length()<3){
                    month="0"+month;
                }
                if (day.length()<3){
                    day="0"+day;
                }
                Year1=year+month+day;
                Year1=Year1.replace("年","-").replace("月","-").replace("日","");
                showKProgress();
                try {
                    // StartDateTime takes the picked day through AddDatejia before the query runs.
                    StartDateTime=DateUtil.AddDatejia(Year1,"yyyy-MM-dd");
                    Log.e("时间选择器控件>>>>>>>",StartDateTime);
                    http_zz(StartDateTime,model.data.get(0).StartStation,model.data.get(0).EndStation);

                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
        return dates;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Opens the calendar picker; the query starts from its listener.
            case R.id.add_trip_datetime_button:
                selectDate();
                break;
            case R.id.add_trip_time2:
                showKProgress();
                try {

                    // The previous-day step is refused when StartDateTime is at or before the date
                    // AddDatejia gives for today, and the control is then greyed.
                    if (DateUtil.dateToStampSJC2(StartDateTime)<=DateUtil.GetDateLong(DateUtil.AddDatejia(DateUtil.Today(),"yyyy-MM-dd"))){

                        Show("没有更多车次了!");
                        add_trip_time2.setTextColor(Color.parseColor("#A3A3A3"));
                        hidKprogress();
                    }else {
                        // StartDateTime changes before the request, so it keeps the new value even
                        // if the request fails.
                        StartDateTime=DateUtil.AddDatejian(StartDateTime,"yyyy-MM-dd");
                        http_zz(StartDateTime,model.data.get(0).StartStation,model.data.get(0).EndStation);
                        Log.e("减一天>>>>>",""+StartDateTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.add_trip_time3:
                showKProgress();
                try {

                      // The next-day step has no upper-bound check and sets the previous-day
                      // control back to black.
                      StartDateTime=DateUtil.AddDatejia(StartDateTime,"yyyy-MM-dd");
                    http_zz(StartDateTime,model.data.get(0).StartStation,model.data.get(0).EndStation);
                    Log.e("加一天>>>>>",""+StartDateTime);
                    add_trip_time2.setTextColor(Color.parseColor("#000000"));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

}
