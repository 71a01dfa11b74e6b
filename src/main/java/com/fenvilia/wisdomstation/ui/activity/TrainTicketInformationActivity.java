/*
 * Shows a train's ticket details on a screen whose clickable views share one click handler.
 * onCreate sets the layout, then initView looks up the views and initOnclick registers the
 * activity as listener on seven of them. In onClick most branches only show a toast, while the
 * shangchebupiao row also starts ShangCheBuPiaoActivity.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;

/**
 * @ClassName: TrainTicketInformationActivity
 * @Description: 火车票车次信息
 */
public class TrainTicketInformationActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvBack;
    private TextView mTvTrainNumber;
    private TextView mTvQianYiTian;
    private TextView mTvHouYiTian;
    private TextView mTvDate;
    private LinearLayout mLlDate;
    private LinearLayout mLl12306;
    private LinearLayout mLlShangchebupiao;
    private LinearLayout mLlZaixianxuanzuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trainticketinformation_activity);

        initView();

        // initOnclick uses the fields filled by initView, so calling it earlier would hit null
        // views.
        initOnclick();

    }

    private void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvTrainNumber = (TextView) findViewById(R.id.tv_train_number);
        mTvQianYiTian = (TextView) findViewById(R.id.tv_qian_yi_tian);
        mTvHouYiTian = (TextView) findViewById(R.id.tv_hou_yi_tian);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mLlDate = (LinearLayout) findViewById(R.id.ll_date);
        mLl12306 = (LinearLayout) findViewById(R.id.ll_12306);
        mLlShangchebupiao = (LinearLayout) findViewById(R.id.ll_shangchebupiao);
        mLlZaixianxuanzuo = (LinearLayout) findViewById(R.id.ll_zaixianxuanzuo);
    }

    private void initOnclick() {

        // All seven views share this listener; onClick tells them apart by ID.
        mIvBack.setOnClickListener(this);
        mTvQianYiTian.setOnClickListener(this);
        mTvHouYiTian.setOnClickListener(this);
        mLlDate.setOnClickListener(this);
        mLl12306.setOnClickListener(this);
        mLlShangchebupiao.setOnClickListener(this);
        mLlZaixianxuanzuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one view registered in initOnclick; any other ID reaches default and
        // does nothing.
        switch (v.getId()) {
            case R.id.iv_back://返回键
                // finish closes this screen and returns to the previous one on the back stack.
                finish();
                break;
            case R.id.tv_qian_yi_tian:
                Toast.makeText(context, "点击了前一天", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_hou_yi_tian:
                Toast.makeText(context, "点击了后一天", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_date:
                Toast.makeText(context, "进入日历选择界面", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_12306:
                Toast.makeText(context, "进入12306主界面", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_shangchebupiao:
                Toast.makeText(context, "进入上车补票界面", Toast.LENGTH_SHORT).show();
                // Opens ShangCheBuPiaoActivity on top of this screen; since finish is not called,
                // back returns here.
                context.startActivity(new Intent(context, ShangCheBuPiaoActivity.class));
                break;
            case R.id.ll_zaixianxuanzuo:
                Toast.makeText(context, "进入在线选座界面", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

}
