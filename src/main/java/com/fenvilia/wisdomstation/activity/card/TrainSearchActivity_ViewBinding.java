/*
 * Wires TrainSearchActivity's annotated views to its fields and routes clicks on five views to
 * onViewClicked. The one-argument constructor searches the window's decor view, so the content
 * view must be set before binding. A view that has both a field and a click method is found once,
 * cast to TextView and kept in a private field so that unbind can detach its listener. iv_back and
 * iv_change_begin_end get only a listener.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TrainSearchActivity_ViewBinding implements Unbinder {

    int _talking_data_codeless_plugin_modified;
  private TrainSearchActivity target;

  private View startStationView;
  private View endStationView;
  private View dateView;
  private View backView;
  private View changeBeginEndView;

  public TrainSearchActivity_ViewBinding(TrainSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainSearchActivity_ViewBinding(final TrainSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_station, "field 'tvStartStation' and method 'onViewClicked'");
    target.tvStartStation = Utils.castView(view, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    startStationView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the clicked view to
    // onViewClicked, whose switch tells the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_station, "field 'tvEndStation' and method 'onViewClicked'");
    target.tvEndStation = Utils.castView(view, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    endStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click method, so they are only looked up with a type check and are
    // not kept for unbind.
    target.lvStationTrains = Utils.findRequiredViewAsType(source, R.id.lv_station_trains, "field 'lvStationTrains'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_begin_end, "method 'onViewClicked'");
    changeBeginEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainSearchActivity target = this.target;
    // A repeated unbind throws here. Otherwise the activity's fields are cleared first. Then each
    // stored view has its listener replaced by the one getDotOnclickListener(null) returns, which
    // drops the listener that called into the activity, and the stored reference is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartStation = null;
    target.tvEndStation = null;
    target.lvStationTrains = null;
    target.tvTitle = null;
    target.tvToday = null;
    target.tvDate = null;

    startStationView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    startStationView = null;
    endStationView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    endStationView = null;
    dateView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    dateView = null;
    backView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    backView = null;
    changeBeginEndView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    changeBeginEndView = null;
  }
}
