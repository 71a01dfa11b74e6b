/*
 * Binds the root layout, background image and title text of a warm story card into a
 * WarmHearStoryAdapter.ViewHolder through ButterKnife. The constructor must run before the
 * holder's fields are used. Unbind nulls the fields so the holder no longer refers to the views.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class WarmHearStoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarmHearStoryAdapter.ViewHolder target;

  /**
   * The lookups are required, so a missing id or a wrong view class throws while the holder is
   * built.
   */
  public WarmHearStoryAdapter$ViewHolder_ViewBinding(WarmHearStoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_image, "field 'ivBgImage'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    WarmHearStoryAdapter.ViewHolder target = this.target;
    // Throws if the bindings were already cleared, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.ivBgImage = null;
    target.tvText = null;
  }
}
