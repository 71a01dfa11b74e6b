/*
 * Connects BusRouteActivity's map, route summary texts, icons, list and root layout to their
 * layout views, and sends taps on the route, right, map and back views to one onViewClicked. Every
 * lookup is required, so a layout change that drops an id or changes a view class throws in the
 * constructor. unbind clears the fields, then swaps out the four listeners, and may run only once.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds BusRouteActivity's views and sends their clicks to onViewClicked.
 */
public class BusRouteActivity_ViewBinding implements Unbinder {
  private BusRouteActivity target;

  /**
   * All four click views are kept here, and three of them also in activity fields, because unbind
   * nulls those fields before it resets the listeners.
   */
  private View view_iv_back;
  private View view_tv_right;
  private View view_tv_map;
  private View view_tv_route;

  public BusRouteActivity_ViewBinding(BusRouteActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusRouteActivity_ViewBinding(final BusRouteActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_route, "field 'tvRoute' and method 'onViewClicked'");
    target.tvRoute = Utils.castView(view, R.id.tv_route, "field 'tvRoute'", TextView.class);
    view_tv_route = view;
    // The debouncing listener ignores taps that arrive before it re-enables, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this handler, so onViewClicked has to branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMethodOneName = Utils.findRequiredViewAsType(source, R.id.tv_method_one_name, "field 'tvMethodOneName'", TextView.class);
    target.tvWalk = Utils.findRequiredViewAsType(source, R.id.tv_walk, "field 'tvWalk'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onViewClicked'");
    target.tvMap = Utils.castView(view, R.id.tv_map, "field 'tvMap'", TextView.class);
    view_tv_map = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.ivRoute = Utils.findRequiredViewAsType(source, R.id.iv_route, "field 'ivRoute'", ImageView.class);
    target.lvDrive = Utils.findRequiredViewAsType(source, R.id.lv_drive, "field 'lvDrive'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The back icon is bound only for its click and has no matching field, so view_iv_back is the
    // only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusRouteActivity target = this.target;
    // Throws on a second call because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity no longer holds views of the old layout once it is unbound.
    target.mapView = null;
    target.tvRoute = null;
    target.tvRight = null;
    target.tvMethodOneName = null;
    target.tvWalk = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.tvTitle = null;
    target.tvMap = null;
    target.ivMap = null;
    target.ivRoute = null;
    target.lvDrive = null;
    target.llRoot = null;
    // Replacing each listener with one built from null lets the views drop the anonymous listeners
    // that captured the activity; the saved view is then released too.
    view_iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_iv_back = null;
    view_tv_right.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_right = null;
    view_tv_map.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_map = null;
    view_tv_route.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_route = null;
  }
}
