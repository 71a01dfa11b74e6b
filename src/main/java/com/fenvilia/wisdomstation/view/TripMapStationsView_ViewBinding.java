/*
 * Fills and clears the @BindView fields of TripMapStationsView. The constructor looks up each of
 * the five child views by id under source and stores it in the target. unbind nulls them all and
 * drops the target, so a second call throws. ButterKnife.bind in TripMapStationsView.init reaches
 * this class.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TripMapStationsView_ViewBinding implements Unbinder {
  private TripMapStationsView target;

  public TripMapStationsView_ViewBinding(TripMapStationsView target) {
    // Searches the view's own tree.
    this(target, target);
  }

  public TripMapStationsView_ViewBinding(TripMapStationsView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or, for the typed ones, is another view
    // class. The quoted field description goes into the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewLeftLine = Utils.findRequiredView(source, R.id.view_left_line, "field 'viewLeftLine'");
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.viewRightLine = Utils.findRequiredView(source, R.id.view_right_line, "field 'viewRightLine'");
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
  }

  @Override
  public void unbind() {
    TripMapStationsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.viewLeftLine = null;
    target.ivImg = null;
    target.viewRightLine = null;
    target.tvStation = null;
  }
}
