/*
 * Connects NoticeRecyclerAdapter.ViewHolder's rlRoot and ivBgImage fields to the views with ids
 * rl_root and iv_bg_image in a row, and clears them again on unbind.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class NoticeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeRecyclerAdapter.ViewHolder target;

  public NoticeRecyclerAdapter$ViewHolder_ViewBinding(NoticeRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or of another class.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_image, "field 'ivBgImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeRecyclerAdapter.ViewHolder target = this.target;
    // unbind runs once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.ivBgImage = null;
  }
}
