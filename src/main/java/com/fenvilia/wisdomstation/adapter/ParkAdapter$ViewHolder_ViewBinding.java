/*
 * Binds ParkAdapter.ViewHolder's six fields (tvNumberPark, tvNumSite, tvParkPosition, ivGoPark,
 * tvDistancePark and llRoot) to the views with the matching ids in a row, and nulls them all on
 * unbind.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class ParkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParkAdapter.ViewHolder target;

  public ParkAdapter$ViewHolder_ViewBinding(ParkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another class, and the quoted field name
    // appears in that message, so the row layout must hold all six ids.
    target.tvNumberPark = Utils.findRequiredViewAsType(source, R.id.tv_number_park, "field 'tvNumberPark'", TextView.class);
    target.tvNumSite = Utils.findRequiredViewAsType(source, R.id.tv_num_site, "field 'tvNumSite'", TextView.class);
    target.tvParkPosition = Utils.findRequiredViewAsType(source, R.id.tv_park_position, "field 'tvParkPosition'", TextView.class);
    target.ivGoPark = Utils.findRequiredViewAsType(source, R.id.iv_go_park, "field 'ivGoPark'", ImageView.class);
    target.tvDistancePark = Utils.findRequiredViewAsType(source, R.id.tv_distance_park, "field 'tvDistancePark'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind works once: it clears target first, so a second call finds null and throws
    // IllegalStateException.
    ParkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberPark = null;
    target.tvNumSite = null;
    target.tvParkPosition = null;
    target.ivGoPark = null;
    target.tvDistancePark = null;
    target.llRoot = null;
  }
}
