/*
 * Connects TrainPositionActivity to its layout. It finds eight views by id and assigns them to the
 * activity's fields. It also attaches click listeners to the back and add-trip views, and both
 * forward to onViewClicked. unbind clears those fields and removes both listeners; it can run
 * once, and a second call throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainPositionActivity_ViewBinding implements Unbinder {
  private TrainPositionActivity target;

  private View view2131296723;

  private View view2131296368;

  @UiThread
  public TrainPositionActivity_ViewBinding(TrainPositionActivity target) {
    // This form searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainPositionActivity_ViewBinding(final TrainPositionActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.startText = Utils.findRequiredViewAsType(source, R.id.activity_train_position_start, "field 'startText'", TextView.class);
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.activity_train_position_start_time, "field 'startTimeText'", TextView.class);
    target.trainText = Utils.findRequiredViewAsType(source, R.id.activity_train_position_train, "field 'trainText'", TextView.class);
    target.trainTimeText = Utils.findRequiredViewAsType(source, R.id.activity_train_position_train_time, "field 'trainTimeText'", TextView.class);
    target.arriveText = Utils.findRequiredViewAsType(source, R.id.activity_train_position_arrive, "field 'arriveText'", TextView.class);
    target.arriveTimeText = Utils.findRequiredViewAsType(source, R.id.activity_train_position_arrive_time, "field 'arriveTimeText'", TextView.class);
    target.trainLv = Utils.findRequiredViewAsType(source, R.id.activity_train_position_lv, "field 'trainLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so that unbind can later remove this view's listener.
    view2131296723 = view;
    // The debouncing listener passes clicks to doClick; onViewClicked then tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring as the back button, so both clicks reach the same handler.
    view = Utils.findRequiredView(source, R.id.activity_train_add_trip, "method 'onViewClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.startText = null;
    target.startTimeText = null;
    target.trainText = null;
    target.trainTimeText = null;
    target.arriveText = null;
    target.arriveTimeText = null;
    target.trainLv = null;

    // Removing the listeners drops their hold on the activity before the views are let go.
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
