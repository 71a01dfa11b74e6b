/*
 * StationRide is an activity that shows three TicketFragment pages in a MainViewPager, one for
 * each ride-process type. Three clickable RelativeLayouts let the user jump between the pages.
 * SetButton shows the one indicator view that matches the current page. Button taps and page
 * swipes both go through SetButton, so the indicator follows the page whichever way the user
 * moves. The page index, the fragment list order, the button number and the SetButton argument all
 * use the same 0–2 numbering.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide.StationRide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.HomeFragmentAdapter;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.MainViewPager;

import java.util.ArrayList;

public class StationRide extends BaseActivity implements View.OnClickListener {

    //定义滑动翻页控件
    private MainViewPager station_ride_viewPager;
    //定义页面集合
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private int Frg_item = 0;

    private RelativeLayout station_ride_button1;//票务流程
    private RelativeLayout station_ride_button2;//进站出站
    private RelativeLayout station_ride_button3;//业务流程

    /**
     * There is one indicator view per button. SetButton makes exactly one of them visible for
     * indexes 0 to 2.
     */
    private View station_ride_pwlc;
    private View station_ride_jzcz;
    private View station_ride_ywbl;

    /**
     * Each fragment receives a "type" argument. TicketFragment maps that argument to the flow type
     * it requests from the server.
     */
    private TicketFragment frg1;
    private TicketFragment frg2;
    private TicketFragment frg3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.station_ride);
        setTitel("乘车流程");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        context = this;
        init();
    }

    public void init() {
        station_ride_viewPager = (MainViewPager) findViewById(R.id.station_ride_viewPager);
        station_ride_pwlc = findViewById(R.id.station_ride_pwlc);
        station_ride_jzcz = findViewById(R.id.station_ride_jzcz);
        station_ride_ywbl = findViewById(R.id.station_ride_ywbl);
        station_ride_button1 = (RelativeLayout) findViewById(R.id.station_ride_button1);
        station_ride_button2 = (RelativeLayout) findViewById(R.id.station_ride_button2);
        station_ride_button3 = (RelativeLayout) findViewById(R.id.station_ride_button3);
        station_ride_button1.setOnClickListener(this);
        station_ride_button2.setOnClickListener(this);
        station_ride_button3.setOnClickListener(this);


                // The order in which the fragments are added decides the page index. frg1 is page
                // 0 for button1, frg2 is page 1 for button2, and frg3 is page 2 for button3.
                frg1 = new TicketFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "票务流程");
                frg1.setArguments(bundle1);

                frg2 = new TicketFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "进站出站");
                frg2.setArguments(bundle2);

                frg3 = new TicketFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", "业务流程");
                frg3.setArguments(bundle3);


                fragments.add(frg1);
                fragments.add(frg2);
                fragments.add(frg3);

        // With three pages, a limit of 2 keeps every page alive. Their views are then not
        // destroyed and recreated, which would rerun onCreateView and the network request.
        station_ride_viewPager.setOffscreenPageLimit(2);

        station_ride_viewPager.setNoScroll(false);
        station_ride_viewPager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), fragments));
        // On a swipe, onPageSelected passes the new page index to SetButton, which keeps the
        // indicator in step with the pager.
        station_ride_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                SetButton(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Any type other than 0, 1 or 2 matches no branch and leaves all three indicator visibilities
     * unchanged.
     */
    public void SetButton(int type) {
        if (type == 0) {
            station_ride_pwlc.setVisibility(View.VISIBLE);
            station_ride_jzcz.setVisibility(View.GONE);
            station_ride_ywbl.setVisibility(View.GONE);
        } else if (type == 1) {
            station_ride_pwlc.setVisibility(View.GONE);
            station_ride_jzcz.setVisibility(View.VISIBLE);
            station_ride_ywbl.setVisibility(View.GONE);
        } else if (type == 2) {
            station_ride_pwlc.setVisibility(View.GONE);
            station_ride_jzcz.setVisibility(View.GONE);
            station_ride_ywbl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case selects the page and also calls SetButton directly. Repeated calls do no harm,
        // because SetButton only assigns visibilities.
        switch (v.getId()) {
            case R.id.station_ride_button1:
                station_ride_viewPager.setCurrentItem(0);
                SetButton(0);
                break;
            case R.id.station_ride_button2:
                station_ride_viewPager.setCurrentItem(1);
                SetButton(1);
                break;
            case R.id.station_ride_button3:
                station_ride_viewPager.setCurrentItem(2);
                SetButton(2);
                break;
        }
    }
}
