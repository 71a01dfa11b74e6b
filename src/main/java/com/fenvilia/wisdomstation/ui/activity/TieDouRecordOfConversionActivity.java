/*
 * Switches the conversion-record screen between its daiduihuan and yishiyong panes from one click
 * handler. initView looks up each view and registers the activity as listener on both tab rows and
 * the goto button. onClick recolors the tab labels and underlines, then shows one pane and hides
 * the other. The goto button only shows a toast.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;

/**
 * @ClassName: TieDouRecordOfConversionActivity
 * @Description: 铁豆的兑换记录的界面
 */
public class TieDouRecordOfConversionActivity extends BaseActivity implements View.OnClickListener {


    private ImageView mIv_back;
    /**
     * Each tab has a clickable row, a label, an underline view and a pane; onClick changes the
     * daiduihuan and yishiyong views together so exactly one tab looks selected.
     */
    private RelativeLayout mRl_roc_daiduihuan;
    private TextView mTv_roc_daiduihuan;
    private View mV_roc_daiduihuan;
    private LinearLayout mLl_roc_daiduihuan_pager;
    private RelativeLayout mRl_roc_daiduihuan_goto_duihuan;
    private RelativeLayout mRl_roc_yishiyong;
    private TextView mTv_roc_yishiyong;
    private View mV_roc_yishiyong;
    private LinearLayout mLl_roc_yishiyong_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiedou_recordofconversion_activity);
        // context is set before initView, since the toast in onClick uses it.
        context = this;
        initView();
    }

    private void initView() {
        mIv_back = (ImageView) findViewById(R.id.iv_back);
        // The back button has its own listener instead of the activity's onClick, so iv_back has
        // no case in the switch.
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRl_roc_daiduihuan = (RelativeLayout) findViewById(R.id.rl_roc_daiduihuan);
        mRl_roc_daiduihuan.setOnClickListener(this);
        mTv_roc_daiduihuan = (TextView) findViewById(R.id.tv_roc_daiduihuan);
        mV_roc_daiduihuan = (View) findViewById(R.id.v_roc_daiduihuan);
        mLl_roc_daiduihuan_pager = (LinearLayout) findViewById(R.id.ll_roc_daiduihuan_pager);
        mRl_roc_daiduihuan_goto_duihuan = (RelativeLayout) findViewById(R.id.rl_roc_daiduihuan_goto_duihuan);
        mRl_roc_daiduihuan_goto_duihuan.setOnClickListener(this);
        mRl_roc_yishiyong = (RelativeLayout) findViewById(R.id.rl_roc_yishiyong);
        mRl_roc_yishiyong.setOnClickListener(this);
        mTv_roc_yishiyong = (TextView) findViewById(R.id.tv_roc_yishiyong);
        mV_roc_yishiyong = (View) findViewById(R.id.v_roc_yishiyong);
        mLl_roc_yishiyong_pager = (LinearLayout) findViewById(R.id.ll_roc_yishiyong_pager);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's resource ID; IDs without a case fall to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.rl_roc_daiduihuan:
                // The chosen tab gets #0196ff on its label and underline and the other tab gets
                // #777777; before the first click, colors and visibility come from the layout.
                mTv_roc_daiduihuan.setTextColor(Color.parseColor("#0196ff"));
                mV_roc_daiduihuan.setBackgroundColor(Color.parseColor("#0196ff"));
                mTv_roc_yishiyong.setTextColor(Color.parseColor("#777777"));
                mV_roc_yishiyong.setBackgroundColor(Color.parseColor("#777777"));
                mLl_roc_daiduihuan_pager.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE, so the hidden pane takes no space and the shown pane
                // fills the area.
                mLl_roc_yishiyong_pager.setVisibility(View.GONE);
                break;
            case R.id.rl_roc_yishiyong:
                mTv_roc_daiduihuan.setTextColor(Color.parseColor("#777777"));
                mV_roc_daiduihuan.setBackgroundColor(Color.parseColor("#777777"));
                mTv_roc_yishiyong.setTextColor(Color.parseColor("#0196ff"));
                mV_roc_yishiyong.setBackgroundColor(Color.parseColor("#0196ff"));
                mLl_roc_daiduihuan_pager.setVisibility(View.GONE);
                mLl_roc_yishiyong_pager.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_roc_daiduihuan_goto_duihuan:
                // Tapping goto only shows a short toast; no screen is opened.
                Toast.makeText(context, "暂无可兑换商品", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
