/*
 * Binds the fragment's pull-to-refresh list field to the view with id fragment_unpaid_list_lv and
 * nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;

public class UnpaidListFragment_ViewBinding implements Unbinder {
  private UnpaidListFragment target;

  public UnpaidListFragment_ViewBinding(UnpaidListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a PullToRefreshListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_unpaid_list_lv, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    UnpaidListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
