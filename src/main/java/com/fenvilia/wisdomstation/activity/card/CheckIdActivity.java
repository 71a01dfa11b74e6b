package com.fenvilia.wisdomstation.activity.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;

/**
 * ID check before a love-card application (extras stationName, stationId); no check path is known, so it does not pass.
 */
public class CheckIdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_simple);
        ((TextView) findViewById(R.id.tv_title)).setText("身份核验");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
