/*
 * Shows the "my devices" screen with the shared title-bar styling and routes taps on the
 * add-device image to this activity's onClick.
 */
package com.fenvilia.wisdomstation.ui.activity.Service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

public class MyBeaconActivity extends BaseActivity implements View.OnClickListener {
    private ImageView my_beacon_activity_add_beacon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.my_beacon_activity);
        setTitel("我的设备");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        init();
    }

    /**
     * Must run after BaseSetContentView so that findViewById can find the image in the inflated
     * layout.
     */
    public void init() {
        my_beacon_activity_add_beacon = (ImageView) findViewById(R.id.my_beacon_activity_add_beacon);
        my_beacon_activity_add_beacon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
