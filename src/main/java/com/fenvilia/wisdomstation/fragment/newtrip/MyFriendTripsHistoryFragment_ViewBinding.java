/*
 * Finds the fragment's refresh layout and list in the inflated root and assigns them to its
 * fields. unbind nulls both once, and a second unbind throws because the target is already
 * cleared.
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
 * Binds MyFriendTripsHistoryFragment's refresh layout and its list.
 */
public class MyFriendTripsHistoryFragment_ViewBinding implements Unbinder {
  private MyFriendTripsHistoryFragment target;

  @UiThread
  public MyFriendTripsHistoryFragment_ViewBinding(final MyFriendTripsHistoryFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the id is missing or the view is not a
    // SmartRefreshLayout, so the layout must contain both ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLvRefresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'mLvRefresh'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendTripsHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mLvRefresh = null;
  }
}
