/*
 * Binds TrafficRoutesActivty's travel plan radio group and four text views under a root view. Four
 * views, two of those text views plus the back button and an add view, send their clicks to
 * onClick(View), so onClick must branch on the view it receives. This class keeps those four
 * views, and unbind uses them to replace their listeners after nulling the activity's five fields.
 * unbind works only once.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds TrafficRoutesActivty's views and sends their clicks to onClick.
 */
public class TrafficRoutesActivty_ViewBinding implements Unbinder {
  private TrafficRoutesActivty target;

  private View view_iv_back;
  private View view_activity_traffic_routes_add;
  private View view_tv_select_site;
  private View view_tv_travel_time;

  /**
   * The decor view is the root, so the activity's layout must be set before this is built.
   */
  public TrafficRoutesActivty_ViewBinding(TrafficRoutesActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrafficRoutesActivty_ViewBinding(final TrafficRoutesActivty target, View source) {
    this.target = target;

    View view;
    // The radio group is only stored; this binding attaches no checked-change listener to it.
    target.rgTravelPlan = Utils.findRequiredViewAsType(source, R.id.rg_travel_plan, "field 'rgTravelPlan'", RadioGroup.class);
    target.tvPrompts = Utils.findRequiredViewAsType(source, R.id.tv_prompts, "field 'tvPrompts'", TextView.class);
    // One lookup feeds both the field and the listener; the description names both, so an error
    // about a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_travel_time, "field 'tvTravelTime' and method 'onClick'");
    target.tvTravelTime = Utils.castView(view, R.id.tv_travel_time, "field 'tvTravelTime'", TextView.class);
    view_tv_travel_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_site, "field 'tvSelectSite' and method 'onClick'");
    target.tvSelectSite = Utils.castView(view, R.id.tv_select_site, "field 'tvSelectSite'", TextView.class);
    view_tv_select_site = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSiteName has a field but no click listener.
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable but with no activity field; view_activity_traffic_routes_add is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.activity_traffic_routes_add, "method 'onClick'");
    view_activity_traffic_routes_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrafficRoutesActivty target = this.target;
    // Guards against a repeated unbind, since this.target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTravelPlan = null;
    target.tvPrompts = null;
    target.tvTravelTime = null;
    target.tvSelectSite = null;
    target.tvSiteName = null;
    // The replaced listener captured target, so swapping it out releases the activity from the
    // view.
    view_iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_iv_back = null;
    view_activity_traffic_routes_add.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_activity_traffic_routes_add = null;
    view_tv_select_site.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_select_site = null;
    view_tv_travel_time.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_travel_time = null;
  }
}
