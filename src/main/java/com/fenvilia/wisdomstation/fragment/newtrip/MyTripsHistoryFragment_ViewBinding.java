/*
 * Assigns the list and the refresh layout from the inflated root to the fragment's fields and
 * clears them on unbind. No click handling is wired, so the fragment's fields are the only state
 * touched.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyTripsHistoryFragment's list and its refresh layout.
 */
public class MyTripsHistoryFragment_ViewBinding implements Unbinder {
  private MyTripsHistoryFragment target;

  @UiThread
  public MyTripsHistoryFragment_ViewBinding(final MyTripsHistoryFragment target, View source) {
    this.target = target;

    target.mLvRefresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'mLvRefresh'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be nulled first, so a repeated call hits the null check
    // and throws.
    MyTripsHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvRefresh = null;
    target.mRefreshLayout = null;
  }
}
