/*
 * Connects TrainSearchActivity to its layout. The constructor stores six clickable views in
 * activity fields and binds four list or container views without listeners. It sends taps from
 * seven views, including the start/end swap icon, to the single onViewClicked handler. Each
 * clickable view is also kept in a private field, so unbind can clear the activity's fields,
 * detach every listener and mark the binding spent; unbind may be called once.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.StationTrain;
import com.fenvilia.wisdomstation.bean.TrainHistory;
import com.fenvilia.wisdomstation.bean.TrainStationSearch;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.TrainKeyboardPop;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrainSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private TrainSearchActivity target;

  /**
   * This and the six view fields below exist only so unbind can remove the listeners set in the
   * constructor.
   */
  private View view_iv_back;

  private View view_tv_start_station;

  private View view_tv_end_station;

  private View view_tv_reset;

  private View view_et_keys;

  private View view_ll_clear;

  private View view_iv_change_begin_end;

  /**
   * Lookups run in order and each is required, so the first id absent from source throws and the
   * later fields stay unset.
   */
  public TrainSearchActivity_ViewBinding(final TrainSearchActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the found view's type and fails with the field name if it is not an
    // ImageView.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    // Every listener passes the clicked view itself, so onViewClicked must tell the seven sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_station, "field 'tvStartStation' and method 'onViewClicked'");
    target.tvStartStation = Utils.castView(view, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    view_tv_start_station = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_station, "field 'tvEndStation' and method 'onViewClicked'");
    target.tvEndStation = Utils.castView(view, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    view_tv_end_station = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view_tv_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_keys, "field 'etKeys' and method 'onViewClicked'");
    // Cast to TextView, so any TextView subclass placed under this id in the layout passes the
    // check.
    target.etKeys = Utils.castView(view, R.id.et_keys, "field 'etKeys'", TextView.class);
    view_et_keys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view_ll_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views get fields only; no listener is attached, so unbind has nothing to detach
    // for them.
    target.lvSearchResults = Utils.findRequiredViewAsType(source, R.id.lv_search_results, "field 'lvSearchResults'", ListView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.lvStationTrains = Utils.findRequiredViewAsType(source, R.id.lv_station_trains, "field 'lvStationTrains'", ListView.class);
    // Bound for clicks only: no activity field receives this view, so the private field is its
    // sole reference here.
    view = Utils.findRequiredView(source, R.id.iv_change_begin_end, "method 'onViewClicked'");
    view_iv_change_begin_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrainSearchActivity target = this.target;
    // A second call fails here because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the guard above trips on any later call.
    this.target = null;

    // Fields are nulled first and listeners removed after, so the activity keeps no views and the
    // views keep no callbacks into it.
    target.mIvBack = null;
    target.tvStartStation = null;
    target.tvEndStation = null;
    target.tvReset = null;
    target.etKeys = null;
    target.llClear = null;
    target.lvSearchResults = null;
    target.llSearchResult = null;
    target.lvHistory = null;
    target.lvStationTrains = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_start_station.setOnClickListener(null);
    view_tv_start_station = null;
    view_tv_end_station.setOnClickListener(null);
    view_tv_end_station = null;
    view_tv_reset.setOnClickListener(null);
    view_tv_reset = null;
    view_et_keys.setOnClickListener(null);
    view_et_keys = null;
    view_ll_clear.setOnClickListener(null);
    view_ll_clear = null;
    view_iv_change_begin_end.setOnClickListener(null);
    view_iv_change_begin_end = null;
  }
}
