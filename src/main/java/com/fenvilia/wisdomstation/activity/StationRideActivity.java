/*
 * Shows the station's boarding-process guide as three swipeable tabs, each backed by a fragment
 * fed from one list of a single network response. onCreate starts getHttp, which requests the
 * travel process for the stored station id. When the state is "1", getHttp flattens list1, list2
 * and list3 into strings. initData then wraps those strings in fragment arguments, and setFragment
 * attaches the pager, the tab layout and the tab spacing. The pager stays empty until that
 * response arrives. The three captions in titleList must stay in the same order as the fragments
 * added in initData.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.res.Resources;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MyDiscoveryAdapter;
import com.fenvilia.wisdomstation.bean.TravelProcess;
import com.fenvilia.wisdomstation.fragment.stationride.BusinessProcessingFragment;
import com.fenvilia.wisdomstation.fragment.stationride.InOrOutStationFragment;
import com.fenvilia.wisdomstation.fragment.stationride.TicketingProcessFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.view.MainViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationRideActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tl_Main)
    TabLayout mTlMain;
    @BindView(R.id.vp_Main)
    MainViewPager mVpMain;
    /**
     * Fixed tab captions: index i labels fragmentList index i, so this order pairs with the add
     * order in initData.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("票务流程");
            add("进站出站");
            add("业务办理");
        }
    };
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private MyDiscoveryAdapter mAdapter;
    private String mStaionId;
    private List<TravelProcess.List1Bean> mList1;
    private List<TravelProcess.List2Bean> mList2;
    private List<TravelProcess.List3Bean> mList3;
    /**
     * Each entry packs one item as title, id and video joined by commas. For example, title A, id
     * 7 and video v.mp4 become "A,7,v.mp4". The fragments receive these strings rather than the
     * bean objects.
     */
    private ArrayList<String> mTitleList1 = new ArrayList<>();
    private ArrayList<String> mTitleList2 = new ArrayList<>();
    private ArrayList<String> mTitleList3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_ride);
        ButterKnife.bind(this);
        mTvTitle.setText("乘车流程");
        getHttp();
    }

    private void getHttp() {
        mStaionId = AppUtil.getStationId(mContext);
        Log.e("staionId", mStaionId);
        Call<TravelProcess> c = RestfulService.getCommonServiceAPI().getTravelProcess(mStaionId);
        c.enqueue(new Callback<TravelProcess>() {
            @Override
            public void onResponse(Call<TravelProcess> call, Response<TravelProcess> response) {
                Log.e("乘车流程数据获取成功", response + "");
                TravelProcess body = response.body();
                // Only state "1" builds the tabs; any other state or a missing body shows a toast
                // and leaves the pager without an adapter.
                if (body != null && "1".equals(body.state)) {
                    mList1 = body.list1;
                    // The three loops differ only in their source and target lists. Each loop
                    // appends to its list, and getHttp runs once per onCreate, so the lists start
                    // empty.
                    for (int i = 0; i < mList1.size(); i++) {
                        String title = mList1.get(i).title;
                        String video = mList1.get(i).video;
                        int id = mList1.get(i).id;
                        mTitleList1.add(title + "," + id + "," + video);
                    }
                    mList2 = body.list2;
                    for (int i = 0; i < mList2.size(); i++) {
                        String title = mList2.get(i).title;
                        String video = mList2.get(i).video;
                        int id = mList2.get(i).id;
                        mTitleList2.add(title + "," + id + "," + video);
                    }
                    mList3 = body.list3;
                    for (int i = 0; i < mList3.size(); i++) {
                        String title = mList3.get(i).title;
                        String video = mList3.get(i).video;
                        int id = mList3.get(i).id;
                        mTitleList3.add(title + "," + id + "," + video);
                    }
                    // initData must run before setFragment, because the adapter is built from
                    // fragmentList and an empty list would give a pager with no pages.
                    initData();
                    setFragment();
                } else {
                    Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TravelProcess> call, Throwable t) {
                Log.e("乘车流程数据获取失败", t + "");
                Toast.makeText(mContext, "求网络失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initData() {
        TicketingProcessFragment ticketingProcessFragment = new TicketingProcessFragment();
        Bundle bundle1 = new Bundle();
        // Each fragment reads its items from its own argument key: list1, list2 and list3
        // respectively.
        bundle1.putStringArrayList("list1", mTitleList1);
        ticketingProcessFragment.setArguments(bundle1);
        InOrOutStationFragment inOrOutStationFragment = new InOrOutStationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putStringArrayList("list2", mTitleList2);
        inOrOutStationFragment.setArguments(bundle2);
        BusinessProcessingFragment businessProcessingFragment = new BusinessProcessingFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putStringArrayList("list3", mTitleList3);
        businessProcessingFragment.setArguments(bundle3);
        fragmentList.add(ticketingProcessFragment);
        fragmentList.add(inOrOutStationFragment);
        fragmentList.add(businessProcessingFragment);
    }

    private void setFragment() {
        mAdapter = new MyDiscoveryAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mVpMain.setAdapter(mAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles and keeps the
        // selected tab and the current page in step.
        mTlMain.setupWithViewPager(mVpMain);
        mTlMain.setTabsFromPagerAdapter(mAdapter);
        // A limit of 5 is more than the three pages, so every fragment stays alive once created
        // and is not rebuilt when the user swipes between tabs.
        mVpMain.setOffscreenPageLimit(5);
        mVpMain.setNoScroll(false);
        // Posting delays the margin change until the tab layout has handled its pending layout, by
        // which time the tab views exist in the strip.
        mTlMain.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mTlMain, 25, 25);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    // Sets equal margins around each tab through the TabLayout's internal tab strip
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // "slidingTabIndicator" is the private tab strip field of the material TabLayout.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dips are converted with the system display density; at density 2.0, 25 dip becomes 50
        // pixels. The int cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        // Each tab gets width 0 and weight 1, so all tabs share the strip width equally after
        // their margins are taken out. Tab padding is cleared so that only the margins set the
        // gaps.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
