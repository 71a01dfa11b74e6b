/*
 * Binds five TrafficActivity fields, four text views and a MainViewPager, under a root view.
 * Clicks on the four text views and on the back button all go to onViewClicked(View) through
 * debouncing listeners, so the activity must tell them apart by the view it receives. The
 * clickable views are also kept here so that unbind, after nulling the activity's fields, can
 * replace each click listener. unbind may run only once.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.view.View;
import android.widget.TextView;
import com.fenvilia.wisdomstation.view.MainViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds TrafficActivity's views and sends their clicks to onViewClicked.
 */
public class TrafficActivity_ViewBinding implements Unbinder {
  private TrafficActivity target;

  private View view_iv_back;
  private View view_tv_start;
  private View view_tv_end;
  private View view_tv_bus;
  private View view_tv_drive;

  /**
   * Uses the decor view as the root; call this only after the content view is set.
   */
  public TrafficActivity_ViewBinding(TrafficActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrafficActivity_ViewBinding(final TrafficActivity target, View source) {
    this.target = target;

    View view;
    // Finding the view once and casting it keeps the tvStart field and its listener on the same
    // view; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view_tv_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the clicked view, the only thing onViewClicked gets to tell
        // start, end, bus, drive and back apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view_tv_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bus, "field 'tvBus' and method 'onViewClicked'");
    target.tvBus = Utils.castView(view, R.id.tv_bus, "field 'tvBus'", TextView.class);
    view_tv_bus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drive, "field 'tvDrive' and method 'onViewClicked'");
    target.tvDrive = Utils.castView(view, R.id.tv_drive, "field 'tvDrive'", TextView.class);
    view_tv_drive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vpDrive is a field only; no listener is attached here.
    target.vpDrive = Utils.findRequiredViewAsType(source, R.id.vp_drive, "field 'vpDrive'", MainViewPager.class);
    // The back button is clickable but has no activity field, so view_iv_back alone keeps it for
    // unbind.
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
    TrafficActivity target = this.target;
    // Throws on the second unbind, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.tvBus = null;
    target.tvDrive = null;
    target.vpDrive = null;
    // The old listener captures target; swapping it for getDotOnclickListener(null)'s result lets
    // the view stop holding the activity.
    view_iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_iv_back = null;
    view_tv_start.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_start = null;
    view_tv_end.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_end = null;
    view_tv_bus.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_bus = null;
    view_tv_drive.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_drive = null;
  }
}
