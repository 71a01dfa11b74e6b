/*
 * Finds the train number, the start and end station names with their times, and the divider of a
 * station-to-station train row by id, and stores them in its ViewHolder. unbind() nulls them
 * again. The typed lookups fail at bind time when a view is missing or has another type.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainSearchActivity$StationTrainListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainSearchActivity.StationTrainListAdapter.ViewHolder target;

  public TrainSearchActivity$StationTrainListAdapter$ViewHolder_ViewBinding(
      TrainSearchActivity.StationTrainListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvStartStationTime = Utils.findRequiredViewAsType(source, R.id.tv_start_station_time, "field 'tvStartStationTime'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.tvEndStationTime = Utils.findRequiredViewAsType(source, R.id.tv_end_station_time, "field 'tvEndStationTime'", TextView.class);
    // The divider is looked up as a plain View, because the adapter only toggles its visibility.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    TrainSearchActivity.StationTrainListAdapter.ViewHolder target = this.target;
    // A second unbind() throws here, since the first call cleared target.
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
