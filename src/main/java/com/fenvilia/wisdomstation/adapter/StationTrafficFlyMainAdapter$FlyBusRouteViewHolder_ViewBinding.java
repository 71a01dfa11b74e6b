/*
 * Binds the five view fields of a FlyBusRouteViewHolder to views in its item layout, and clears
 * them. The constructor stores the holder and looks up each id in the source view. unbind nulls
 * the stored reference first and then every field, and a second call throws an
 * IllegalStateException.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StationTrafficFlyMainAdapter$FlyBusRouteViewHolder_ViewBinding implements Unbinder {
  private StationTrafficFlyMainAdapter.FlyBusRouteViewHolder target;

  public StationTrafficFlyMainAdapter$FlyBusRouteViewHolder_ViewBinding(StationTrafficFlyMainAdapter.FlyBusRouteViewHolder target,
      View source) {
    this.target = target;

    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tvRoutePrice = Utils.findRequiredViewAsType(source, R.id.tv_route_price, "field 'tvRoutePrice'", TextView.class);
    target.tvRouteContent = Utils.findRequiredViewAsType(source, R.id.tv_route_content, "field 'tvRouteContent'", TextView.class);
    target.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
    // vBottom uses findRequiredView without a type argument because the holder field is a plain
    // View.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
  }

  @Override
  public void unbind() {
    StationTrafficFlyMainAdapter.FlyBusRouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoute = null;
    target.tvRoutePrice = null;
    target.tvRouteContent = null;
    target.tvRouteTime = null;
    target.vBottom = null;
  }
}
