/*
 * Shows the electronic ticket picture page by loading the shared picture layout first, since
 * IsImageActivity.show then looks up its title, image and back button there.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.os.Bundle;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;

/**
 * How the electronic ticket works, as a picture page.
 */
public class ETicketActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_is_image);
        IsImageActivity.show(this, "电子客票", R.drawable.s_dianzikp);
    }
}
