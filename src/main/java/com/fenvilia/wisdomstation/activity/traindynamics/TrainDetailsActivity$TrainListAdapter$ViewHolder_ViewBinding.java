/*
 * Connects the row views of one station-list item to a TrainListAdapter ViewHolder and later
 * releases them. The constructor looks up each view by id inside the given row view and stores it
 * in the matching holder field. unbind then clears every field and the stored holder, so it can
 * succeed only once.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainDetailsActivity$TrainListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TrainDetailsActivity.TrainListAdapter.ViewHolder target;

    /**
     * Utils.findRequiredViewAsType throws if an id is missing from source or points to a view of
     * another type. The quoted field name only appears in that error message.
     */
    public TrainDetailsActivity$TrainListAdapter$ViewHolder_ViewBinding(TrainDetailsActivity.TrainListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemVTop = Utils.findRequiredViewAsType(source, R.id.item_v_top, "field 'itemVTop'", ImageView.class);
        target.ivC = Utils.findRequiredViewAsType(source, R.id.iv_c, "field 'ivC'", ImageView.class);
        target.itemVBottom = Utils.findRequiredViewAsType(source, R.id.item_v_bottom, "field 'itemVBottom'", ImageView.class);
        target.itemStationName = Utils.findRequiredViewAsType(source, R.id.item_station_name, "field 'itemStationName'", TextView.class);
        target.itemTimeFadian = Utils.findRequiredViewAsType(source, R.id.item_time_fadian, "field 'itemTimeFadian'", TextView.class);
        target.itemTimeTingliu = Utils.findRequiredViewAsType(source, R.id.item_time_tingliu, "field 'itemTimeTingliu'", TextView.class);
        target.itemTimeDaodian = Utils.findRequiredViewAsType(source, R.id.item_time_daodian, "field 'itemTimeDaodian'", TextView.class);
        target.itemLate = Utils.findRequiredViewAsType(source, R.id.item_late, "field 'itemLate'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrainDetailsActivity.TrainListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemVTop = null;
        target.ivC = null;
        target.itemVBottom = null;
        target.itemStationName = null;
        target.itemTimeFadian = null;
        target.itemTimeTingliu = null;
        target.itemTimeDaodian = null;
        target.itemLate = null;
        target.llRoot = null;
    }
}
