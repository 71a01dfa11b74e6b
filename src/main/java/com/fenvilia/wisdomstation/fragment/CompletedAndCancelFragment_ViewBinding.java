/*
 * Attaches the fragment's pull-to-refresh list view to mListView by id, and clears it on unbind. A
 * missing id or wrong view type throws during binding.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;

public class CompletedAndCancelFragment_ViewBinding implements Unbinder {
  private CompletedAndCancelFragment target;

  public CompletedAndCancelFragment_ViewBinding(CompletedAndCancelFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_completed_and_cancel_lv, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    CompletedAndCancelFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
