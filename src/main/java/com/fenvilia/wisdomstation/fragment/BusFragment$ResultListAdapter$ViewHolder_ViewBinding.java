/*
 * Binds the five TextViews of one bus result row to a BusFragment.ResultListAdapter.ViewHolder by
 * id, and clears them again on unbind.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class BusFragment$ResultListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusFragment.ResultListAdapter.ViewHolder target;

  public BusFragment$ResultListAdapter$ViewHolder_ViewBinding(BusFragment.ResultListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id to exist in the row and to be a TextView; the field
    // description is used in the error when it is not.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWalk = Utils.findRequiredViewAsType(source, R.id.tv_walk, "field 'tvWalk'", TextView.class);
    target.tvStrategy = Utils.findRequiredViewAsType(source, R.id.tv_strategy, "field 'tvStrategy'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvStationNum = Utils.findRequiredViewAsType(source, R.id.tv_station_num, "field 'tvStationNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BusFragment.ResultListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvWalk = null;
    target.tvStrategy = null;
    target.tvStation = null;
    target.tvStationNum = null;
  }
}
