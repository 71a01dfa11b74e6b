/*
 * Looks up the nine views of one subway-line row inside a given root view and stores them in the
 * matching fields of a SubViewHolder, then sets those fields back to null on unbind. The
 * constructor does every lookup at once, so a missing id or a view of the wrong type fails as soon
 * as the holder is built rather than at first use. unbind may run once per binding, since a second
 * call finds no target and throws.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class StationTrafficSubwayMainActivity$SubAdapter$SubViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private StationTrafficSubwayMainActivity.SubAdapter.SubViewHolder target;

  public StationTrafficSubwayMainActivity$SubAdapter$SubViewHolder_ViewBinding(
      StationTrafficSubwayMainActivity.SubAdapter.SubViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which is used in the error message when
    // the id is absent or the view has another type.
    target.tvBusName = Utils.findRequiredViewAsType(source, R.id.tv_bus_name, "field 'tvBusName'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvPositiveRoute = Utils.findRequiredViewAsType(source, R.id.tv_positive_route, "field 'tvPositiveRoute'", TextView.class);
    target.tvPositiveTime = Utils.findRequiredViewAsType(source, R.id.tv_positive_time, "field 'tvPositiveTime'", TextView.class);
    target.tvNegativeRoute = Utils.findRequiredViewAsType(source, R.id.tv_negative_route, "field 'tvNegativeRoute'", TextView.class);
    target.tvNegativeTime = Utils.findRequiredViewAsType(source, R.id.tv_negative_time, "field 'tvNegativeTime'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llPositiveRoute = Utils.findRequiredViewAsType(source, R.id.ll_positiveRoute, "field 'llPositiveRoute'", LinearLayout.class);
    target.llNegativeRoute = Utils.findRequiredViewAsType(source, R.id.ll_negativeRoute, "field 'llNegativeRoute'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StationTrafficSubwayMainActivity.SubAdapter.SubViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusName = null;
    target.tvTicketPrice = null;
    target.tvPositiveRoute = null;
    target.tvPositiveTime = null;
    target.tvNegativeRoute = null;
    target.tvNegativeTime = null;
    target.llRoot = null;
    target.llPositiveRoute = null;
    target.llNegativeRoute = null;
  }
}
