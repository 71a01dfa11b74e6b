/*
 * Fills the icon and label fields of a HomeTrafficAdapter.ViewHolder from the row view's
 * traffic-specific ids. Unbind clears both fields and its target, so a repeated unbind throws.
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

public class HomeTrafficAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTrafficAdapter.ViewHolder target;

  @UiThread
  public HomeTrafficAdapter$ViewHolder_ViewBinding(HomeTrafficAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids carry a _traffic suffix and must exist in the row layout, or the lookup throws with
    // the field name.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img_traffic, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text_traffic, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTrafficAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvText = null;
  }
}
