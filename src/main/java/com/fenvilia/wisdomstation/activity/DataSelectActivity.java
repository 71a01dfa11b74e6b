/*
 * Shows a vertical calendar and returns the tapped date to the caller. A tap formats the date with
 * DateUtil.getYearMonthDay, puts it under the extra key date, sets RESULT_OK and finishes. Long
 * presses do nothing, and the back button finishes without setting a result.
 */
package com.fenvilia.wisdomstation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.calendarlibrary.MNCalendarVertical;
import com.fenvilia.wisdomstation.calendarlibrary.model.Lunar;
import com.fenvilia.wisdomstation.listeners.OnCalendarItemClickListener;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.Date;

public class DataSelectActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mnvc)
    MNCalendarVertical mnvc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date);
        tvTitle.setText("选择日期");
        mnvc.setOnCalendarItemClickListener(new OnCalendarItemClickListener() {
            @Override
            public void onClick(Date date, Lunar lunar) {
                Intent intent = new Intent();
                // The caller receives the formatted string, not the Date object or the Lunar
                // value.
                intent.putExtra("date", DateUtil.getYearMonthDay(date));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongClick(Date date) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
