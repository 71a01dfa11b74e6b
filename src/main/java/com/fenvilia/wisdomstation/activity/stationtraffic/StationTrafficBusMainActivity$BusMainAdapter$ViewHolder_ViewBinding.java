/*
 * Binds the station-list row's three text views (name, summary and distance) into the ViewHolder
 * by id and nulls them on unbind. unbind throws if it is called a second time.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StationTrafficBusMainActivity$BusMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StationTrafficBusMainActivity.BusMainAdapter.ViewHolder target;

  public StationTrafficBusMainActivity$BusMainAdapter$ViewHolder_ViewBinding(StationTrafficBusMainActivity.BusMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row layout lacks the id or the view is
    // not a TextView.
    target.tvTypeStation = Utils.findRequiredViewAsType(source, R.id.tv_type_station, "field 'tvTypeStation'", TextView.class);
    target.tvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
    target.tvTypeGuid = Utils.findRequiredViewAsType(source, R.id.tv_type_guid, "field 'tvTypeGuid'", TextView.class);
  }

  @Override
  public void unbind() {
    StationTrafficBusMainActivity.BusMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeStation = null;
    target.tvTypeContent = null;
    target.tvTypeGuid = null;
  }
}
