/*
 * Binds the view fields of TrainPositionMapActivity to views found by id inside a source view, and
 * sends clicks on the back button to target.onViewClicked through a debouncing listener. unbind
 * then clears the fields and the listener, and it may run only once.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainPositionMapActivity_ViewBinding implements Unbinder {
  private TrainPositionMapActivity target;

  private View view2131296754;

  @UiThread
  public TrainPositionMapActivity_ViewBinding(TrainPositionMapActivity target) {
    // With no source given, the window's decor view is searched, so every id must be present in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainPositionMapActivity_ViewBinding(final TrainPositionMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.activity_webview_bar, "field 'bar'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvTrainDate = Utils.findRequiredViewAsType(source, R.id.tv_train_date, "field 'tvTrainDate'", TextView.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvSationBn = Utils.findRequiredViewAsType(source, R.id.tv_station_bn, "field 'tvSationBn'", TextView.class);
    target.mTripLineAddViewAddstationview = Utils.findRequiredViewAsType(source, R.id.trip_line_add_view_addstationview, "field 'mTripLineAddViewAddstationview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The back view is kept so that unbind can remove its listener.
    view2131296754 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainPositionMapActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.bar = null;
    target.webview = null;
    target.tvTrainDate = null;
    target.tvTrainNo = null;
    target.tvSationBn = null;
    target.mTripLineAddViewAddstationview = null;

    // Removing the listener stops the back view from keeping a reference to the activity after
    // unbinding.
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
  }
}
