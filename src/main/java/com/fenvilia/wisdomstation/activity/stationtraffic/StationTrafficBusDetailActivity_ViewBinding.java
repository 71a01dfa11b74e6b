/*
 * Connects the detail screen's layout views to its fields and routes its clicks: iv_back calls
 * onViewClicked(View) and tv_back calls the no-argument onViewClicked. The one-argument
 * constructor uses the window's decor view as the search root. unbind nulls every bound field and
 * replaces both click listeners, and it may run only once.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class StationTrafficBusDetailActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private StationTrafficBusDetailActivity target;

  /**
   * The clickable views are kept here so unbind can still reach them after the target's fields are
   * nulled.
   */
  private View tvBackView;

  private View ivBackView;

  public StationTrafficBusDetailActivity_ViewBinding(StationTrafficBusDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficBusDetailActivity_ViewBinding(final StationTrafficBusDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the target's switch on getId picks the back action.
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvBusfeq = Utils.findRequiredViewAsType(source, R.id.tv_busfeq, "field 'tvBusfeq'", TextView.class);
    target.lvBusDetail = Utils.findRequiredViewAsType(source, R.id.lv_bus_detail, "field 'lvBusDetail'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which swaps the two line ids and fetches again.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StationTrafficBusDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.tvRoute = null;
    target.tvTimes = null;
    target.tvBusfeq = null;
    target.lvBusDetail = null;
    target.tvBack = null;

    // Replacing the listener drops the debounced one, which captured target, before the view
    // reference is released.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;

    tvBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvBackView = null;
  }
}
