/*
 * Connects BusLineDetailsActivity's map, bottom sheet list, pager and dot row to their layout
 * views, and sends taps on the bottom sheet and the back icon to onClick. Every lookup is
 * required, so a missing id or a wrong view class throws during construction. unbind may run only
 * once.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;
import com.fenvilia.wisdomstation.view.BusInfoViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds BusLineDetailsActivity's views and sends their clicks to onClick.
 */
public class BusLineDetailsActivity_ViewBinding implements Unbinder {
  private BusLineDetailsActivity target;

  /**
   * Saved so unbind can replace their listeners; the back icon has no activity field, so this is
   * its only reference.
   */
  private View view_iv_back;
  private View view_design_bottom_sheet;

  public BusLineDetailsActivity_ViewBinding(BusLineDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusLineDetailsActivity_ViewBinding(final BusLineDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
    // The sheet is both a field and a click target, so its view is fetched once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.design_bottom_sheet, "field 'designBottomSheet' and method 'onClick'");
    target.designBottomSheet = Utils.castView(view, R.id.design_bottom_sheet, "field 'designBottomSheet'", RelativeLayout.class);
    view_design_bottom_sheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.test_viewpager, "field 'viewPager'", BusInfoViewPager.class);
    target.test_ll_dots = Utils.findRequiredViewAsType(source, R.id.test_ll_dots, "field 'test_ll_dots'", LinearLayout.class);
    // The back icon is found only so it can take a listener; nothing on the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusLineDetailsActivity target = this.target;
    // Checked before target is cleared, so a second unbind throws rather than acting on an
    // activity whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.mRecyclerView = null;
    target.mapView = null;
    target.designBottomSheet = null;
    target.viewPager = null;
    target.test_ll_dots = null;
    // The replacement listener is built from null, so these views no longer hold the anonymous
    // listeners that captured the activity.
    view_iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_iv_back = null;
    view_design_bottom_sheet.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_design_bottom_sheet = null;
  }
}
