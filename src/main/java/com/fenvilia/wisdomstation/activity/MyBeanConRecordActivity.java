/*
 * Shows the exchange-records screen as two tabs, pending and used, with one content layout under
 * each. A tap on a tab header turns its label and underline blue, turns the other tab grey, and
 * shows only that tab's layout. The back icon closes the screen, and the "go exchange" row only
 * shows a toast. The views are ButterKnife-bound fields looked up by the annotated ids, and no
 * data is loaded here.
 */
package com.fenvilia.wisdomstation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.ToastUtil;

/**
 * 我的积分兑换记录界面
 */
public class MyBeanConRecordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The label and underline of the pending tab are always recolored together, so the active
     * tab's pair is #0196ff and the inactive tab's pair is #777777.
     */
    @BindView(R.id.tv_roc_daiduihuan)
    TextView tvRocDaiduihuan;
    @BindView(R.id.v_roc_daiduihuan)
    View vRocDaiduihuan;
    /**
     * This is the pending tab's content container; after any tab click exactly one of the two
     * pager layouts is VISIBLE and the other is GONE, so the hidden one takes no space.
     */
    @BindView(R.id.ll_roc_daiduihuan_pager)
    LinearLayout llRocDaiduihuanPager;
    @BindView(R.id.tv_roc_yishiyong)
    TextView tvRocYishiyong;
    @BindView(R.id.v_roc_yishiyong)
    View vRocYishiyong;
    @BindView(R.id.ll_roc_yishiyong_pager)
    LinearLayout llRocYishiyongPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybean_con_record);
    }

    /**
     * One handler serves the four listed ids and dispatches on view id; a view whose id is not in
     * this list never reaches the switch.
     */
    @OnClick({R.id.iv_back, R.id.rl_roc_daiduihuan, R.id.rl_roc_daiduihuan_goto_duihuan, R.id.rl_roc_yishiyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_roc_daiduihuan:
                //字体和空间变蓝显示，显示待兑换商品
                tvRocDaiduihuan.setTextColor(Color.parseColor("#0196ff"));
                vRocDaiduihuan.setBackgroundColor(Color.parseColor("#0196ff"));
                tvRocYishiyong.setTextColor(Color.parseColor("#777777"));
                vRocYishiyong.setBackgroundColor(Color.parseColor("#777777"));
                llRocDaiduihuanPager.setVisibility(View.VISIBLE);
                llRocYishiyongPager.setVisibility(View.GONE);

                break;

            case R.id.rl_roc_daiduihuan_goto_duihuan:
                // 暂无可兑换商品，仅做提示

                ToastUtil.showShort(mContext, "暂无可兑换商品");
                break;
            // Mirror of the pending-tab case: the same four colors and two visibilities with the
            // roles swapped, so clicking the already active tab changes nothing visible.
            case R.id.rl_roc_yishiyong:

                //字体和空间变蓝显示，显示已使用商品
                tvRocDaiduihuan.setTextColor(Color.parseColor("#777777"));
                vRocDaiduihuan.setBackgroundColor(Color.parseColor("#777777"));
                tvRocYishiyong.setTextColor(Color.parseColor("#0196ff"));
                vRocYishiyong.setBackgroundColor(Color.parseColor("#0196ff"));
                llRocDaiduihuanPager.setVisibility(View.GONE);
                llRocYishiyongPager.setVisibility(View.VISIBLE);

                break;
        }
    }
}
