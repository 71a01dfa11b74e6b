/*
 * Binds a TrafficTripAddView to its own children. Nine TextView fields of the target are filled.
 * Two views, tv_rebind and the ll_root container, get debouncing listeners that both call the
 * target's onViewClicked, which has to tell them apart by view. unbind() undoes both halves.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds TrafficTripAddView's views and sends their clicks to onViewClicked.
 */
public class TrafficTripAddView_ViewBinding implements Unbinder {
  private TrafficTripAddView target;

  private View view_tv_rebind;
  /**
   * Kept only so unbind() can replace these two listeners.
   */
  private View view_ll_root;

  /**
   * Searches the target's own children.
   */
  public TrafficTripAddView_ViewBinding(TrafficTripAddView target) {
    this(target, target);
  }

  public TrafficTripAddView_ViewBinding(final TrafficTripAddView target, View source) {
    this.target = target;

    View view;
    // Every field lookup is required and typed: a missing id or a view that is not a TextView
    // throws with the quoted field name.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_end, "field 'tvStartEnd'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tv_departureTime, "field 'tvDepartureTime'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTripRoute = Utils.findRequiredViewAsType(source, R.id.tv_tripRoute, "field 'tvTripRoute'", TextView.class);
    target.tvKmLongVia = Utils.findRequiredViewAsType(source, R.id.tv_kmLongVia, "field 'tvKmLongVia'", TextView.class);
    target.tvVia = Utils.findRequiredViewAsType(source, R.id.tv_via, "field 'tvVia'", TextView.class);
    // The rebind view and the root both go to the same handler; neither is stored on the target,
    // only in this binding.
    view = Utils.findRequiredView(source, R.id.tv_rebind, "method 'onViewClicked'");
    view_tv_rebind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClicked'");
    view_ll_root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second unbind() throws. The nine fields are nulled, then both listeners are swapped out,
   * because each anonymous listener captures target and would keep it reachable from its view.
   */
  @Override
  public void unbind() {
    TrafficTripAddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvStartEnd = null;
    target.tvDepartureTime = null;
    target.tvCode = null;
    target.tvTripRoute = null;
    target.tvKmLongVia = null;
    target.tvVia = null;
    view_tv_rebind.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_rebind = null;
    view_ll_root.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_ll_root = null;
  }
}
