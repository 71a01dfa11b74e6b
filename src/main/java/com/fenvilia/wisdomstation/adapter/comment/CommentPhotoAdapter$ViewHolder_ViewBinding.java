/*
 * Binds the photo and remove-button views of a comment photo cell into a
 * CommentPhotoAdapter.ViewHolder through ButterKnife, and clears both fields on unbind. Unbind
 * throws on a second call because it nulls target first.
 */
package com.fenvilia.wisdomstation.adapter.comment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

public class CommentPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentPhotoAdapter.ViewHolder target;

  public CommentPhotoAdapter$ViewHolder_ViewBinding(CommentPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The photo view must be a CustomRoundAngleImageView; a view of a different class throws.
    target.img = Utils.findRequiredViewAsType(source, R.id.cus_img_comment_photo, "field 'img'", CustomRoundAngleImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_comment_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.ivClear = null;
  }
}
