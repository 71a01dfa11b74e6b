/*
 * Binds the two views of a drop-down row to its holder. The constructor looks up the label and
 * check-mark views in the inflated row by id, checks their types and assigns them to the holder's
 * fields; unbind clears those fields again.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class ShopListNewActivity$DropDataListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListNewActivity.DropDataListAdapter.ViewHolder target;

  public ShopListNewActivity$DropDataListAdapter$ViewHolder_ViewBinding(
      ShopListNewActivity.DropDataListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivSeleted = Utils.findRequiredViewAsType(source, R.id.iv_seleted, "field 'ivSeleted'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopListNewActivity.DropDataListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.ivSeleted = null;
  }
}
