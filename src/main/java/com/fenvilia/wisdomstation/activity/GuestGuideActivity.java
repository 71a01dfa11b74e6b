/*
 * Menu screen for the guide: it sets its title and turns taps on three rows into launches of the
 * ride, online service and questions screens. The back arrow finishes the activity.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;

public class GuestGuideActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.lkzn_cclc)
    RelativeLayout mLkznCclc;
    @BindView(R.id.lkzn_fwss)
    RelativeLayout mLkznFwss;
    @BindView(R.id.lkzn_cjwt)
    RelativeLayout mLkznCjwt;
    @BindView(R.id.cclc_img)
    ImageView mCclcImg;
    @BindView(R.id.znkf_img)
    ImageView mZnkfImg;
    @BindView(R.id.cjwt_img)
    ImageView mCjwtImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_guide);
        mTvTitle.setText("旅客指南");

    }

    @OnClick({R.id.iv_back, R.id.lkzn_cclc, R.id.lkzn_fwss, R.id.lkzn_cjwt})
    public void onViewClicked(View view) {
        // Each row maps to one target activity through an explicit Intent built on mContext, which
        // comes from BaseActivity. No extras are attached.
        switch (view.getId()) {
            case R.id.iv_back:
                // Pops this screen off the back stack, returning to whatever launched it.
                finish();
                break;
            case R.id.lkzn_cclc:
                startActivity(new Intent(mContext, StationRideActivity.class));
                break;
            case R.id.lkzn_fwss:
                startActivity(new Intent(mContext, OnlineServiceActivity.class));
                break;
            case R.id.lkzn_cjwt:
                startActivity(new Intent(mContext, QuestionsActivity.class));
                break;
        }
    }
}
