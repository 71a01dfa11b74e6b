/*
 * Wires each widget field of a SearchStationAdapter.ViewHolder to the matching view in one
 * inflated search row, and clears those fields again on unbind. The constructor does every lookup
 * up front. A row layout that lacks any of the eleven ids therefore fails when the holder is
 * built, not later when getView touches the field.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class SearchStationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a second unbind is detected.
   */
  private SearchStationAdapter.ViewHolder target;

  @UiThread
  public SearchStationAdapter$ViewHolder_ViewBinding(SearchStationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in the source tree and casts it to the given type; the
    // quoted field name only appears in the error raised when the view is absent or of another
    // type.
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvTrainType = Utils.findRequiredViewAsType(source, R.id.tv_train_type, "field 'tvTrainType'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvIsday = Utils.findRequiredViewAsType(source, R.id.tv_isday, "field 'tvIsday'", TextView.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvBottom'", TextView.class);
    target.ivIschoice = Utils.findRequiredViewAsType(source, R.id.iv_ischoice, "field 'ivIschoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the throw above.
    this.target = null;

    // Dropping the view references lets the row views be collected even if the holder object lives
    // on.
    target.tvTrainNo = null;
    target.tvStartStation = null;
    target.tvStartTime = null;
    target.tvUseTime = null;
    target.tvTrainType = null;
    target.tvEndStation = null;
    target.tvEndTime = null;
    target.tvIsday = null;
    target.rlMsg = null;
    target.tvBottom = null;
    target.ivIschoice = null;
  }
}
