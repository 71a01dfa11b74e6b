/*
 * Binds the root layout, icon and label of a HomeServiceAdapter.ViewHolder from the row view. In
 * unbind it clears those three fields and the target reference so the views can be released.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class HomeServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeServiceAdapter.ViewHolder target;

  @UiThread
  public HomeServiceAdapter$ViewHolder_ViewBinding(HomeServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The layout id llyt_root is stored in the field named llyt. The quoted field name appears
    // only in the exception text if the lookup fails.
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llyt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServiceAdapter.ViewHolder target = this.target;
    // Unbind is allowed once, because setting target to null below makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvText = null;
    target.llyt = null;
  }
}
