/*
 * Looks up the single text view of a record row by id and stores it in the holder's mTxt field.
 * unbind releases that field and the target so the holder stops referencing the row's view.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TravellRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravellRecordAdapter.ViewHolder target;

  public TravellRecordAdapter$ViewHolder_ViewBinding(TravellRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTxt = Utils.findRequiredViewAsType(source, R.id.item_punctual_record_tv, "field 'mTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    TravellRecordAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxt = null;
  }
}
