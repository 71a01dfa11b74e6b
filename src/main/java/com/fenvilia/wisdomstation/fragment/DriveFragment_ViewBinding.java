/*
 * Connects a DriveFragment to its inflated view tree. The constructor looks up each view by id,
 * stores it in the fragment's fields, and gives the three route rows and the ll_nav view
 * debouncing click listeners that forward to onViewClicked. These four clickable views are also
 * kept here, because unbind needs them later. unbind nulls the fragment's view fields, replaces
 * the four listeners and can run only once; DriveFragment calls it from onDestroyView after
 * destroying the map.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class DriveFragment_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Cleared at the start of unbind; null marks the binding as finished.
   */
  private DriveFragment target;

  /**
   * Holds the ll_method_one view so unbind can replace its listener; the next three fields hold
   * ll_method_two, ll_method_three and ll_nav, in that order.
   */
  private View view2131297106;

  private View view2131297108;

  private View view2131297107;

  private View view2131297114;

  public DriveFragment_ViewBinding(final DriveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception quoting the description string when the id is
    // absent or the view has another type, so a layout lacking any of these views cannot bind.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
    target.tvMethodOneName = Utils.findRequiredViewAsType(source, R.id.tv_method_one_name, "field 'tvMethodOneName'", TextView.class);
    target.tvMethodOneTime = Utils.findRequiredViewAsType(source, R.id.tv_method_one_time, "field 'tvMethodOneTime'", TextView.class);
    target.tvMethodOneFar = Utils.findRequiredViewAsType(source, R.id.tv_method_one_far, "field 'tvMethodOneFar'", TextView.class);
    // Looked up once as a plain view, so the same instance serves as the field, as the click
    // source and as the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_method_one, "field 'llMethodOne' and method 'onViewClicked'");
    target.llMethodOne = Utils.castView(view, R.id.ll_method_one, "field 'llMethodOne'", LinearLayout.class);
    view2131297106 = view;
    // The listener captures the final target, so the view keeps a path to the fragment until
    // unbind swaps the listener out; DebouncingOnClickListener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMethodTwoName = Utils.findRequiredViewAsType(source, R.id.tv_method_two_name, "field 'tvMethodTwoName'", TextView.class);
    target.tvMethodTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_method_two_time, "field 'tvMethodTwoTime'", TextView.class);
    target.tvMethodTwoFar = Utils.findRequiredViewAsType(source, R.id.tv_method_two_far, "field 'tvMethodTwoFar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_method_two, "field 'llMethodTwo' and method 'onViewClicked'");
    target.llMethodTwo = Utils.castView(view, R.id.ll_method_two, "field 'llMethodTwo'", LinearLayout.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMethodThreeName = Utils.findRequiredViewAsType(source, R.id.tv_method_three_name, "field 'tvMethodThreeName'", TextView.class);
    target.tvMethodThreeTime = Utils.findRequiredViewAsType(source, R.id.tv_method_three_time, "field 'tvMethodThreeTime'", TextView.class);
    target.tvMethodThreeFar = Utils.findRequiredViewAsType(source, R.id.tv_method_three_far, "field 'tvMethodThreeFar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_method_three, "field 'llMethodThree' and method 'onViewClicked'");
    target.llMethodThree = Utils.castView(view, R.id.ll_method_three, "field 'llMethodThree'", LinearLayout.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // ll_nav has no field in the fragment, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_nav, "method 'onViewClicked'");
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriveFragment target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the fragment is null, which is why DriveFragment destroys the
    // map before calling unbind.
    target.mapView = null;
    target.tvMethodOneName = null;
    target.tvMethodOneTime = null;
    target.tvMethodOneFar = null;
    target.llMethodOne = null;
    target.tvMethodTwoName = null;
    target.tvMethodTwoTime = null;
    target.tvMethodTwoFar = null;
    target.llMethodTwo = null;
    target.tvMethodThreeName = null;
    target.tvMethodThreeTime = null;
    target.tvMethodThreeFar = null;
    target.llMethodThree = null;
    target.llRoot = null;

    // Replacing each listener removes the one that captured target, so these views no longer reach
    // the fragment.
    view2131297106.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297106 = null;
    view2131297108.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297108 = null;
    view2131297107.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297107 = null;
    view2131297114.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297114 = null;
  }
}
