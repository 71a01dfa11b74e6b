/*
 * Binds the five views of one train-list row onto its ViewHolder and clears them again. The
 * constructor finds each view by id in the inflated row and casts it to the field's type. unbind
 * clears the target before the fields, so it can run once and a second call throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainPositionActivity$TrainListAdatater$ViewHolder_ViewBinding implements Unbinder {
  private TrainPositionActivity.TrainListAdatater.ViewHolder target;

  @UiThread
  public TrainPositionActivity$TrainListAdatater$ViewHolder_ViewBinding(TrainPositionActivity.TrainListAdatater.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view is not the
    // requested class, and the quoted text names the field in that error.
    target.trainIv = Utils.findRequiredViewAsType(source, R.id.item_train_list_iv, "field 'trainIv'", ImageView.class);
    target.trainStopPointTv = Utils.findRequiredViewAsType(source, R.id.item_train_list_stop_point, "field 'trainStopPointTv'", TextView.class);
    target.trainStartTimeTv = Utils.findRequiredViewAsType(source, R.id.item_train_list_start_time, "field 'trainStartTimeTv'", TextView.class);
    target.trainTimeTv = Utils.findRequiredViewAsType(source, R.id.item_train_list_time, "field 'trainTimeTv'", TextView.class);
    target.trainPunctualityTv = Utils.findRequiredViewAsType(source, R.id.item_train_list_punctuality, "field 'trainPunctualityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainPositionActivity.TrainListAdatater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to the row's views.
    target.trainIv = null;
    target.trainStopPointTv = null;
    target.trainStartTimeTv = null;
    target.trainTimeTv = null;
    target.trainPunctualityTv = null;
  }
}
