/*
 * Binds the station details screen to StationDetailsActivity. It assigns six fields: the back
 * button, station and weather text views, a UPMarqueeView, a tips LinearLayout and a search
 * RelativeLayout. Twelve views forward their clicks to the activity's onViewClicked: the back
 * button, the search row, and the ten views from tv_maps through tv_reserve, which get no activity
 * field. Every lookup happens eagerly in the constructor and throws on a missing id or wrong type.
 * unbind runs once and clears all six fields and all twelve listeners.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Advice;
import com.fenvilia.wisdomstation.bean.StationInfo;
import com.fenvilia.wisdomstation.bean.WeatherByStation;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.UPMarqueeView;
import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationDetailsActivity_ViewBinding implements Unbinder {
  private StationDetailsActivity target;

  /**
   * There is one view_* field for each clicked view, twelve in all, matching the twelve
   * setOnClickListener(null) calls in unbind. Adding a click source without a field here would
   * leave its listener attached after unbind.
   */
  private View view_iv_back;

  private View view_rl_search;

  private View view_tv_maps;

  private View view_tv_screen;

  private View view_tv_traffic;

  private View view_tv_wc;

  private View view_tv_getticket;

  private View view_tv_drink;

  private View view_tv_refund;

  private View view_tv_lost_found;

  private View view_tv_hotline;

  private View view_tv_reserve;

  /**
   * source must already contain the inflated layout with every id below. If a lookup throws
   * partway through, the fields assigned before it stay set on the activity.
   */
  public StationDetailsActivity_ViewBinding(final StationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is put into the exception message when the id is missing, naming the
    // field and handler that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // The listener holds the constructor's target parameter directly, so it keeps a reference to
    // the activity until unbind clears it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvWeatherTop = Utils.findRequiredViewAsType(source, R.id.tv_weather_top, "field 'tvWeatherTop'", TextView.class);
    // The cast is checked against UPMarqueeView itself (or a subclass), so a layout that puts a
    // different class at upmv throws here rather than at first use.
    target.upmv = Utils.findRequiredViewAsType(source, R.id.upmv, "field 'upmv'", UPMarqueeView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view_rl_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, each view is a click source only and no activity field is set. Every one calls
    // the same onViewClicked with the clicked view, which is the only thing the handler receives
    // to tell the sources apart.
    view = Utils.findRequiredView(source, R.id.tv_maps, "method 'onViewClicked'");
    view_tv_maps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onViewClicked'");
    view_tv_screen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traffic, "method 'onViewClicked'");
    view_tv_traffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wc, "method 'onViewClicked'");
    view_tv_wc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getticket, "method 'onViewClicked'");
    view_tv_getticket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drink, "method 'onViewClicked'");
    view_tv_drink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "method 'onViewClicked'");
    view_tv_refund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lost_found, "method 'onViewClicked'");
    view_tv_lost_found = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotline, "method 'onViewClicked'");
    view_tv_hotline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve, "method 'onViewClicked'");
    view_tv_reserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null check and this assignment make unbind a one-shot operation: the first call
    // succeeds, and every later call throws IllegalStateException.
    this.target = null;

    // The activity's view fields are nulled so that it holds no references into the old layout.
    // The listeners are removed afterwards because each one still captures the activity.
    target.ivBack = null;
    target.tvStation = null;
    target.tvWeatherTop = null;
    target.upmv = null;
    target.llTips = null;
    target.rlSearch = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_rl_search.setOnClickListener(null);
    view_rl_search = null;
    view_tv_maps.setOnClickListener(null);
    view_tv_maps = null;
    view_tv_screen.setOnClickListener(null);
    view_tv_screen = null;
    view_tv_traffic.setOnClickListener(null);
    view_tv_traffic = null;
    view_tv_wc.setOnClickListener(null);
    view_tv_wc = null;
    view_tv_getticket.setOnClickListener(null);
    view_tv_getticket = null;
    view_tv_drink.setOnClickListener(null);
    view_tv_drink = null;
    view_tv_refund.setOnClickListener(null);
    view_tv_refund = null;
    view_tv_lost_found.setOnClickListener(null);
    view_tv_lost_found = null;
    view_tv_hotline.setOnClickListener(null);
    view_tv_hotline = null;
    view_tv_reserve.setOnClickListener(null);
    view_tv_reserve = null;
  }
}
