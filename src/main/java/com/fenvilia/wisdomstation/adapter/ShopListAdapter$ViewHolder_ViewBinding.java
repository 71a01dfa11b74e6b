/*
 * Binds the eight widget fields of a ShopListAdapter.ViewHolder to views found by id in one shop
 * row, and nulls them on unbind. Lookups happen once in the constructor, so a row layout missing
 * any id fails as soon as the holder is created.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

public class ShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListAdapter.ViewHolder target;

  @UiThread
  public ShopListAdapter$ViewHolder_ViewBinding(ShopListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomRoundAngleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvPrice is bound to the tv_averagePrice view; the field name and the id differ.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_averagePrice, "field 'tvPrice'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_commentCount, "field 'tvCommentCount'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    // vLine is found with findRequiredView and no cast, matching its declaration as a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time_shop_list, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above instead of clearing twice.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCommentCount = null;
    target.tvAddress = null;
    target.ivStar = null;
    target.vLine = null;
    target.tvTime = null;
  }
}
