/*
 * Hosts a two-page ViewPager with the waiting fragment at index 0 and the arrival fragment at
 * index 1. Two tab buttons jump to those pages, and a back image finishes the activity. Every page
 * change, whether from a swipe or a button, reaches SetViewPagerType through onPageSelected, which
 * highlights the matching tab. httpSearch looks up a train code and, on success, trims the shared
 * model list to its first row, overwrites that row with the result and refreshes the adapter.
 * DiaLogPopupWindow shows a popup centred on the main layout.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.BindingTripFragmentAdapter;
import com.fenvilia.wisdomstation.adapter.StationBigScreenAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.StationBigScreenModel;
import com.fenvilia.wisdomstation.model.StationBigScreenSearchModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.ArriveFragment;
import com.fenvilia.wisdomstation.ui.activity.Trip.WaitingFragment;
import com.fenvilia.wisdomstation.ui.view.StationBigScreenPopupWindow;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.MainViewPager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StationBigScreenActivity  extends BaseActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout stationbigscreen_hc_button;//候车button
    private ImageView stationbigscreen_hc_img;
    private TextView stationbigscreen_hc_text;
    private RelativeLayout stationbigscreen_dd_button;//到达button
    private ImageView stationbigscreen_dd_img;
    private TextView stationbigscreen_dd_text;

    /**
     * Set to this same instance in onCreate.
     */
    private StationBigScreenActivity stationBigScreenActivity;

    private LinearLayout stationbigscreen_layout;
    private LinearLayout stationbigscreen_button_layout;
    private ImageView stationbigscreen_back;

    private MainViewPager station_fragment_viewpager;

    private WaitingFragment waitingFragment;//候车
    private ArriveFragment arriveFragment;//到达

    private StationBigScreenPopupWindow Dialog_popupWindow;

    private StationBigScreenModel model;
    private StationBigScreenSearchModel ScreenModel;
    private StationBigScreenAdapter adapter;
    private List<StationBigScreenModel.BigScreen> ModelList=new ArrayList<>();


    /**
     * List order fixes the page indexes: waiting is 0 and arrival is 1, which both onClick and
     * SetViewPagerType rely on.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.stationbigscreen);
        context=this;
        setTitel("车站大屏");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        GoneTitle();

        stationBigScreenActivity=this;
        // Runs after the content view is set, so findViewById can resolve the layout's views.
        init();

    }
    public void init(){
        stationbigscreen_back=(ImageView)findViewById(R.id.stationbigscreen_back);
        stationbigscreen_back.setOnClickListener(this);
        stationbigscreen_button_layout=(LinearLayout)findViewById(R.id.stationbigscreen_button_layout);
        stationbigscreen_layout=(LinearLayout)findViewById(R.id.stationbigscreen_layout);

        station_fragment_viewpager=(MainViewPager)findViewById(R.id.station_fragment_viewpager);
        stationbigscreen_hc_button=(RelativeLayout)findViewById(R.id.stationbigscreen_hc_button);
        stationbigscreen_dd_button=(RelativeLayout)findViewById(R.id.stationbigscreen_dd_button);
        stationbigscreen_hc_button.setOnClickListener(this);
        stationbigscreen_dd_button.setOnClickListener(this);
        stationbigscreen_hc_img=(ImageView)findViewById(R.id.stationbigscreen_hc_img);
        stationbigscreen_dd_img=(ImageView)findViewById(R.id.stationbigscreen_dd_img);
        stationbigscreen_hc_text=(TextView)findViewById(R.id.stationbigscreen_hc_text);
        stationbigscreen_dd_text=(TextView)findViewById(R.id.stationbigscreen_dd_text);

        arriveFragment=new ArriveFragment();
        waitingFragment=new WaitingFragment();
        // Waiting must be added first so it becomes page 0, matching the hc button and the Type==0
        // branch.
        fragments.add(waitingFragment);
        fragments.add(arriveFragment);
        station_fragment_viewpager.setNoScroll(false);
        station_fragment_viewpager.setAdapter(new BindingTripFragmentAdapter(getSupportFragmentManager(),
                fragments));

        // Single place where the tab highlight follows the page; it is not called for the starting
        // page, so the tab look at launch comes from the layout.
        station_fragment_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int i) {
                LogUtil.e("viewPager>>>>>>>>>>>>",i+"");
                SetViewPagerType(i);

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });


    }

    /**
     * 进行搜索
     */
    public void httpSearch(String TrainCode){
        // The callback runs after the request finishes; on failure it shows a network hint and
        // hides the progress indicator.
        AppApi.getInstance().SelectForTrainNo(TrainCode,new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Show("搜索失败，请检查网络");
                hidKprogress();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("车展大屏搜索response",response);
                ScreenModel=new Gson().fromJson(response, StationBigScreenSearchModel.class);
                // A msg equal to this exact text counts as "train not found", and the list is left
                // unchanged; any other msg is treated as a hit.
                if (ScreenModel!=null&&ScreenModel.msg.equals("没有该车次")){
                    Show(ScreenModel.msg);
                    hidKprogress();
                }else{
                    // Removes rows from the end down to index 1, leaving only index 0, and going
                    // backwards avoids index shifts. For example, size 4 removes indexes 3, 2 and
                    // 1. This requires model to have been set with at least one row before a
                    // search.
                    for (int i = model.list.size(); i > 1; i--) {
                        model.list.remove(i - 1);
                        LogUtil.e("model.list.remove(i);", "" + i);
                    }
                    // The single remaining row is reused as the display slot: six fields are
                    // copied from the search result instead of building a new row.
                    model.list.get(0).ticketCheck=ScreenModel.list.ticketCheck;
                    model.list.get(0).endStation=ScreenModel.list.endStation;
                    model.list.get(0).endStationTime=ScreenModel.list.endStationTime;
                    model.list.get(0).trainNo=ScreenModel.list.trainNo;
                    model.list.get(0).startStation=ScreenModel.list.startStation;
                    model.list.get(0).startStationTime=ScreenModel.list.startStationTime;
                    // Hands the trimmed list back to the adapter before notifying, so the list
                    // redraws with one row.
                    adapter.setModel(model.list);
                    adapter.notifyDataSetChanged();
                    hidKprogress();
                }


            }
        });
    }
    public void DiaLogPopupWindow(){
        // Builds a new popup on each call and anchors it to the centre of the main layout.
        Dialog_popupWindow=new StationBigScreenPopupWindow(this);
        Dialog_popupWindow.showAtLocation(stationbigscreen_layout, Gravity.CENTER, 0, 0);

    }

    /**
     * Type 0 highlights waiting (blue text, image shown) and greys arrival; any other value does
     * the reverse. For example, page 1 makes the dd text #47AAFE with its image visible, while the
     * hc text turns #666666 with its image gone.
     */
    public void SetViewPagerType(int Type){
        if (Type==0) {
            stationbigscreen_hc_text.setTextColor(Color.parseColor("#47AAFE"));
            stationbigscreen_hc_img.setVisibility(View.VISIBLE);
            stationbigscreen_dd_text.setTextColor(Color.parseColor("#666666"));
            stationbigscreen_dd_img.setVisibility(View.GONE);
        }else{
            stationbigscreen_hc_text.setTextColor(Color.parseColor("#666666"));
            stationbigscreen_hc_img.setVisibility(View.GONE);
            stationbigscreen_dd_text.setTextColor(Color.parseColor("#47AAFE"));
            stationbigscreen_dd_img.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.stationbigscreen_hc_button://候车
                // Changing the page fires onPageSelected, which updates the tab highlight, so the
                // highlight is not set here.
                station_fragment_viewpager.setCurrentItem(0);
                break;
            case R.id.stationbigscreen_back://后退
                finish();
                break;
            case R.id.stationbigscreen_dd_button://到达
                station_fragment_viewpager.setCurrentItem(1);
                break;

        }
    }
}
