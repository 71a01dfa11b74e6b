/*
 * Binds the station-list screen's back arrow, title, refresh layout and list view to its fields,
 * and routes back-arrow clicks to onViewClicked. The one-argument constructor searches from the
 * window's decor view. unbind clears the fields and swaps out the click listener, and it throws if
 * run twice.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class StationTrafficBusMainActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private StationTrafficBusMainActivity target;

  private View ivBackView;

  public StationTrafficBusMainActivity_ViewBinding(StationTrafficBusMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficBusMainActivity_ViewBinding(final StationTrafficBusMainActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept apart from mIvBack so unbind can still reach the view after that field is nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvBusMain = Utils.findRequiredViewAsType(source, R.id.lv_bus_main, "field 'lvBusMain'", ListView.class);
  }

  @Override
  public void unbind() {
    StationTrafficBusMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.refreshLayout = null;
    target.lvBusMain = null;

    // Replacing the listener drops the debounced one, which captured target, from the view before
    // the reference is released.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
  }
}
