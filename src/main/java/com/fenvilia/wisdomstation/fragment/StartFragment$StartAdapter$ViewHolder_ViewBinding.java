/*
 * Binds the eight row views of a StartFragment list item into the fields of its ViewHolder, and
 * releases them again. The constructor looks up each view by id inside the given row view and
 * assigns it, cast to the expected widget type. unbind then clears the same fields. The instance
 * keeps the holder as its target until unbind, which may run only once.
 */
package com.fenvilia.wisdomstation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StartFragment$StartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StartFragment.StartAdapter.ViewHolder target;

  @UiThread
  public StartFragment$StartAdapter$ViewHolder_ViewBinding(StartFragment.StartAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind knows which holder's fields to clear.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the requested class, so the row layout must contain all eight ids.
    target.trainNoText = Utils.findRequiredViewAsType(source, R.id.tv_trainNo, "field 'trainNoText'", TextView.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'indexTv'", TextView.class);
    target.startStationText = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'startStationText'", TextView.class);
    target.endStationText = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'endStationText'", TextView.class);
    target.endStationTimeText = Utils.findRequiredViewAsType(source, R.id.tv_endStationTime, "field 'endStationTimeText'", TextView.class);
    target.exitText = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'exitText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusText'", TextView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFragment.StartAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainNoText = null;
    target.indexTv = null;
    target.startStationText = null;
    target.endStationText = null;
    target.endStationTimeText = null;
    target.exitText = null;
    target.statusText = null;
    target.rootlayout = null;
  }
}
