/*
 * Binds the four view fields of DeliverDesAdapter.DesViewHolder to views under a source view and
 * clears them on unbind. The constructor throws, naming the field, if an id is missing or has the
 * wrong view type. A second unbind throws because the target was already set to null.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class DeliverDesAdapter$DesViewHolder_ViewBinding implements Unbinder {
  private DeliverDesAdapter.DesViewHolder target;

  public DeliverDesAdapter$DesViewHolder_ViewBinding(DeliverDesAdapter.DesViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliverDesAdapter.DesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivSelect = null;
    target.tvContent = null;
    target.llRoot = null;
  }
}
