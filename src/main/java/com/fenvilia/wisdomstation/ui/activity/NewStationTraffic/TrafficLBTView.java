/*
 * A LinearLayout that inflates its own carousel layout when built. The constructor inflates
 * traffic_lbt_view into this view, then sets up the RollPagerView with 3000 ms between pages and a
 * 500 ms change animation. TestNormalAdapter supplies the pages, and a dot indicator is drawn in
 * dark grey and white.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.TestNormalAdapter;

/**
 * 交通信息轮播图
 */

public class TrafficLBTView extends LinearLayout {

    //声明上下文和基本视图对象
    private Context context;
    private View contextView;
    private RollPagerView mRollViewPager;

    public TrafficLBTView(Context context) {
        super(context);
        // Stored before init runs, because init gets the inflater from this context.
        this.context = context;
        init();
    }

    public void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout's children directly to this LinearLayout.
        contextView = inflater.inflate(R.layout.traffic_lbt_view, this);
        mRollViewPager = (RollPagerView) contextView.findViewById(R.id.traffic_view_pager);
        mRollViewPager.setPlayDelay(3000);
        //设置切换动画时长
        mRollViewPager.setAnimationDurtion(500);
        //设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        //设置圆点指示器颜色
        mRollViewPager.setHintView(new ColorPointHintView(getContext(), Color.DKGRAY, Color.WHITE));
    }
}
