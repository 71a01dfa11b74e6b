/*
 * Binds a detail-list row's two connector lines and two text views into the ViewHolder by id, and
 * clears them again on unbind. The constructor must run before unbind, and unbind may run only
 * once because a second call finds target already null.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StationTrafficBusDetailActivity$BusDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StationTrafficBusDetailActivity.BusDetailAdapter.ViewHolder target;

  public StationTrafficBusDetailActivity$BusDetailAdapter$ViewHolder_ViewBinding(StationTrafficBusDetailActivity.BusDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row layout lacks that id. A renamed
    // layout id therefore fails here, on the first inflated row, rather than later as a null view.
    target.vLineUp = Utils.findRequiredView(source, R.id.v_line_up, "field 'vLineUp'");
    target.vLineDown = Utils.findRequiredView(source, R.id.v_line_down, "field 'vLineDown'");
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
  }

  @Override
  public void unbind() {
    StationTrafficBusDetailActivity.BusDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLineUp = null;
    target.vLineDown = null;
    target.tvStationName = null;
    target.tvChange = null;
  }
}
