/*
 * StationRideDetailsAddView is a numbered step row. It inflates station_ride_details_add_view into
 * itself, shows the step text, and shows a one-based number in the TextView with the img id.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide.StationRide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class StationRideDetailsAddView extends LinearLayout {

    private Context context;
    private View contextView;
    private String text;
    private TextView station_ride_details_add_view_img;
    private TextView station_ride_details_add_view_text;
    private int itemNumber;

    public StationRideDetailsAddView(Context context, String text, int itemNumber) {
        super(context);
        this.context = context;
        this.text = text;
        // Callers pass the zero-based loop index, so the index is stored plus one. Index 0
        // therefore displays as "1".
        this.itemNumber = itemNumber + 1;
        init();
    }

    public void init() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = layoutInflater.inflate(R.layout.station_ride_details_add_view, this);

        station_ride_details_add_view_img = (TextView) contextView.findViewById(R.id.station_ride_details_add_view_img);
        station_ride_details_add_view_text = (TextView) contextView.findViewById(R.id.station_ride_details_add_view_text);
        station_ride_details_add_view_text.setText(text);
        // Concatenating with an empty string turns the int into text. This calls the
        // setText(CharSequence) overload rather than the one that takes a resource id.
        station_ride_details_add_view_img.setText(itemNumber + "");
    }
}
