/*
 * Shows a fixed rules text from a string resource under a fixed title in the shared text-page
 * layout.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

/** Member level rules, opened from UserLevelActivity's title bar. */
public class VipDetailedRulesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        ((TextView) findViewById(R.id.tv_title)).setText("详细规则");
        ((TextView) findViewById(R.id.tv_msg)).setText(R.string.vip_detailed_rules);
        // The back icon just closes this screen; it has no other navigation.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
