/*
 * Finds the views of a train-time row by id and assigns them to the holder's fields. The ids
 * iv_top, iv_bottom, tv_time, tv_station and tv_mileage must exist in the layout being bound. The
 * other five use optional lookups and are left null when their id is absent. unbind nulls every
 * field and the target, and throws if it is called a second time.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TripTrainTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TripTrainTimeAdapter.ViewHolder target;

  public TripTrainTimeAdapter$ViewHolder_ViewBinding(TripTrainTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    // Optional lookups give null rather than failing when the id is missing from the layout.
    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvLate = Utils.findOptionalViewAsType(source, R.id.tv_late, "field 'tvLate'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvMsg = Utils.findOptionalViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llytMsg = Utils.findOptionalViewAsType(source, R.id.llyt_msg, "field 'llytMsg'", LinearLayout.class);
    target.ivLineXu = Utils.findOptionalViewAsType(source, R.id.iv_line_xu, "field 'ivLineXu'", ImageView.class);
  }

  @Override
  public void unbind() {
    TripTrainTimeAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivBottom = null;
    target.ivImg = null;
    target.tvTime = null;
    target.tvStation = null;
    target.tvLate = null;
    target.tvMileage = null;
    target.tvMsg = null;
    target.llytMsg = null;
    target.ivLineXu = null;
  }
}
