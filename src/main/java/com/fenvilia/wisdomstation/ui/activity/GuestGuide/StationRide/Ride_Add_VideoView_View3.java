/*
 * Ride_Add_VideoView_View3 is a minimal row that inflates station_ride_details_add_view3 into
 * itself and shows one block of text, supplied at construction.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide.StationRide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class Ride_Add_VideoView_View3 extends LinearLayout {

    private Context context;
    private View contextView;
    private String careful;

    private TextView station_ride_details_add_view_text3;

    public Ride_Add_VideoView_View3(Context context, String careful) {
        super(context);
        this.context = context;
        this.careful = careful;
        init();
    }

    public void init() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = layoutInflater.inflate(R.layout.station_ride_details_add_view3, this);
        station_ride_details_add_view_text3 = (TextView) contextView.findViewById(R.id.station_ride_details_add_view_text3);
        // StationRideDetails.SetCareful creates one of these for each block of the careful text,
        // which it splits on blank lines.
        station_ride_details_add_view_text3.setText(careful);
    }
}
