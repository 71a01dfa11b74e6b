/*
 * Screen for adding a trip: a two-page pager holds a station-to-station form at index 0 and a
 * train-number form at index 1, and a toggle of two labels above it switches between them. Page
 * changes, whether by swipe or by tapping a label or tab, go through onPageSelected, which
 * restyles the toggle, moves the tab indicator and records the page in Frg_item. The select button
 * reads Frg_item to decide which fragment's binding method to run, after first sending users who
 * are not logged in to the login screen. A separate scan entry opens RectCameraActivity for
 * logged-in users.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.HomeFragmentAdapter;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.Camera.RectCameraActivity;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.MainViewPager;

import java.text.ParseException;
import java.util.ArrayList;

public class AddTripActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * Static handle to the instance created last; it is assigned in onCreate before init runs.
     */
    public static AddTripActivity2 addTripActivity2;
    private LinearLayout add_trip_activity2_button_layout;
    private TextView add_trip_activity2_button_text_zz;
    private TextView add_trip_activity2_button_text_cc;
    private LinearLayout add_trip_viewpager_button_dr;
    private LinearLayout add_trip_viewpager_button_sm;
    private LinearLayout add_trip_binding_layout;
    private RelativeLayout checichaxun_button2;
    private RelativeLayout chezhanchaxun_button2;
    private LinearLayout checi_button_color2;
    private LinearLayout chezhan_button_color2;
    private Button select_button2;
    private MainViewPager add_trip_viewpager;
    //车次
    private TrainCodeFragment FrgCode;
    //站到站
    private TrainStationFragment FrgStation;
    private boolean ButtonType;
    /**
     * Pager pages in order. Each fragment's index here is the position value that onPageSelected,
     * SetButtonType and onClick test, so reordering the adds changes which form each control
     * opens.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.add_trip_activity2);
        setTitel("添加行程");

        setTitelColorString("#ffffff");
        setFenGeXianColorString("#E6E6E6");

        setLeftButton(R.drawable.back_black);
        addTripActivity2 = this;
        init();
    }

    /**
     * Index of the page on screen: 0 for the station form and 1 for the train-number form. It
     * starts at 0 to match the pager's first page and is updated only in onPageSelected.
     */
    private int Frg_item = 0;

    public void init() {
        FrgCode = new TrainCodeFragment();
        FrgStation = new TrainStationFragment();
        fragments.add(FrgStation);
        fragments.add(FrgCode);

        add_trip_activity2_button_layout = (LinearLayout) findViewById(R.id.add_trip_activity2_button_layout);
        add_trip_activity2_button_text_zz = (TextView) findViewById(R.id.add_trip_activity2_button_text_zz);
        add_trip_activity2_button_text_cc = (TextView) findViewById(R.id.add_trip_activity2_button_text_cc);
        add_trip_activity2_button_text_zz.setOnClickListener(this);
        add_trip_activity2_button_text_cc.setOnClickListener(this);

        add_trip_viewpager_button_dr = (LinearLayout) findViewById(R.id.add_trip_viewpager_button_dr);
        add_trip_viewpager_button_sm = (LinearLayout) findViewById(R.id.add_trip_viewpager_button_sm);
        add_trip_viewpager_button_dr.setOnClickListener(this);
        add_trip_viewpager_button_sm.setOnClickListener(this);

        add_trip_binding_layout = (LinearLayout) findViewById(R.id.add_trip_binding_layout);

        checichaxun_button2 = (RelativeLayout) findViewById(R.id.checichaxun_button2);
        chezhanchaxun_button2 = (RelativeLayout) findViewById(R.id.chezhanchaxun_button2);
        checi_button_color2 = (LinearLayout) findViewById(R.id.checi_button_color2);
        chezhan_button_color2 = (LinearLayout) findViewById(R.id.chezhan_button_color2);

        select_button2 = (Button) findViewById(R.id.select_button2);
        add_trip_viewpager = (MainViewPager) findViewById(R.id.add_trip_viewpager);
        checichaxun_button2.setOnClickListener(this);
        chezhanchaxun_button2.setOnClickListener(this);

        select_button2.setOnClickListener(this);

        // With only two pages, a limit of 1 keeps both fragments created while either is shown, so
        // the select button can read FrgCode's input field even while page 0 is on screen.
        add_trip_viewpager.setOffscreenPageLimit(1);//左右各缓存1页
        add_trip_viewpager.setNoScroll(false);//允许滚动
        add_trip_viewpager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), fragments));
        add_trip_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SetButtonType(position);
                if (position == 0) {
                    Frg_item = 0;
                    LogUtil.e("viewPager>>>>>>>>>>>>", position + "");
                    checi_button_color2.setVisibility(View.VISIBLE);
                    chezhan_button_color2.setVisibility(View.GONE);

                } else if (position == 1) {
                    Frg_item = 1;
                    LogUtil.e("viewPager>>>>>>>>>>>>", position + "");
                    checi_button_color2.setVisibility(View.GONE);
                    chezhan_button_color2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Styles the two-label toggle. A p of 1 uses the train-number background, with the cc label
     * white and the zz label black; any other value, including 0, gives the opposite. In each case
     * the label of the chosen page is the white one.
     */
    public void SetButtonType(int p) {
        if (p == 1) {
            add_trip_activity2_button_layout.setBackgroundResource(R.drawable.icon_tjxc_checixuanzekuang2x);
            add_trip_activity2_button_text_zz.setTextColor(Color.parseColor("#000000"));
            add_trip_activity2_button_text_cc.setTextColor(Color.parseColor("#ffffff"));

        } else {
            add_trip_activity2_button_layout.setBackgroundResource(R.drawable.icon_tjxc_xuanzukuang2x);
            add_trip_activity2_button_text_zz.setTextColor(Color.parseColor("#ffffff"));
            add_trip_activity2_button_text_cc.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checichaxun_button2:
                add_trip_viewpager.setCurrentItem(0);
                break;
            case R.id.chezhanchaxun_button2:
                add_trip_viewpager.setCurrentItem(1);
                break;
            // The break statements inside the branches leave the switch directly; a Frg_item value
            // other than 0 or 1 reaches the final break without doing anything.
            case R.id.select_button2://选择绑定
                if (!AppData.IsLogin) {
                    readyGo(UserLogin.class);
                } else {
                    if (Frg_item == 1) {
                        // Upper-casing does not change whether the text is empty, so this check
                        // only rejects an empty train number before FrgCode.TrainCodeBinding runs.
                        if (TextUtils.isEmpty(FrgCode.trainstationfragment_chehao_edit.getText().toString().toUpperCase())) {
                            Show("请输入车次");
                            break;
                        } else {
                            FrgCode.TrainCodeBinding();
                            break;
                        }

                    } else if (Frg_item == 0) {
                        // A ParseException from the station form's binding is only printed, so
                        // this screen shows the user no message when it occurs.
                        try {
                            FrgStation.TrainStationBinding();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                }


                break;
            case R.id.add_trip_viewpager_button_dr:
                Show("自动导入功能暂未开放，敬请期待");
                break;
            case R.id.add_trip_viewpager_button_sm:
                // Opens RectCameraActivity when logged in and the login screen otherwise, using
                // context.startActivity instead of readyGo.
                if (AppData.IsLogin == true) {
                    Intent activity_list_intent = new Intent(context, RectCameraActivity.class);
                    context.startActivity(activity_list_intent);
                } else {
                    Intent activity_list_intent2 = new Intent(context, UserLogin.class);
                    context.startActivity(activity_list_intent2);
                }
                break;
            case R.id.add_trip_activity2_button_text_zz://站到站
                // SetButtonType is called here as well as from onPageSelected because ViewPager
                // does not report a page change when the requested item is already current;
                // without this call the toggle would not be restyled in that case.
                SetButtonType(0);
                add_trip_viewpager.setCurrentItem(0);
                break;
            case R.id.add_trip_activity2_button_text_cc://车次
                SetButtonType(1);
                add_trip_viewpager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
