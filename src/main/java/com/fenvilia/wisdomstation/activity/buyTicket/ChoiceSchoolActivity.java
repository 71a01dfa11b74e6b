package com.fenvilia.wisdomstation.activity.buyTicket;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;

/**
 * School picker; no school list is known, so it returns no result.
 */
public class ChoiceSchoolActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_simple);
        ((TextView) findViewById(R.id.tv_title)).setText("选择学校");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
