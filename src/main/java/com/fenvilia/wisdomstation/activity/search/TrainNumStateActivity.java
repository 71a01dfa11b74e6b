/*
 * Shows a train's stop list, passed serialized in the intent under "data". The "startIndex" and
 * "endIndex" extras mark the chosen segment. TrainNumStateAdapter receives the whole list plus
 * those two indexes. The title, date and the two station labels are filled from the intent, and
 * the back icon only finishes the screen.
 */
package com.fenvilia.wisdomstation.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.TrainNumStateAdapter;
import com.fenvilia.wisdomstation.bean.TrainNum;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.ArrayList;

/**
 * The running state of the stops between the chosen start and end of a train (TrainNumStateAdapter).
 */
public class TrainNumStateActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_num_state);
        Intent intent = getIntent();
        // The cast is unchecked. The list must be present and non-empty, because its size and
        // entries are read straight away.
        ArrayList<TrainNum.DataBean> data = (ArrayList<TrainNum.DataBean>) intent.getSerializableExtra("data");
        int startIndex = intent.getIntExtra("startIndex", 0);
        // Without the extras, the segment covers the whole route; for 12 stops it runs from index
        // 0 to index 11.
        int endIndex = intent.getIntExtra("endIndex", data.size() - 1);
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("trainNo"));
        ((TextView) findViewById(R.id.tv_date)).setText(DateUtil.getDateWeek(intent.getStringExtra("date")));
        ((TextView) findViewById(R.id.tv_start_station)).setText(data.get(startIndex).stationName);
        ((TextView) findViewById(R.id.tv_end_station)).setText(data.get(endIndex).stationName);
        TrainNumStateAdapter adapter = new TrainNumStateAdapter(mContext, data);
        // The adapter gets the full list, not a sublist, so list positions match the indexes into
        // data.
        adapter.setStartEndIndex(startIndex, endIndex);
        ((ListView) findViewById(R.id.lv_station)).setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
