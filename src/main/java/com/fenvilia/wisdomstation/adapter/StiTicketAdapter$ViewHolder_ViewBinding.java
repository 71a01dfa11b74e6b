/*
 * Binds the two text views of a StiTicketAdapter.ViewHolder by id, and clears them again on
 * unbind. The holder is stored so that a second unbind can be detected and rejected with an
 * exception.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StiTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StiTicketAdapter.ViewHolder target;

  public StiTicketAdapter$ViewHolder_ViewBinding(StiTicketAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the source view as TextViews, or the lookup fails with an error
    // naming the field.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    StiTicketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvNum = null;
  }
}
