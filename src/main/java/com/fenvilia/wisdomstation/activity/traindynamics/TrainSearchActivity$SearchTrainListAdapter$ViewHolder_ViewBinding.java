/*
 * Finds the train number, route and divider views of a train search row by id and stores them in
 * its ViewHolder; unbind() nulls them again and throws if called a second time.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainSearchActivity$SearchTrainListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainSearchActivity.SearchTrainListAdapter.ViewHolder target;

  public TrainSearchActivity$SearchTrainListAdapter$ViewHolder_ViewBinding(
      TrainSearchActivity.SearchTrainListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The shared row layout also holds an icon, but this holder has no field for it, so it is left
    // unbound.
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    TrainSearchActivity.SearchTrainListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrainNo = null;
    target.tvRoute = null;
    target.vLine = null;
  }
}
