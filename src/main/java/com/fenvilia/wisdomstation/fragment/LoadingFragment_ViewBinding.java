/*
 * Finds the three LoadingFragment views in the inflated layout by id, stores them in its fields
 * and clears them again on unbind.
 */
package com.fenvilia.wisdomstation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

public class LoadingFragment_ViewBinding implements Unbinder {
  private LoadingFragment target;

  @UiThread
  public LoadingFragment_ViewBinding(LoadingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has another type, naming the field in
    // its message.
    target.vpAuto = Utils.findRequiredViewAsType(source, R.id.fragment_loading_auto, "field 'vpAuto'", AutoScrollViewPager.class);
    target.lvRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_loading_refresh, "field 'lvRefresh'", ListViewForScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_loading_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LoadingFragment target = this.target;
    // A second unbind call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAuto = null;
    target.lvRefresh = null;
    target.refreshLayout = null;
  }
}
