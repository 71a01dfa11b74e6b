/*
 * Constructor and unbind work as a pair: the constructor fills four view fields of
 * DiscoveryFragment2 and keeps the place row so unbind can later detach its listener, and unbind
 * nulls the same four fields.
 */
package com.fenvilia.wisdomstation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DiscoveryFragment2's banner, news list, refresh layout and place name; the place row calls onViewClicked.
 */
public class DiscoveryFragment2_ViewBinding implements Unbinder {
  private DiscoveryFragment2 target;

  private View viewLlFaxianWeizhi;

  @UiThread
  public DiscoveryFragment2_ViewBinding(final DiscoveryFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if its id is absent from source or
    // the view has another type.
    target.vpAuto = Utils.findRequiredViewAsType(source, R.id.vp_auto, "field 'vpAuto'", AutoScrollViewPager.class);
    target.lvRefresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'lvRefresh'", ListViewForScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTvFaxianWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_faxian_weizhi, "field 'mTvFaxianWeizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_faxian_weizhi, "method 'onViewClicked'");
    viewLlFaxianWeizhi = view;
    // The anonymous listener holds the fragment, so unbind removes it to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAuto = null;
    target.lvRefresh = null;
    target.refreshLayout = null;
    target.mTvFaxianWeizhi = null;

    // Removing the listener ends the view's reference to the fragment.
    viewLlFaxianWeizhi.setOnClickListener(null);
    viewLlFaxianWeizhi = null;
  }
}
