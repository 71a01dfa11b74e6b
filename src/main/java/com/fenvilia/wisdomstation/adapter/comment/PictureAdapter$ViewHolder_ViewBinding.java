/*
 * Binds the two round-corner image views of a PictureAdapter.ViewHolder by id from the given view
 * in the constructor, and unbind later nulls both views and the stored target.
 */
package com.fenvilia.wisdomstation.adapter.comment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

public class PictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureAdapter.ViewHolder target;

  public PictureAdapter$ViewHolder_ViewBinding(PictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.picture = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'picture'", CustomRoundAngleImageView.class);
    target.pictureSingle = Utils.findRequiredViewAsType(source, R.id.iv_comment_single, "field 'pictureSingle'", CustomRoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    PictureAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.pictureSingle = null;
  }
}
