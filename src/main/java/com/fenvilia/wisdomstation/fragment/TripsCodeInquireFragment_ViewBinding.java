/*
 * Connects TripsCodeInquireFragment to its layout. The constructor fills ten fragment fields; six
 * of those views (R.id.rl_change_date, R.id.ll_scanning_ticket, R.id.btn_search and the three
 * history entries) also get a debounced listener that calls onViewClicked with the tapped view, so
 * the fragment branches on the id. unbind nulls the ten fields and removes the six listeners, and
 * throws if called a second time.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.bean.TripCode;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripsCodeInquireFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null tells a later unbind call that the binding is already cleared.
   */
  private TripsCodeInquireFragment target;

  /**
   * These six fields hold the clicked views only so unbind can detach their listeners.
   */
  private View view_rl_change_date;

  private View view_ll_scanning_ticket;

  private View view_btn_search;

  private View view_tv_history1;

  private View view_tv_history2;

  private View view_tv_history3;

  public TripsCodeInquireFragment_ViewBinding(final TripsCodeInquireFragment target, View source) {
    this.target = target;

    View view;
    // Display-only lookups: findRequiredViewAsType throws IllegalStateException quoting the
    // description if the id is absent or the view type differs.
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    // Views that are both field and click target are fetched once by findRequiredView and
    // type-checked by castView, which throws with the quoted description if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_change_date, "field 'mRlChangeDate' and method 'onViewClicked'");
    target.mRlChangeDate = Utils.castView(view, R.id.rl_change_date, "field 'mRlChangeDate'", RelativeLayout.class);
    view_rl_change_date = view;
    // The debouncing listener drops a repeat tap arriving before clicks are re-enabled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scanning_ticket, "field 'mLlScanningTicket' and method 'onViewClicked'");
    target.mLlScanningTicket = Utils.castView(view, R.id.ll_scanning_ticket, "field 'mLlScanningTicket'", LinearLayout.class);
    view_ll_scanning_ticket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code entry field has no listener, so unbind only clears the field.
    target.mEtTripsCode = Utils.findRequiredViewAsType(source, R.id.et_trips_code, "field 'mEtTripsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    view_btn_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLlHistory gets no listener; the three history entries that follow each get their own.
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    // The three history entries share onViewClicked, so the fragment must tell them apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_history1, "field 'mTvHistory1' and method 'onViewClicked'");
    target.mTvHistory1 = Utils.castView(view, R.id.tv_history1, "field 'mTvHistory1'", TextView.class);
    view_tv_history1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history2, "field 'mTvHistory2' and method 'onViewClicked'");
    target.mTvHistory2 = Utils.castView(view, R.id.tv_history2, "field 'mTvHistory2'", TextView.class);
    view_tv_history2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history3, "field 'mTvHistory3' and method 'onViewClicked'");
    target.mTvHistory3 = Utils.castView(view, R.id.tv_history3, "field 'mTvHistory3'", TextView.class);
    view_tv_history3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the fields below can still be
    // reached.
    TripsCodeInquireFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all ten fragment fields first, then detaches each listener and drops the kept view.
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mRlChangeDate = null;
    target.mLlScanningTicket = null;
    target.mEtTripsCode = null;
    target.mBtnSearch = null;
    target.mLlHistory = null;
    target.mTvHistory1 = null;
    target.mTvHistory2 = null;
    target.mTvHistory3 = null;
    // Each listener's anonymous class references the fragment, so removing it ends that reference
    // from the view.
    view_rl_change_date.setOnClickListener(null);
    view_rl_change_date = null;
    view_ll_scanning_ticket.setOnClickListener(null);
    view_ll_scanning_ticket = null;
    view_btn_search.setOnClickListener(null);
    view_btn_search = null;
    view_tv_history1.setOnClickListener(null);
    view_tv_history1 = null;
    view_tv_history2.setOnClickListener(null);
    view_tv_history2 = null;
    view_tv_history3.setOnClickListener(null);
    view_tv_history3 = null;
  }
}
