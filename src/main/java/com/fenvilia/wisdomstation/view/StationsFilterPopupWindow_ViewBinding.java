/*
 * Binds a StationsFilterPopupWindow to its layout. It writes four view fields into the target and
 * attaches debouncing click listeners to six views, all of which call the target's single
 * onViewClicked, so that method has to branch on the clicked view. The six clicked views are also
 * kept here, because unbind() has to reach them again to drop their listeners.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.buyTicket.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;
import com.fenvilia.wisdomstation.bean.SelectStation;
import java.util.ArrayList;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationsFilterPopupWindow_ViewBinding implements Unbinder {
  private StationsFilterPopupWindow target;

  /**
   * Held only so unbind() can remove the listener from each clicked view; the target has no field
   * for the last four of these.
   */
  private View view_ll_start_station;

  private View view_ll_end_station;

  private View view_btn_cancel;

  private View view_btn_clear;

  private View view_btn_confirm;

  private View view_rl_station_all;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class where a type is given,
   * throws with the quoted description naming the field or method.
   */
  public StationsFilterPopupWindow_ViewBinding(final StationsFilterPopupWindow target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the llStartStation field and its click, since the same view is
    // cast and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_start_station, "field 'llStartStation' and method 'onViewClicked'");
    target.llStartStation = Utils.castView(view, R.id.ll_start_station, "field 'llStartStation'", LinearLayout.class);
    view_ll_start_station = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_station, "field 'llEndStation' and method 'onViewClicked'");
    target.llEndStation = Utils.castView(view, R.id.ll_end_station, "field 'llEndStation'", LinearLayout.class);
    view_ll_end_station = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are fields only and get no click handling.
    target.ivStationAll = Utils.findRequiredViewAsType(source, R.id.iv_station_all, "field 'ivStationAll'", ImageView.class);
    target.lvStations = Utils.findRequiredViewAsType(source, R.id.lv_stations, "field 'lvStations'", ListView.class);
    // The remaining four views are click targets only.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view_btn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view_btn_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_station_all, "method 'onViewClicked'");
    view_rl_station_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because the first one nulled target. Fields are cleared first and
   * listeners after; each anonymous listener captures target, so leaving one set would keep the
   * popup reachable from its view.
   */
  @Override
  public void unbind() {
    StationsFilterPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStartStation = null;
    target.llEndStation = null;
    target.ivStationAll = null;
    target.lvStations = null;
    // A null listener leaves the view with no click handling at all.
    view_ll_start_station.setOnClickListener(null);
    view_ll_start_station = null;
    view_ll_end_station.setOnClickListener(null);
    view_ll_end_station = null;
    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
    view_btn_clear.setOnClickListener(null);
    view_btn_clear = null;
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
    view_rl_station_all.setOnClickListener(null);
    view_rl_station_all = null;
  }
}
