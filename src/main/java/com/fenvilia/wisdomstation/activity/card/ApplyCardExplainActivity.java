/*
 * Static help screen that reuses the simple ticket layout, sets a fixed title, fills the content
 * text from a string resource, and lets the back arrow finish the activity.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;

/**
 * Love-card explanation.
 */
public class ApplyCardExplainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_simple);
        ((TextView) findViewById(R.id.tv_title)).setText("爱心卡说明");
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.ticket_card_explain);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends only this screen and returns to whatever started it.
                finish();
            }
        });
    }
}
