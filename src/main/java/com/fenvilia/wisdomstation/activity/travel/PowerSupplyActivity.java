/*
 * Static page for train power supply: it sets its layout, titles it 列车供电 and finishes when the
 * back icon is tapped. Nothing is loaded or passed in.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;

/**
 * 列车供电: where the sockets are on board, from the trip detail.
 */
public class PowerSupplyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_supply);
        ((TextView) findViewById(R.id.tv_title)).setText("列车供电");
        // finish returns to whichever screen started this one; no result is set.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
