/*
 * Connects a ParkCarTypeAdapter.ParkTypeViewHolder to the views of one inflated row.
 * ButterKnife.bind, called in the holder's constructor, leads to this constructor, which finds the
 * four views by id and writes them into the holder's fields. unbind clears those fields again.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class ParkCarTypeAdapter$ParkTypeViewHolder_ViewBinding implements Unbinder {
  private ParkCarTypeAdapter.ParkTypeViewHolder target;

  public ParkCarTypeAdapter$ParkTypeViewHolder_ViewBinding(ParkCarTypeAdapter.ParkTypeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so the
    // row layout must contain all four views.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeCost = Utils.findRequiredViewAsType(source, R.id.tv_type_cost, "field 'tvTypeCost'", TextView.class);
    target.tvTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_type_num, "field 'tvTypeNum'", TextView.class);
    target.ivTipsDetailSmall = Utils.findRequiredViewAsType(source, R.id.iv_tips_detail_small, "field 'ivTipsDetailSmall'", ImageView.class);
  }

  @Override
  public void unbind() {
    ParkCarTypeAdapter.ParkTypeViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTypeCost = null;
    target.tvTypeNum = null;
    target.ivTipsDetailSmall = null;
  }
}
