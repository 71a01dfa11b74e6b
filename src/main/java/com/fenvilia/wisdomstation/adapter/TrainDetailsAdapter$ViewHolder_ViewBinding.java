/*
 * Connects the coach number, passenger count and two coach-type labels of a coach row to their
 * layout ids. unbind nulls all four fields. A missing id throws an exception naming the field. A
 * second unbind throws IllegalStateException because the target reference is cleared first.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainDetailsAdapter.ViewHolder target;

  public TrainDetailsAdapter$ViewHolder_ViewBinding(TrainDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvTrainPeople = Utils.findRequiredViewAsType(source, R.id.tv_train_people, "field 'tvTrainPeople'", TextView.class);
    target.tvCoachtype1 = Utils.findRequiredViewAsType(source, R.id.tv_coachtype1, "field 'tvCoachtype1'", TextView.class);
    target.tvCoachtype2 = Utils.findRequiredViewAsType(source, R.id.tv_coachtype2, "field 'tvCoachtype2'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrainNo = null;
    target.tvTrainPeople = null;
    target.tvCoachtype1 = null;
    target.tvCoachtype2 = null;
  }
}
