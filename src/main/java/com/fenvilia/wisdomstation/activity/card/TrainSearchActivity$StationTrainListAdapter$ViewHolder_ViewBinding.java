/*
 * Binds the six views of one train row to a StationTrainListAdapter.ViewHolder and clears them
 * again on unbind, so that a row's text views and divider can be set directly through the holder's
 * fields.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainSearchActivity$StationTrainListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TrainSearchActivity.StationTrainListAdapter.ViewHolder target;

    /**
     * Each view is looked up by id under source. findRequiredViewAsType also checks that the view
     * is a TextView, and the quoted field name is put in the error when a view is absent or has
     * the wrong type.
     */
    public TrainSearchActivity$StationTrainListAdapter$ViewHolder_ViewBinding(TrainSearchActivity.StationTrainListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
        target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
        target.tvStartStationTime = Utils.findRequiredViewAsType(source, R.id.tv_start_station_time, "field 'tvStartStationTime'", TextView.class);
        target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
        target.tvEndStationTime = Utils.findRequiredViewAsType(source, R.id.tv_end_station_time, "field 'tvEndStationTime'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    public void unbind() {
        TrainSearchActivity.StationTrainListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared only
        // once. Nulling this.target first drops the reference to the holder before its fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTrainNo = null;
        target.tvStartStation = null;
        target.tvStartStationTime = null;
        target.tvEndStation = null;
        target.tvEndStationTime = null;
        target.vLine = null;
    }
}
