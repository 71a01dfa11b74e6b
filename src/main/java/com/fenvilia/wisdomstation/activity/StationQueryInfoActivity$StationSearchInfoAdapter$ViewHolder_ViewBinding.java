/*
 * Binds the ten row views of a station-list ViewHolder from an inflated row layout, looking each
 * up by resource id, and clears them again in unbind. The constructor fills every field at once,
 * so the holder is usable as soon as it returns. unbind may run only once, because it empties
 * target and a second call throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StationQueryInfoActivity$StationSearchInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private StationQueryInfoActivity.StationSearchInfoAdapter.ViewHolder target;

  @UiThread
  public StationQueryInfoActivity$StationSearchInfoAdapter$ViewHolder_ViewBinding(StationQueryInfoActivity.StationSearchInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description appears only in the error Utils raises when the id is absent
    // from source.
    target.vTop = Utils.findRequiredView(source, R.id.item_station_search_info_v_top, "field 'vTop'");
    target.vBottom = Utils.findRequiredView(source, R.id.item_station_search_info_v_bottom, "field 'vBottom'");
    // The AsType lookup also casts the found view to TextView, failing with the same field
    // description if it is another type.
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.item_station_search_info_station, "field 'tvStation'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.item_station_search_info_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStopTime = Utils.findRequiredViewAsType(source, R.id.item_station_search_info_stop, "field 'tvStopTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.item_station_search_info_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.tvPunctual = Utils.findRequiredViewAsType(source, R.id.item_station_search_info_punctual, "field 'tvPunctual'", TextView.class);
    target.vDiscGray = Utils.findRequiredView(source, R.id.item_station_search_info_gray, "field 'vDiscGray'");
    target.vDisc = Utils.findRequiredView(source, R.id.item_station_search_info_disc, "field 'vDisc'");
    target.vDiscLong = Utils.findRequiredView(source, R.id.item_station_search_info_disc_long, "field 'vDiscLong'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StationQueryInfoActivity.StationSearchInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call reaches the exception above.
    this.target = null;

    target.vTop = null;
    target.vBottom = null;
    target.tvStation = null;
    target.tvStartTime = null;
    target.tvStopTime = null;
    target.tvArriveTime = null;
    target.tvPunctual = null;
    target.vDiscGray = null;
    target.vDisc = null;
    target.vDiscLong = null;
  }
}
