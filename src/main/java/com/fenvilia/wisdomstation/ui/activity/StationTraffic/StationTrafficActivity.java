/*
 * Menu screen for getting to and from the station. init finds six tappable layouts and registers
 * this activity as their one shared click listener. onClick maps the tapped view's id to the
 * screen it opens, and any other id does nothing.
 */
package com.fenvilia.wisdomstation.ui.activity.StationTraffic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

public class StationTrafficActivity extends BaseActivity implements View
        .OnClickListener {
    private RelativeLayout tingchechang_button;
    private RelativeLayout gongjiao_button;
    private RelativeLayout ditie_button;
    private RelativeLayout chuzuche_button;
    private RelativeLayout yangchunhu_button;
    private RelativeLayout changtuqiche_button;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.station_traffic);
        setTitel("车站交通");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);

        // Holds this activity; onClick starts the target screens through it.
        context = this;
        init();
    }

    public void init() {
        tingchechang_button = (RelativeLayout) findViewById
                (R.id.tingchechang_button);
        changtuqiche_button = (RelativeLayout) findViewById
                (R.id.changtuqiche_button);
        chuzuche_button = (RelativeLayout) findViewById(R.id.chuzuche_button);
        gongjiao_button = (RelativeLayout) findViewById(R.id.gongjiao_button);
        ditie_button = (RelativeLayout) findViewById(R.id.ditie_button);
        yangchunhu_button = (RelativeLayout) findViewById(R.id
                .yangchunhu_button);

        // All six layouts share this one listener, so onClick can tell them apart only by view id.
        tingchechang_button.setOnClickListener(this);
        changtuqiche_button.setOnClickListener(this);
        chuzuche_button.setOnClickListener(this);
        gongjiao_button.setOnClickListener(this);
        ditie_button.setOnClickListener(this);
        yangchunhu_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gongjiao_button:
                // Each branch starts one screen and breaks, so a single tap never opens two
                // screens.
                context.startActivity(new Intent(this, Bus.class));
                break;
            case R.id.ditie_button:
                context.startActivity(new Intent(this, Metro.class));
                break;
            case R.id.tingchechang_button:
                context.startActivity(new Intent(this, StopCar.class));
                break;
            case R.id.chuzuche_button:
                context.startActivity(new Intent(this, Taxi.class));
                break;
            case R.id.changtuqiche_button:
                // This branch opens its screen through the base class's readyGo, not through
                // context.startActivity like the other five.
                readyGo(AirportBus.class);//机场
                break;
            case R.id.yangchunhu_button:
                context.startActivity(new Intent(this, IntercityBus.class));
                break;
            default:
                break;
        }
    }
}
