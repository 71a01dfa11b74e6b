/*
 * Fills the nine view fields of a BusRouteViewHolder from its item layout, and clears them again.
 * The constructor looks up each view by resource id in the source view and assigns it to the
 * matching holder field. unbind nulls the stored holder reference first and then every field.
 * Because the reference is kept only until then, unbind works once per binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StationTrafficBusStationDetailAdapter$BusRouteViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and the first unbind nulls it, which is how a
   * repeated unbind is detected.
   */
  private StationTrafficBusStationDetailAdapter.BusRouteViewHolder target;

  public StationTrafficBusStationDetailAdapter$BusRouteViewHolder_ViewBinding(StationTrafficBusStationDetailAdapter.BusRouteViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from source or the view is not of the given class. The
    // quoted string names the field in that error.
    target.tvBusName = Utils.findRequiredViewAsType(source, R.id.tv_bus_name, "field 'tvBusName'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvPositiveRoute = Utils.findRequiredViewAsType(source, R.id.tv_positive_route, "field 'tvPositiveRoute'", TextView.class);
    target.tvPositiveTime = Utils.findRequiredViewAsType(source, R.id.tv_positive_time, "field 'tvPositiveTime'", TextView.class);
    target.tvNegativeRoute = Utils.findRequiredViewAsType(source, R.id.tv_negative_route, "field 'tvNegativeRoute'", TextView.class);
    target.tvNegativeTime = Utils.findRequiredViewAsType(source, R.id.tv_negative_time, "field 'tvNegativeTime'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llPositiveRoute = Utils.findRequiredViewAsType(source, R.id.ll_positiveRoute, "field 'llPositiveRoute'", LinearLayout.class);
    target.llNegativeRoute = Utils.findRequiredViewAsType(source, R.id.ll_negativeRoute, "field 'llNegativeRoute'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StationTrafficBusStationDetailAdapter.BusRouteViewHolder target = this.target;
    // A second call throws instead of doing nothing, so unbinding a binding that is already
    // cleared shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusName = null;
    target.tvTicketPrice = null;
    target.tvPositiveRoute = null;
    target.tvPositiveTime = null;
    target.tvNegativeRoute = null;
    target.tvNegativeTime = null;
    target.llRoot = null;
    target.llPositiveRoute = null;
    target.llNegativeRoute = null;
  }
}
