/*
 * Displays one facility as a row of three text views: the name, the opening time and the position
 * in parentheses. The three strings are taken in the constructor and written once in init.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class FacilityDetailsFloorItem extends LinearLayout {

    private Context context;

    private View contextView;

    private String facilitiesName;
    private String openTime;
    private String position;



    /**
     * 显示一个车站设施
     *
     * @param context
     */
    public FacilityDetailsFloorItem(Context context, String facilitiesName, String openTime ,String position) {
        super(context);
        this.context = context;
        this.facilitiesName = facilitiesName;
        this.openTime = openTime;
        this.position = position;
        // init reads the three fields, so they are assigned before it runs.
        init();
    }

    public void init() {
        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.facility_details_floor_item, FacilityDetailsFloorItem.this);
        TextView facility_details_floor_item_text = (TextView) contextView.findViewById(R.id.facility_details_floor_item_text);
        TextView facility_details_floor_item_time = (TextView) contextView.findViewById(R.id.facility_details_floor_item_time);
        TextView facility_details_floor_item_text2 = (TextView) contextView.findViewById(R.id.facility_details_floor_item_text2);
        facility_details_floor_item_text.setText(facilitiesName);
        facility_details_floor_item_time.setText(openTime);
        // The position is wrapped in parentheses, so "A" becomes "(A)". A null position is
        // concatenated as "null" and shows "(null)".
        facility_details_floor_item_text2.setText("("+position+")");
    }


}
