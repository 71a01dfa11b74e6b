/*
 * Fills and clears the view fields of a HomeTravelAdapter.ViewHolder for a ButterKnife Unbinder.
 * The constructor looks up each of the row's child views by resource id inside the inflated item
 * view and stores it in the matching holder field. unbind later sets every one of those fields
 * back to null. The binding keeps its holder reference only between these two calls, so unbind can
 * succeed once per binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class HomeTravelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and cleared by unbind, which
   * treats null as a sign that unbinding already happened.
   */
  private HomeTravelAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and requires the view found to be of the given class.
   * The quoted field name is used in the error raised when a view is missing, so every id listed
   * must exist in the row layout.
   */
  public HomeTravelAdapter$ViewHolder_ViewBinding(HomeTravelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_travel_share, "field 'tvShare'", TextView.class);
    target.tvDache = Utils.findRequiredViewAsType(source, R.id.tv_travel_dache, "field 'tvDache'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTarvelDate1 = Utils.findRequiredViewAsType(source, R.id.tv_tarvel_date1, "field 'tvTarvelDate1'", TextView.class);
    target.tvTarvelDate2 = Utils.findRequiredViewAsType(source, R.id.tv_tarvel_date2, "field 'tvTarvelDate2'", TextView.class);
    target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
    target.tvTravelTips = Utils.findRequiredViewAsType(source, R.id.tv_travel_tips, "field 'tvTravelTips'", TextView.class);
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTarvelNum = Utils.findRequiredViewAsType(source, R.id.tv_tarvel_num, "field 'tvTarvelNum'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llTravel = Utils.findRequiredViewAsType(source, R.id.ll_travel, "field 'llTravel'", LinearLayout.class);
    target.tvTravelDays = Utils.findRequiredViewAsType(source, R.id.tv_travel_days, "field 'tvTravelDays'", TextView.class);
    target.rlTravel = Utils.findRequiredViewAsType(source, R.id.rl_travel, "field 'rlTravel'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    // The holder field named trainType receives the image view with id iv_train_type.
    target.trainType = Utils.findRequiredViewAsType(source, R.id.iv_train_type, "field 'trainType'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeTravelAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the holder from keeping the row's views reachable after unbinding.
    target.tvShare = null;
    target.tvDache = null;
    target.tvState = null;
    target.tvTarvelDate1 = null;
    target.tvTarvelDate2 = null;
    target.tvTimeTips = null;
    target.tvTravelTips = null;
    target.tvStartStation = null;
    target.tvStartTime = null;
    target.tvTarvelNum = null;
    target.tvEndStation = null;
    target.tvEndTime = null;
    target.llTravel = null;
    target.tvTravelDays = null;
    target.rlTravel = null;
    target.rlState = null;
    target.trainType = null;
  }
}
