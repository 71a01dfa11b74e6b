/*
 * Displays one floor block: a floor label built from the group at postion, plus one
 * FacilityDetailsFloorItem for each facility in that group's list, with name, opening time and
 * position taken from the model.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.FacilityDetailsModel;
import com.fenvilia.wisdomstation.util.LogUtil;

public class FacilityDetailsFloorAddView extends LinearLayout {

    private Context context;

    private View contextView;
    private FacilityDetailsModel model = new FacilityDetailsModel();

    private int postion;
    private int i;


    /**
     * 显示一层楼的车站设施
     *
     * @param context
     * @param model
     */
    public FacilityDetailsFloorAddView(Context context, FacilityDetailsModel model, int postion, int i) {
        super(context);
        this.context = context;
        this.model = model;
        this.postion = postion;
        // The stored index is used only in the log line in init.
        this.i = i;//控制当前车站设施几层楼
        init();
    }

    public void init() {
        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.facility_details_floor_addview, FacilityDetailsFloorAddView.this);

        LinearLayout facilitydetailsaddview_floor = (LinearLayout) contextView.findViewById(R.id.facility_details_floor_addview_time);

        TextView facility_details_floor_addview_floor = (TextView) contextView.findViewById(R.id.facility_details_floor_addview_floor);
        // The label is "F" joined to the group's floor value, so a floor of 2 reads "F2".
        facility_details_floor_addview_floor.setText("F"+model.facilities1List.get(postion).floor);

        LogUtil.e("车站设施几层楼>>>",i+"");

        // This loop's own counter hides the field i, so it walks the whole facility list of the
        // group at postion.
        for (int i = 0; i < model.facilities1List.get(postion).list.size(); i++) {

            LogUtil.e("当前楼层有多少设施>>>",i+"");
        String facilitiesName = model.facilities1List.get(postion).list.get(i).facilitiesName;
        String openTime = model.facilities1List.get(postion).list.get(i).openTime;
        String position = model.facilities1List.get(postion).list.get(i).position;
            // Each facility row is added in list order to the time container.
            FacilityDetailsFloorItem floorItem = new FacilityDetailsFloorItem(context, facilitiesName,openTime,position);
            facilitydetailsaddview_floor.addView(floorItem);
        }
    }


}
