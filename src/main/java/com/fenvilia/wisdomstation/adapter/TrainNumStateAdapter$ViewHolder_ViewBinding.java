/*
 * Looks up the nine views of a normal station row inside the given root view and stores them in
 * the ViewHolder fields, and nulls them on unbind so the holder no longer points at the row's
 * views. The constructor fills the holder. unbind may run at most once.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainNumStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainNumStateAdapter.ViewHolder target;

  public TrainNumStateAdapter$ViewHolder_ViewBinding(TrainNumStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id here must exist in the station row layout with the matching widget type, otherwise
    // the lookup throws and the row cannot be built; the message string names the failing field.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arrTime, "field 'tvArrTime'", TextView.class);
    target.tvStayTime = Utils.findRequiredViewAsType(source, R.id.tv_stayTime, "field 'tvStayTime'", TextView.class);
    target.tvDepTime = Utils.findRequiredViewAsType(source, R.id.tv_depTime, "field 'tvDepTime'", TextView.class);
    target.tvLate = Utils.findRequiredViewAsType(source, R.id.tv_late, "field 'tvLate'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainNumStateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind hits the null check above and
    // throws rather than running twice.
    this.target = null;

    target.tvMsg = null;
    target.ivTop = null;
    target.ivBottom = null;
    target.ivImg = null;
    target.tvStation = null;
    target.tvArrTime = null;
    target.tvStayTime = null;
    target.tvDepTime = null;
    target.tvLate = null;
  }
}
