/*
 * Passenger guide menu: after setting up the title bar it binds three rows and opens a different
 * screen for each tap. The service-facilities row opens PersonServiceActivity, the
 * common-questions row opens Questions and the boarding-process row opens StationRide.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.GuestGuide.StationRide.StationRide;
import com.fenvilia.wisdomstation.ui.activity.PersonServiceActivity;

public class GuestGuideActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout lkzn_fwss, lkzn_cjwt, lkzn_ajlc, lkzn_jplc, lkzn_tyzysx
            , lkzn_bgdzzysx, lkzn_gqzysx, lkzn_gsbpzysx, lkzn_cclc, lkzn_smrzlc, lkzn_qplc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.guest_guide);

        setTitel("旅客指南");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);

        init();
    }

    //各个方位ID关联
    public void init() {
        // Each row looked up here also gets this activity as its click listener, so only rows
        // bound here ever reach onClick.
        lkzn_fwss = (RelativeLayout) findViewById(R.id.lkzn_fwss);
        lkzn_cjwt = (RelativeLayout) findViewById(R.id.lkzn_cjwt);
        lkzn_fwss.setOnClickListener(this);
        lkzn_cjwt.setOnClickListener(this);
        lkzn_cclc = (RelativeLayout) findViewById(R.id.lkzn_cclc);
        lkzn_cclc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; an id without a case does nothing.
        switch (v.getId()) {
            case R.id.lkzn_fwss:
                readyGo(PersonServiceActivity.class);
                break;
            case R.id.lkzn_cjwt:
                readyGo(Questions.class);
                break;
            case R.id.lkzn_cclc: //搭乘流程
                readyGo(StationRide.class);
                break;
            default:
                break;
        }
    }
}
