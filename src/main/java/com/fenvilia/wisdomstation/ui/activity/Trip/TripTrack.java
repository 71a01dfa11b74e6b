/*
 * Shows the stations of one schedule as a vertical track. onCreate reads a ScheduleLocationModel
 * from the launching intent. init then binds the views, adds one LineTrackStationView per
 * roadStation entry, and lets the button hide an overlay panel.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.ScheduleLocationModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

public class TripTrack extends BaseActivity {

    private TripTrack tripTrack;
    private LinearLayout TripTrack_addview_layout;
    private LineTrackStationView tripLineAddStationView;
    private ScheduleLocationModel model;
    private Button trip_track_button;
    private LinearLayout trip_track_dolg;
    public boolean start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.trip_track);
        tripTrack = this;
        setTitel("行程状态追踪");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        // This is null when the intent has no such extra. In that case Trip_Track adds no rows
        // instead of failing.
        model = (ScheduleLocationModel)this.getIntent().getSerializableExtra("ScheduleLocationModel");
        init();
    }

    public void init(){
        TripTrack_addview_layout = (LinearLayout) findViewById(R.id.TripTrack_addview_layout);
        trip_track_button = (Button) findViewById(R.id.trip_track_button);
        trip_track_dolg = (LinearLayout) findViewById(R.id.trip_track_dolg);
        // Runs only after the container has been found, because Trip_Track adds its rows into it.
        Trip_Track();

        trip_track_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trip_track_dolg.setVisibility(View.GONE);
            }
        });

    }

    public void Trip_Track(){
        if(model!=null){
            for(int i = 0;i<model.roadStation.size();i++){
                // Each row gets the whole model plus its index i. The field keeps only the last
                // row created.
                tripLineAddStationView = new LineTrackStationView(context,model,i);
                TripTrack_addview_layout.addView(tripLineAddStationView);
            }
        }
    }
}
