/*
 * Binds the search-list row's TextView to ViewHolder.tv and releases it again. The constructor
 * finds item_search_list_tv in the row and casts it to TextView, throwing if that view is missing.
 * unbind nulls both the field and the target, so a second call throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StationQueryActivity$SearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StationQueryActivity.SearchListAdapter.ViewHolder target;

  @UiThread
  public StationQueryActivity$SearchListAdapter$ViewHolder_ViewBinding(StationQueryActivity.SearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.item_search_list_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationQueryActivity.SearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
