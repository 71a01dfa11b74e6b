/*
 * Finds the icon, train number, route and divider views of a history row by id and stores them in
 * its ViewHolder; unbind() nulls them again. Each typed lookup fails at bind time if the view is
 * missing or has another type.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainSearchActivity$HistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainSearchActivity.HistoryListAdapter.ViewHolder target;

  public TrainSearchActivity$HistoryListAdapter$ViewHolder_ViewBinding(
      TrainSearchActivity.HistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    // The divider is only needed as a View, so it gets no type check.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    TrainSearchActivity.HistoryListAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second unbind() fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTrainNo = null;
    target.tvRoute = null;
    target.vLine = null;
  }
}
