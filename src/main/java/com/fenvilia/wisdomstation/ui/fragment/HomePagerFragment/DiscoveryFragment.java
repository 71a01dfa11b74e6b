/*
 * Shows the discovery page: a header with the chosen city above a tab strip over a pager of four
 * child fragments. onCreateView finds the views, builds MyDiscoveryAdapter from the two lists
 * below and links the pager to the TabLayout. A posted task then uses reflection to give every tab
 * an equal width and side margins. Tapping the location row sets ButtonSize to 3 and opens
 * ChoiceCitySo, and onResume rereads AppData.DiscoveryCity only once that flag is set.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MyDiscoveryAdapter;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.ChoiceCitySo;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.MyDiscoveryFragment.RMFragment;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.MyDiscoveryFragment.TJFragment;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.MyDiscoveryFragment.TXFragment;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.MyDiscoveryFragment.YTFragment;
import com.fenvilia.wisdomstation.util.MainViewPager;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Describe:主页底部导航栏发现界面
 */

public class DiscoveryFragment extends BaseFragment  implements View.OnClickListener{
    private TextView mTv_faxian_weizhi;
    private EditText mEt_user_faxian_sousuo;
    private ImageView mIv_quxiao_sousuo;
    private TabLayout mTlMain;
    private MainViewPager mVpMain;
    private MyDiscoveryAdapter mAdapter;
    private LinearLayout mLl_faxian_weizhi;
    private String mSousuoText;
    private View view;


     private Context context;
    /**
     * 选择地点进入选择城市页面的标记
     */
    public int ButtonSize=0;

    /**
     * Set to this in each onCreateView, so it holds the instance whose view was created most
     * recently.
     */
    public static DiscoveryFragment mDiscoveryFragment;


    @Override
    public void onResume() {
        super.onResume();
        //ButtonSize=3 表示从选择城市页面返回，刷新城市显示
        if(ButtonSize==3) {
            String discoveryCity = AppData.DiscoveryCity;
            // A name of five or more characters limits the label to four ems wide instead of
            // letting it stretch the header.
            if (discoveryCity.length() >= 5) {
                mTv_faxian_weizhi.setMaxEms(4);
            }
            if (StringUtil.isEmpty(AppData.DiscoveryCity)) {
                    mTv_faxian_weizhi.setText("武汉");
                }else{
                    mTv_faxian_weizhi.setText(AppData.DiscoveryCity);
                }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDiscoveryFragment=this;
        View view = inflater.inflate(R.layout.discovery_frament, null);
        this.context = getActivity();
        this.view=view;
        Log.e(">>>>>>>>>>>>>", "GouPiaoFragment");
        initView();
        //设置Viewpager
        mAdapter = new MyDiscoveryAdapter(getChildFragmentManager(), titleList, fragmentList);
        mVpMain.setAdapter(mAdapter);
        mTlMain.setupWithViewPager(mVpMain);
        mTlMain.setTabsFromPagerAdapter(mAdapter);
        // With four pages, a limit of five keeps all of them alive off screen while the user
        // swipes.
        mVpMain.setOffscreenPageLimit(5);
        return view;
    }

    private void initView() {
        // 获取控件
        mTv_faxian_weizhi = (TextView) view.findViewById(R.id.tv_faxian_weizhi);
        mLl_faxian_weizhi = (LinearLayout) view.findViewById(R.id.ll_faxian_weizhi);
        mLl_faxian_weizhi.setOnClickListener(this);
        String discoveryCity = AppData.DiscoveryCity;
        if (discoveryCity.length() >= 5) {
            mTv_faxian_weizhi.setMaxEms(4);
        }
        if (StringUtil.isEmpty(AppData.DiscoveryCity)) {
            mTv_faxian_weizhi.setText("武汉");
        }else{
            mTv_faxian_weizhi.setText(AppData.DiscoveryCity);
        }
        // 获取组件

        mTlMain = (TabLayout) view.findViewById(R.id.tl_Main);
        /**
         * 通过 post 延后到 TabLayout 布局完成后再设置指示器
         */
        mTlMain.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mTlMain, 25, 25);
            }
        });
        mVpMain = (MainViewPager) view.findViewById(R.id.vp_Main);
    }
    /**
     * 通过反射取得TabLayout内部的Tab容器，给每个Tab设置等分宽度和左右间距
     *
     * @param tabs
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;

        try {
            // Reads the private field holding the tab container; each of its child views is one
            // tab.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        //开始设置tabStrip为可访问
        tabStrip.setAccessible(true);

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display density. For example, 25 dip at density
        // 3.0 gives 75 pixels, and the cast drops any fraction.
        int left = (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clearing padding leaves the margins as the only spacing around each tab's content.
            child.setPadding(0, 0, 0, 0);
            //宽度设为0、weight为1，各Tab等分宽度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

            // The margins are taken out before the weighted split, so each of the four tabs gets
            // an equal share of the width left after eight margins of this size.
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }



    //顶部导航栏的内容
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("热门");
            add("同城");
            add("同行");
            add("沿途");
        }
    };
    //viewpager显示的内容
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(new RMFragment());
            add(new TJFragment());
            add(new TXFragment());
            add(new YTFragment());
        }
    };

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //弹出选择地点界面
                case R.id.ll_faxian_weizhi:
                    // The flag is set before leaving so that onResume, which runs when the user
                    // comes back from ChoiceCitySo, rereads the city.
                    ButtonSize=3;
                    Intent intent = new Intent(this.getActivity(), ChoiceCitySo.class);
                    startActivity(intent);
            }
        }


}
