/*
 * Binds the station steward screen to StationStewardActivity and routes twelve clickable views to
 * its single onViewClicked. Eleven of them (back and ten rows) also become activity fields, as
 * does the title TextView. Nine rows are cast to RelativeLayout, ll_lost_and_Found is cast to
 * LinearLayout, and ll_station_jiaotong becomes no field at all. unbind runs once, nulls the
 * twelve fields and removes all twelve listeners.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationInfo;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationStewardActivity_ViewBinding implements Unbinder {
  private StationStewardActivity target;

  /**
   * There is one view_* field per clicked view. Each exists only so that unbind can call
   * setOnClickListener(null) on it.
   */
  private View view_iv_back;

  private View view_ll_station_phone;

  private View view_ll_station_daping;

  private View view_ll_station_vr;

  private View view_ll_station_tianqi;

  private View view_ll_station_sheshi;

  private View view_ll_station_jianjie;

  private View view_ll_xingli_tuoyun;

  private View view_ll_lvke_zhinan;

  private View view_ll_late_inquiry;

  private View view_ll_lost_and_Found;

  private View view_ll_station_jiaotong;

  /**
   * Every lookup happens here in a single pass over source. A missing id or type mismatch throws
   * IllegalStateException, naming the field or method in its message, and the fields assigned
   * before the failure stay set.
   */
  public StationStewardActivity_ViewBinding(final StationStewardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    // The anonymous listener captures the constructor's target parameter. It keeps a reference to
    // the activity until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_station_phone, "field 'mLlStationPhone' and method 'onViewClicked'");
    // The cast requires a RelativeLayout or one of its subclasses at ll_station_phone. A layout
    // change to another container class throws here.
    target.mLlStationPhone = Utils.castView(view, R.id.ll_station_phone, "field 'mLlStationPhone'", RelativeLayout.class);
    view_ll_station_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each row repeats the same four steps: find, cast, store in a view_* field, and attach a
    // listener. If the store step is skipped, unbind cannot remove that listener.
    view = Utils.findRequiredView(source, R.id.ll_station_daping, "field 'mLlStationDaping' and method 'onViewClicked'");
    target.mLlStationDaping = Utils.castView(view, R.id.ll_station_daping, "field 'mLlStationDaping'", RelativeLayout.class);
    view_ll_station_daping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_vr, "field 'mLlStationVr' and method 'onViewClicked'");
    target.mLlStationVr = Utils.castView(view, R.id.ll_station_vr, "field 'mLlStationVr'", RelativeLayout.class);
    view_ll_station_vr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_tianqi, "field 'mLlStationTianqi' and method 'onViewClicked'");
    target.mLlStationTianqi = Utils.castView(view, R.id.ll_station_tianqi, "field 'mLlStationTianqi'", RelativeLayout.class);
    view_ll_station_tianqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_sheshi, "field 'mLlStationSheshi' and method 'onViewClicked'");
    target.mLlStationSheshi = Utils.castView(view, R.id.ll_station_sheshi, "field 'mLlStationSheshi'", RelativeLayout.class);
    view_ll_station_sheshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_jianjie, "field 'mLlStationJianjie' and method 'onViewClicked'");
    target.mLlStationJianjie = Utils.castView(view, R.id.ll_station_jianjie, "field 'mLlStationJianjie'", RelativeLayout.class);
    view_ll_station_jianjie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingli_tuoyun, "field 'mLlXingliTuoyun' and method 'onViewClicked'");
    target.mLlXingliTuoyun = Utils.castView(view, R.id.ll_xingli_tuoyun, "field 'mLlXingliTuoyun'", RelativeLayout.class);
    view_ll_xingli_tuoyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lvke_zhinan, "field 'mLlLvkeZhinan' and method 'onViewClicked'");
    target.mLlLvkeZhinan = Utils.castView(view, R.id.ll_lvke_zhinan, "field 'mLlLvkeZhinan'", RelativeLayout.class);
    view_ll_lvke_zhinan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_late_inquiry, "field 'mLlLateInquiry' and method 'onViewClicked'");
    target.mLlLateInquiry = Utils.castView(view, R.id.ll_late_inquiry, "field 'mLlLateInquiry'", RelativeLayout.class);
    view_ll_late_inquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is spelled ll_lost_and_Found with a capital F, and unlike the rows above, its view
    // is cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_lost_and_Found, "field 'mLlLostAndFound' and method 'onViewClicked'");
    target.mLlLostAndFound = Utils.castView(view, R.id.ll_lost_and_Found, "field 'mLlLostAndFound'", LinearLayout.class);
    view_ll_lost_and_Found = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row takes clicks but gets no activity field. view_ll_station_jiaotong is therefore the
    // only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.ll_station_jiaotong, "method 'onViewClicked'");
    view_ll_station_jiaotong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StationStewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, the null check above rejects a second unbind.
    this.target = null;

    // These twelve assignments drop the activity's references to views of the old layout.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlStationPhone = null;
    target.mLlStationDaping = null;
    target.mLlStationVr = null;
    target.mLlStationTianqi = null;
    target.mLlStationSheshi = null;
    target.mLlStationJianjie = null;
    target.mLlXingliTuoyun = null;
    target.mLlLvkeZhinan = null;
    target.mLlLateInquiry = null;
    target.mLlLostAndFound = null;
    // Listener removal comes after the fields are cleared and uses the binding's own references,
    // because the activity fields are already null.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_ll_station_phone.setOnClickListener(null);
    view_ll_station_phone = null;
    view_ll_station_daping.setOnClickListener(null);
    view_ll_station_daping = null;
    view_ll_station_vr.setOnClickListener(null);
    view_ll_station_vr = null;
    view_ll_station_tianqi.setOnClickListener(null);
    view_ll_station_tianqi = null;
    view_ll_station_sheshi.setOnClickListener(null);
    view_ll_station_sheshi = null;
    view_ll_station_jianjie.setOnClickListener(null);
    view_ll_station_jianjie = null;
    view_ll_xingli_tuoyun.setOnClickListener(null);
    view_ll_xingli_tuoyun = null;
    view_ll_lvke_zhinan.setOnClickListener(null);
    view_ll_lvke_zhinan = null;
    view_ll_late_inquiry.setOnClickListener(null);
    view_ll_late_inquiry = null;
    view_ll_lost_and_Found.setOnClickListener(null);
    view_ll_lost_and_Found = null;
    view_ll_station_jiaotong.setOnClickListener(null);
    view_ll_station_jiaotong = null;
  }
}
