/*
 * Binds the six views of a two-line seat row (item_seat2 in SeatAdapter) to a
 * SeatAdapter.ViewHolder2. It differs from the ViewHolder1 binding only in having tvLevel1 and
 * tvLevel2 in place of a single tvLevel; these show the two space-separated halves of the car
 * name.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainMapActivity$SeatAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private TrainMapActivity.SeatAdapter.ViewHolder2 target;

  public TrainMapActivity$SeatAdapter$ViewHolder2_ViewBinding(TrainMapActivity.SeatAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivEat = Utils.findRequiredViewAsType(source, R.id.iv_eat, "field 'ivEat'", ImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    // Both level views are required, so a row layout that has only one of them fails here with
    // IllegalStateException.
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'tvLevel1'", TextView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tvLevel2'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainMapActivity.SeatAdapter.ViewHolder2 target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvNum = null;
    target.ivEat = null;
    target.tvPerson = null;
    target.tvLevel1 = null;
    target.tvLevel2 = null;
  }
}
