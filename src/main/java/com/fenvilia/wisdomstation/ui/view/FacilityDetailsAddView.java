/*
 * Displays the facilities of one group, chosen by postion in model.facilities1List. It creates one
 * FacilityDetailsFloorAddView for each entry in that group's list and passes each one the same
 * model, the group index and the entry index.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.FacilityDetailsModel;

public class FacilityDetailsAddView extends LinearLayout {

    private Context context;

    private View contextView;
    private FacilityDetailsModel model = new FacilityDetailsModel();

    private String title;
    private String time;
    private String floor;
    private int postion;


    /**
     * 显示车站设施的楼层列表
     *
     * @param context
     * @param model
     */
    public FacilityDetailsAddView(Context context, FacilityDetailsModel model, int postion) {
        super(context);
        this.context = context;
        this.model = model;
        this.postion = postion;
        init();
    }

    public void init() {
        // Passing this as the root inflates the layout straight into this LinearLayout, so the
        // found views belong to it.
        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.facilitydetailsaddview, FacilityDetailsAddView.this);

        LinearLayout facilitydetailsaddview_floor = (LinearLayout) contextView.findViewById(R.id.facilitydetailsaddview_floor);

        // For example, if the group's list has 3 entries, this adds 3 floor views, with i set to
        // 0, 1 and 2.
        for (int i = 0; i < model.facilities1List.get(postion).list.size(); i++) {
            FacilityDetailsFloorAddView floorItem = new FacilityDetailsFloorAddView(context, model, postion, i);
            facilitydetailsaddview_floor.addView(floorItem);
        }
    }


}
