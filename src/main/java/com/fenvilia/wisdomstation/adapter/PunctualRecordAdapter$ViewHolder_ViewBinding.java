/*
 * Connects a PunctualRecordAdapter.ViewHolder to its row. ButterKnife.bind in the holder leads
 * here, which finds the single text view by id, and unbind clears it again.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class PunctualRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PunctualRecordAdapter.ViewHolder target;

  public PunctualRecordAdapter$ViewHolder_ViewBinding(PunctualRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTxt = Utils.findRequiredViewAsType(source, R.id.item_punctual_record_tv, "field 'mTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PunctualRecordAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxt = null;
  }
}
