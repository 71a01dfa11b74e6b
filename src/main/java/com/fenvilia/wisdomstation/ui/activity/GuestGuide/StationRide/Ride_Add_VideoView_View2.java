/*
 * Ride_Add_VideoView_View2 is a row view built from one text entry. It inflates
 * station_ride_details_add_view2 into itself and splits the entry on the full-width comma. The
 * first three parts fill the title, time and position texts. The flag decides whether the
 * fengexian image stays visible. Everything happens in the constructor, so the row is complete as
 * soon as it is created.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide.StationRide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class Ride_Add_VideoView_View2 extends LinearLayout {

    private Context context;
    private View contextView;
    private String place;
    private boolean fengexian;

    private TextView station_ride_details_add_view_text2_title;
    private TextView station_ride_details_add_view_text2_postion;
    private ImageView station_ride_details_add_view_text2_fengexian;
    private TextView station_ride_details_add_view_text2_time;

    /**
     * init runs from the constructor, so place must already be non-null here, because init splits
     * it.
     */
    public Ride_Add_VideoView_View2(Context context, String place, boolean fengexian) {
        super(context);
        this.context = context;
        this.place = place;
        this.fengexian = fengexian;
        init();
    }

    public void init() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = layoutInflater.inflate(R.layout.station_ride_details_add_view2, this);

        station_ride_details_add_view_text2_title = (TextView) contextView.findViewById(R.id.station_ride_details_add_view_text2_title);
        station_ride_details_add_view_text2_postion = (TextView) contextView.findViewById(R.id.station_ride_details_add_view_text2_postion);
        station_ride_details_add_view_text2_time = (TextView) contextView.findViewById(R.id.station_ride_details_add_view_text2_time);
        station_ride_details_add_view_text2_fengexian = (ImageView) contextView.findViewById(R.id.station_ride_details_add_view_text2_fengexian);
        // StationRideDetails passes true only for the last entry of a section, so only that row
        // loses the fengexian image.
        if (fengexian) {
            station_ride_details_add_view_text2_fengexian.setVisibility(GONE);
        }
        String[] strArray = null;
        // For example, "A，B，C" puts A in the title, B in the time text and C in the position text.
        // With only "A，B", the position text keeps whatever the layout gives it. Any parts after
        // the third match no case and are ignored.
        strArray = place.split("，");
        for (int i = 0; i < strArray.length; i++) {

            switch (i) {
                case 0:
                    station_ride_details_add_view_text2_title.setText(strArray[0]);
                    break;
                case 1:
                    station_ride_details_add_view_text2_time.setText(strArray[1]);
                    break;
                case 2:
                    station_ride_details_add_view_text2_postion.setText(strArray[2]);
                    break;
            }
        }

    }
}
