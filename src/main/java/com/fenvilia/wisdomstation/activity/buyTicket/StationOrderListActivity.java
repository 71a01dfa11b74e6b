/*
 * Shows 12306 orders in three tabs (not yet travelled, unpaid, and completed or cancelled), each a
 * fragment inside a MainViewPager tied to a TabLayout. The starting tab comes from the intent
 * extra "index", defaulting to 0. On each resume after the first, the visible fragment is asked to
 * lazyLoad so its list refreshes on return. A ReturnTicketEvent with isReturn set opens
 * TrainTicketActivity and closes this screen.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.MyFragmentPagerAdapter;
import com.fenvilia.wisdomstation.bean.eventbus.ReturnTicketEvent;
import com.fenvilia.wisdomstation.fragment.CompletedAndCancelFragment;
import com.fenvilia.wisdomstation.fragment.NotTravelListFragment;
import com.fenvilia.wisdomstation.fragment.StationOrderListBaseFragment;
import com.fenvilia.wisdomstation.fragment.UnpaidListFragment;
import com.fenvilia.wisdomstation.view.MainViewPager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 车站订单
 */
public class StationOrderListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.activity_order_tab)
    TabLayout mTlMain;
    @BindView(R.id.activity_order_vp)
    MainViewPager mVpMain;


    private ArrayList<String> titleList;
    private ArrayList<Fragment> fragmentList;
    private boolean isOnResumed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_order_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        int index = getIntent().getIntExtra("index", 0);
        // Set after init, because the pager needs its adapter before it can select a page.
        mVpMain.setCurrentItem(index);
    }

    private void init() {
        mTvTitle.setText("12306订单");
        // Titles and fragments pair up by position, so reordering one list means reordering the
        // other.
        titleList = new ArrayList<String>() {{
            add("未出行");
            add("未支付");
            add("已完成/已取消");
        }};
        fragmentList = new ArrayList<Fragment>() {{
            add(new NotTravelListFragment());
            add(new UnpaidListFragment());
            add(new CompletedAndCancelFragment());
        }};
        mVpMain.setAdapter(
                new MyFragmentPagerAdapter(
                        getSupportFragmentManager(), fragmentList, titleList));
        mTlMain.setupWithViewPager(mVpMain);
        // A limit of 3 keeps all three pages alive while the user switches tabs.
        mVpMain.setOffscreenPageLimit(3);
        mVpMain.setNoScroll(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(ReturnTicketEvent event) {
        // An event with isReturn false is ignored.
        if (event.isReturn) {
            startActivity(new Intent(mContext, TrainTicketActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume, right after onCreate, is skipped, so only later returns trigger a
        // lazyLoad; the current fragment is assumed to be a StationOrderListBaseFragment.
        if (isOnResumed) {
            ((StationOrderListBaseFragment) fragmentList.get(mVpMain.getCurrentItem())).lazyLoad();
        }
        isOnResumed = true;

    }


}
