/*
 * Connects a TransferAdapter.ViewHolder to the views of its inflated row. The constructor looks up
 * each TextView by resource id inside the given row view and stores it in the matching holder
 * field. unbind later clears those fields again. The holder kept in target is the only state: it
 * is non-null from construction until the first unbind, and a second unbind throws instead of
 * running silently.
 */
package com.fenvilia.wisdomstation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TransferAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private TransferAdapter.ViewHolder target;

  @UiThread
  public TransferAdapter$ViewHolder_ViewBinding(TransferAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source, so ids resolve inside this one row rather than the
    // whole screen. Utils.findRequiredViewAsType throws if the id is absent or the view is not a
    // TextView, and the quoted field name appears in that error message.
    target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_total_time, "field 'totalTimeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_time, "field 'timeTv'", TextView.class);
    target.station1Tv = Utils.findRequiredViewAsType(source, R.id.item_transfer_station_1, "field 'station1Tv'", TextView.class);
    target.station2Tv = Utils.findRequiredViewAsType(source, R.id.item_transfer_station_2, "field 'station2Tv'", TextView.class);
    target.station3Tv = Utils.findRequiredViewAsType(source, R.id.item_transfer_station_3, "field 'station3Tv'", TextView.class);
    target.oneTrainTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_one_train, "field 'oneTrainTv'", TextView.class);
    target.oneTimeTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_one_time, "field 'oneTimeTv'", TextView.class);
    target.twoTrainTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_two_train, "field 'twoTrainTv'", TextView.class);
    target.twoTimeTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_two_time, "field 'twoTimeTv'", TextView.class);
    target.oneShangwuTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_one_shangwu, "field 'oneShangwuTv'", TextView.class);
    target.oneYidengTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_one_yideng, "field 'oneYidengTv'", TextView.class);
    target.oneErdengTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_one_erdeng, "field 'oneErdengTv'", TextView.class);
    target.oneWuzuoTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_one_wuzuo, "field 'oneWuzuoTv'", TextView.class);
    target.twoShangwuTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_two_shangwu, "field 'twoShangwuTv'", TextView.class);
    target.twoYidengTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_two_yideng, "field 'twoYidengTv'", TextView.class);
    target.twoErdengTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_two_erdeng, "field 'twoErdengTv'", TextView.class);
    target.twoWuzuoTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_two_wuzuo, "field 'twoWuzuoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and clearing it before touching any field makes unbind single-use: a second
    // call finds null and throws at the next line.
    TransferAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row views, so they can be
    // collected even while the holder itself is still referenced.
    target.totalTimeTv = null;
    target.timeTv = null;
    target.station1Tv = null;
    target.station2Tv = null;
    target.station3Tv = null;
    target.oneTrainTv = null;
    target.oneTimeTv = null;
    target.twoTrainTv = null;
    target.twoTimeTv = null;
    target.oneShangwuTv = null;
    target.oneYidengTv = null;
    target.oneErdengTv = null;
    target.oneWuzuoTv = null;
    target.twoShangwuTv = null;
    target.twoYidengTv = null;
    target.twoErdengTv = null;
    target.twoWuzuoTv = null;
  }
}
