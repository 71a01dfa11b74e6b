/*
 * Connects one list row's views to a PunctualInfoActivity.InfoAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id inside the row's source view and writes
 * it into the matching holder field. unbind nulls the same fields and drops the holder reference,
 * so it can run only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class PunctualInfoActivity$InfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PunctualInfoActivity.InfoAdapter.ViewHolder target;

  @UiThread
  public PunctualInfoActivity$InfoAdapter$ViewHolder_ViewBinding(
      PunctualInfoActivity.InfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The findRequired helpers throw when the id is absent from the row layout, naming the field
    // in the message, instead of leaving a null field. The AsType variant also checks the view's
    // class.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.item_ll_root, "field 'llRoot'", LinearLayout.class);
    target.vTop = Utils.findRequiredView(source, R.id.item_v_top, "field 'vTop'");
    target.vGray = Utils.findRequiredView(source, R.id.item_v_gray, "field 'vGray'");
    target.vBlue = Utils.findRequiredView(source, R.id.item_v_blue, "field 'vBlue'");
    target.vLong = Utils.findRequiredView(source, R.id.item_v_long, "field 'vLong'");
    target.vBottom = Utils.findRequiredView(source, R.id.item_v_bottom, "field 'vBottom'");
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.item_tv_station, "field 'tvStation'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.item_tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.tvStopTime = Utils.findRequiredViewAsType(source, R.id.item_tv_stop_time, "field 'tvStopTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.item_tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvPunctual = Utils.findRequiredViewAsType(source, R.id.item_tv_punctual, "field 'tvPunctual'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunctualInfoActivity.InfoAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.vTop = null;
    target.vGray = null;
    target.vBlue = null;
    target.vLong = null;
    target.vBottom = null;
    target.tvStation = null;
    target.tvArriveTime = null;
    target.tvStopTime = null;
    target.tvStartTime = null;
    target.tvPunctual = null;
  }
}
