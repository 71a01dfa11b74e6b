/*
 * Connects a PaySuccessServiceAdapter.ViewHolder to one tile view. ButterKnife.bind in the
 * holder's constructor leads here, where the image and text views are found by id and stored in
 * the holder. unbind clears them.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class PaySuccessServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaySuccessServiceAdapter.ViewHolder target;

  public PaySuccessServiceAdapter$ViewHolder_ViewBinding(PaySuccessServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img_pay_sucess, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text_pay_sucess, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySuccessServiceAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvText = null;
  }
}
