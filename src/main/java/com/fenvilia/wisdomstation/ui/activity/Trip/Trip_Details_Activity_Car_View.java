/*
 * A row view that inflates trip_details_activity_car_view into itself on construction and holds no
 * data or behaviour of its own.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvilia.wisdomstation.R;

public class Trip_Details_Activity_Car_View extends LinearLayout {

    private Context context;
    private View contextView;

    public Trip_Details_Activity_Car_View(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children under this LinearLayout.
        contextView = inflater.inflate(R.layout.trip_details_activity_car_view, this);
    }
}
