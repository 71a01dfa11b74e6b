/*
 * Binds the image and text views of a VIP service cell into a VipServiceAdapter.ViewHolder through
 * ButterKnife, and clears them on unbind. Both lookups are required, so a layout lacking either id
 * makes the constructor throw.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class VipServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipServiceAdapter.ViewHolder target;

  public VipServiceAdapter$ViewHolder_ViewBinding(VipServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img_vip, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text_vip, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    VipServiceAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: the first call clears target, and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvText = null;
  }
}
