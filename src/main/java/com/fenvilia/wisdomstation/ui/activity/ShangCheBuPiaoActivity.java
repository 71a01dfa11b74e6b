/*
 * Shows a screen for buying a ticket on board. It sets its layout directly instead of through the
 * base class's BaseSetContentView, looks up its header and route views, and fills a vertical
 * RecyclerView from a BuPiaoMessageAdapter built with no arguments. The back icon closes the
 * screen, and the refresh icon only shows a toast.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.BuPiaoMessageAdapter;

/**
 * 上车补票
 */

public class ShangCheBuPiaoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mIvBack;
    private ImageView mIvShuaxin;
    private TextView mTvTodayDate;
    private TextView mTvXzNumber;
    private TextView mTv_start_city;
    private TextView mTv_end_city;
    private TextView mTv_start_zhan;
    private TextView mTv_end_zhan;
    private TextView mTv_how_about_will_be_date;
    private TextView mTv_start_city2;
    private TextView mTv_end_city2;
    private RecyclerView mRv_bu_piao_message;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initOnclick and initAdapter, since both use the views it looks
        // up.
        setContentView(R.layout.shangchebupiao_activity);
        initView();
        initOnclick();
        initAdapter();
    }


    private void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvShuaxin = (ImageView) findViewById(R.id.iv_shuaxin);
        mTvTodayDate = (TextView) findViewById(R.id.tv_today_date);
        mTvXzNumber = (TextView) findViewById(R.id.tv_xz_number);
        mTv_start_city = (TextView) findViewById(R.id.tv_start_city);
        mTv_end_city = (TextView) findViewById(R.id.tv_end_city);
        mTv_start_city2 = (TextView) findViewById(R.id.tv_start_city_2);
        mTv_end_city2 = (TextView) findViewById(R.id.tv_end_city_2);
        mTv_how_about_will_be_date = (TextView) findViewById(R.id.tv_how_about_will_be_date);
        mTv_start_zhan = (TextView) findViewById(R.id.tv_start_zhan);
        mTv_end_zhan = (TextView) findViewById(R.id.tv_end_zhan);
        mRv_bu_piao_message = (RecyclerView) findViewById(R.id.rv_bu_piao_message);
    }

    private void initAdapter() {
        // A vertical, non-reversed list, so rows run top to bottom in adapter order.
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRv_bu_piao_message.setLayoutManager(mLayoutManager);
        // The adapter is given no data from this class.
        mRv_bu_piao_message.setAdapter(new BuPiaoMessageAdapter());
    }

    private void initOnclick() {
        mIvBack.setOnClickListener(this);
        mIvShuaxin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shuaxin:
                // Refresh loads nothing here; it shows only the toast, using the context field
                // from the base class.
                Toast.makeText(context, "刷新界面，获取新数据", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
