/*
 * Looks up every view a TimeQueryActivity uses inside a given root view, stores each one in the
 * activity's matching field, and sends clicks on eleven of them to the activity's single
 * onViewClicked handler. The constructor must run after the activity's layout is in place, because
 * each lookup is required: ButterKnife's Utils throws IllegalStateException when an id is missing
 * or the view has another type. Views that get a click listener are also kept in this object's
 * private fields, so unbind can first null the activity's fields and then replace those listeners.
 * unbind is allowed exactly once per binding.
 */
package com.fenvilia.wisdomstation.activity.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TimeQueryActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  /**
   * Held until unbind; null afterwards is what marks the bindings as cleared.
   */
  private TimeQueryActivity target;

  /**
   * Each of these click fields keeps a view that was given a listener here, so unbind can reach it
   * again after the activity's own field has been nulled.
   */
  private View ivBackClick;
  private View rlNumSearchClick;
  private View rlStationSearchClick;
  private View llScanClick;
  private View rlStartStationClick;
  private View ivChangeStationClick;
  private View rlEndStationClick;
  private View llChoiceDateClick;
  private View tvCleanClick;
  private View btnSearchClick;
  private View tvTrainNoClick;

  /**
   * Uses the window's decor view as the search root, so it only works once setContentView has run;
   * before that every required lookup throws.
   */
  public TimeQueryActivity_ViewBinding(TimeQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeQueryActivity_ViewBinding(final TimeQueryActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that is both stored in a field and wired to a click
    // handler.
    View view;
    // The description string is used only in the exception message when the id is not found, so it
    // names the field a maintainer must look for in the layout.
    target.layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vHistoryLine = Utils.findRequiredView(source, R.id.v_history_line, "field 'vHistoryLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumSearch = Utils.findRequiredViewAsType(source, R.id.tv_num_search, "field 'tvNumSearch'", TextView.class);
    target.tvStationSearch = Utils.findRequiredViewAsType(source, R.id.tv_station_search, "field 'tvStationSearch'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIsToday = Utils.findRequiredViewAsType(source, R.id.tv_is_today, "field 'tvIsToday'", TextView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    // For click targets the view is found once as a plain View, then castView checks the concrete
    // type for the field (throwing on a mismatch), and the same view is remembered and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // Debouncing means that rapid repeated taps reach onViewClicked only once instead of opening
    // screens or firing searches twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same handler with itself as the argument, so onViewClicked
        // has to tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_num_search, "field 'rlNumSearch' and method 'onViewClicked'");
    target.rlNumSearch = Utils.castView(view, R.id.rl_num_search, "field 'rlNumSearch'", RelativeLayout.class);
    rlNumSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_station_search, "field 'rlStationSearch' and method 'onViewClicked'");
    target.rlStationSearch = Utils.castView(view, R.id.rl_station_search, "field 'rlStationSearch'", RelativeLayout.class);
    rlStationSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_station, "field 'rlStartStation' and method 'onViewClicked'");
    target.rlStartStation = Utils.castView(view, R.id.rl_start_station, "field 'rlStartStation'", RelativeLayout.class);
    rlStartStationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_station, "field 'ivChangeStation' and method 'onViewClicked'");
    target.ivChangeStation = Utils.castView(view, R.id.iv_change_station, "field 'ivChangeStation'", ImageView.class);
    ivChangeStationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_station, "field 'rlEndStation' and method 'onViewClicked'");
    target.rlEndStation = Utils.castView(view, R.id.rl_end_station, "field 'rlEndStation'", RelativeLayout.class);
    rlEndStationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choice_date, "field 'llChoiceDate' and method 'onViewClicked'");
    target.llChoiceDate = Utils.castView(view, R.id.ll_choice_date, "field 'llChoiceDate'", LinearLayout.class);
    llChoiceDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'llStation'", LinearLayout.class);
    // The two record lists are only bound as fields and get no listener here.
    target.recordRv1 = Utils.findRequiredViewAsType(source, R.id.activity_punctual_record1, "field 'recordRv1'", RecyclerView.class);
    target.recordRv2 = Utils.findRequiredViewAsType(source, R.id.activity_punctual_record2, "field 'recordRv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_trainNo, "field 'tvTrainNo' and method 'onViewClicked'");
    target.tvTrainNo = Utils.castView(view, R.id.tv_trainNo, "field 'tvTrainNo'", TextView.class);
    tvTrainNoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeQueryActivity target = this.target;
    // A second call fails fast here, before any field is touched, so each binding must be unbound
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even this call's own later steps cannot be repeated by another unbind.
    this.target = null;

    // Nulling the activity's view fields drops its references into the destroyed view tree; code
    // that reads these fields after unbind sees null.
    target.layoutTitle = null;
    target.vLine = null;
    target.vHistoryLine = null;
    target.tvTitle = null;
    target.tvNumSearch = null;
    target.tvStationSearch = null;
    target.tvDate = null;
    target.tvIsToday = null;
    target.llSearchHistory = null;
    target.rlNum = null;
    target.ivBack = null;
    target.tvRight = null;
    target.rlNumSearch = null;
    target.rlStationSearch = null;
    target.llScan = null;
    target.tvStartStation = null;
    target.rlStartStation = null;
    target.ivChangeStation = null;
    target.tvEndStation = null;
    target.rlEndStation = null;
    target.llChoiceDate = null;
    target.tvClean = null;
    target.btnSearch = null;
    target.llStation = null;
    target.recordRv1 = null;
    target.recordRv2 = null;
    target.tvTrainNo = null;

    // Each wired view gets whatever listener DotOnclickListener.getDotOnclickListener returns for
    // null in place of the debounced one, and the click field is then nulled so this binding no
    // longer holds the view.
    ivBackClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackClick = null;
    rlNumSearchClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlNumSearchClick = null;
    rlStationSearchClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlStationSearchClick = null;
    llScanClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llScanClick = null;
    rlStartStationClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlStartStationClick = null;
    ivChangeStationClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivChangeStationClick = null;
    rlEndStationClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlEndStationClick = null;
    llChoiceDateClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    llChoiceDateClick = null;
    tvCleanClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvCleanClick = null;
    btnSearchClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    btnSearchClick = null;
    tvTrainNoClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvTrainNoClick = null;
  }
}
