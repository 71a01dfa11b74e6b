/*
 * Connects TrafficDetailsActivity's annotated fields to views in the given root and wires its
 * click handlers. The constructor looks up each required view by id, assigns it to the target and
 * gives the toggle and back views debouncing listeners. Both listeners forward the clicked view to
 * onViewClicked(View). unbind clears those fields and replaces both listeners, and it can succeed
 * only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TrafficDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; a null value marks the bindings as already cleared.
   */
  private TrafficDetailsActivity target;

  /**
   * Kept so that unbind can reset the listener on the toggle view.
   */
  private View view7f090085;

  /**
   * Kept so that unbind can reset the listener on the back view.
   */
  private View view7f090246;

  int _talking_data_codeless_plugin_modified;

  public TrafficDetailsActivity_ViewBinding(TrafficDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficDetailsActivity_ViewBinding(final TrafficDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.stationLv = Utils.findRequiredViewAsType(source, R.id.activity_traffic_details_lv, "field 'stationLv'", ListView.class);
    // Looked up once as a plain View because the same view is both the returnTv field and a click
    // source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.activity_traffic_details_return, "field 'returnTv' and method 'onViewClicked'");
    target.returnTv = Utils.castView(view, R.id.activity_traffic_details_return, "field 'returnTv'", TextView.class);
    view7f090085 = view;
    // The clicked view is passed through, so onViewClicked can choose its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goNameTv = Utils.findRequiredViewAsType(source, R.id.activity_traffic_details_go_name, "field 'goNameTv'", TextView.class);
    target.goTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_traffic_details_go_time, "field 'goTimeTv'", TextView.class);
    target.backNameTv = Utils.findRequiredViewAsType(source, R.id.activity_traffic_details_back_name, "field 'backNameTv'", TextView.class);
    target.backTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_traffic_details_back_time, "field 'backTimeTv'", TextView.class);
    // The back view has no field and is only used as a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrafficDetailsActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.stationLv = null;
    target.returnTv = null;
    target.goNameTv = null;
    target.goTimeTv = null;
    target.backNameTv = null;
    target.backTimeTv = null;

    // The listener is replaced with whatever DotOnclickListener.getDotOnclickListener(null)
    // returns, rather than set to plain null.
    view7f090085.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090085 = null;
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
