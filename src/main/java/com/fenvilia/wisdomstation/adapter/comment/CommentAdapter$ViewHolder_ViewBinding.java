/*
 * Binds the nine views of a comment row into a CommentAdapter.ViewHolder through ButterKnife.
 * These are the avatar, name, two rating labels, text, time, picture grid, quality badge and the
 * clickable row container. The constructor looks up each one under the source view with a required
 * cast. Unbind releases them all, so the holder must not be used after unbind.
 */
package com.fenvilia.wisdomstation.adapter.comment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CircularImageView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  /**
   * Any id missing from the inflated layout, or bound to a view of a different class, makes Utils
   * throw here, and the holder is never built.
   */
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'head'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'name'", TextView.class);
    target.satisfyValue = Utils.findRequiredViewAsType(source, R.id.tv_comment_satisfy_value, "field 'satisfyValue'", TextView.class);
    target.serviceValue = Utils.findRequiredViewAsType(source, R.id.tv_comment_service_value, "field 'serviceValue'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'time'", TextView.class);
    // The picture grid is bound as a GridView because CommentAdapter sets its column count and
    // adapter on every row.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_comment_pic, "field 'gridView'", GridView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.iv_comment_goods, "field 'goods'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.llyt_comment_list, "field 'item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.satisfyValue = null;
    target.serviceValue = null;
    target.content = null;
    target.time = null;
    target.gridView = null;
    target.goods = null;
    target.item = null;
  }
}
