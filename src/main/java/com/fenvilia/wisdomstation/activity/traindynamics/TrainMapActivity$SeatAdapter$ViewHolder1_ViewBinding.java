/*
 * Binds the five views of a seat row that shows a single-line car label (item_seat1 in
 * SeatAdapter) to a SeatAdapter.ViewHolder1. It sets no click listeners, so unbind only clears the
 * holder's fields.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainMapActivity$SeatAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private TrainMapActivity.SeatAdapter.ViewHolder1 target;

  public TrainMapActivity$SeatAdapter$ViewHolder1_ViewBinding(TrainMapActivity.SeatAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if source lacks the id or holds a
    // view of another class.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivEat = Utils.findRequiredViewAsType(source, R.id.iv_eat, "field 'ivEat'", ImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainMapActivity.SeatAdapter.ViewHolder1 target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvNum = null;
    target.ivEat = null;
    target.tvPerson = null;
    target.tvLevel = null;
  }
}
