/*
 * Builds the add-trip screen: a ViewPager of five fragments with a TabLayout above it. titleList
 * and fragmentList are paired by index, so the tab at position n names fragment n. Both lists are
 * built when the activity instance is created and handed to MyDiscoveryAdapter in initData. The
 * right-hand text button only shows a short toast.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.MyDiscoveryAdapter;
import com.fenvilia.wisdomstation.fragment.newtrip.AttractionsPlusFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.EventPlusFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.HotelPlusFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.TrafficPlusFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.TrainPlusFragment;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.MainViewPager;

import java.util.ArrayList;

public class AddTravelActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.vp_Main)
    MainViewPager mVpMain;
    @BindView(R.id.tl_Main)
    TabLayout mTlMain;

    private MyDiscoveryAdapter mAdapter;
    /**
     * Tab titles, filled by an instance initializer. Their order must match fragmentList, or tabs
     * will label the wrong pages.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("火车");
            add("交通");
            add("酒店");
            add("景点");
            add("事件");
        }
    };
    /**
     * A fresh instance of each fragment is created every time the activity is created, in the same
     * order as titleList.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(new TrainPlusFragment());
            add(new TrafficPlusFragment());
            add(new HotelPlusFragment());
            add(new AttractionsPlusFragment());
            add(new EventPlusFragment());
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_travel);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it uses the bound ViewPager and TabLayout.
        initData();

    }

    private void initData() {
        mTvTitle.setText("添加行程");
        //ViewPager的适配器
        mAdapter = new MyDiscoveryAdapter(getSupportFragmentManager(),titleList,fragmentList);
        //给ViewPager设置适配器
        mVpMain.setAdapter(mAdapter);
        //将ViewPage和TabLayout绑定在一起
        mTlMain.setupWithViewPager(mVpMain);
        //给TabLayout添加适配器
        mTlMain.setTabsFromPagerAdapter(mAdapter);
        // There are five pages, so any limit of four or more keeps every fragment's view alive
        // while switching tabs, instead of rebuilding it.
        mVpMain.setOffscreenPageLimit(5);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The right-hand button only shows a short toast and starts nothing.
                ToastUtil.showShort(mContext,"智能规划");
                break;
        }
    }
}
