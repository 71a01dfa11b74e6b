/*
 * Looks up the four views of a HomePageWuTieHotelAdapter.ViewHolder row in the inflated item view
 * and stores them in the holder's fields. Unbind nulls those fields and drops the target so the
 * holder no longer references the views.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

public class HomePageWuTieHotelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageWuTieHotelAdapter.ViewHolder target;

  @UiThread
  public HomePageWuTieHotelAdapter$ViewHolder_ViewBinding(
      HomePageWuTieHotelAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivImg must be a CustomRoundAngleImageView. findRequiredViewAsType throws when the id is
    // absent or the view has another class, and names the field in its message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomRoundAngleImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageWuTieHotelAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvHotelName = null;
    target.tvLogo = null;
    target.tvMoney = null;
  }
}
