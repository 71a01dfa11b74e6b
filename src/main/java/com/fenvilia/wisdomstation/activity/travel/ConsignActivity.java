/*
 * Luggage consignment page: it sets the shared picture layout, then has IsImageActivity.show fill
 * it with the title 行李托运 and one fixed drawable.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.os.Bundle;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.station.IsImageActivity;

/**
 * Luggage consignment, as a picture page.
 */
public class ConsignActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_is_image);
        IsImageActivity.show(this, "行李托运", R.drawable.s_xinlity);
    }
}
