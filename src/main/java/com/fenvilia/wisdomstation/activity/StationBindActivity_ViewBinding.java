/*
 * Looks up the title, the trip-code EditText and the time label of the station bind screen and
 * assigns them to StationBindActivity fields. It also routes clicks on the time label, the back
 * button and the next button to the activity's one onViewClicked method. Each lookup throws
 * IllegalStateException if its id is absent, and the message includes the field or method
 * description. A layout that drops one of these ids therefore fails during binding, not at first
 * use. unbind undoes the binding once; a second call throws.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import java.sql.Date;
import java.text.SimpleDateFormat;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationBindActivity_ViewBinding implements Unbinder {
  private StationBindActivity target;

  /**
   * Like the other two view_* fields, this holds a click source only so that unbind can later
   * detach its listener.
   */
  private View view_activity_station_query_time;

  private View view_iv_back;

  private View view_activity_station_query_next;

  public StationBindActivity_ViewBinding(final StationBindActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tripCodeEt = Utils.findRequiredViewAsType(source, R.id.activity_station_query_trip_code, "field 'tripCodeEt'", EditText.class);
    // The time label is both a field and a click source. It is found once, cast to TextView,
    // stored in two places and then given a listener.
    view = Utils.findRequiredView(source, R.id.activity_station_query_time, "field 'timeTv' and method 'onViewClicked'");
    target.timeTv = Utils.castView(view, R.id.activity_station_query_time, "field 'timeTv'", TextView.class);
    view_activity_station_query_time = view;
    // The anonymous listener captures the constructor's target parameter rather than this.target.
    // It keeps calling the activity until unbind removes it, even after the binding's own
    // reference is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and next views are click sources only. The activity gets no field for them, so the
    // binding's field is the only reference unbind can use to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_station_query_next, "method 'onViewClicked'");
    view_activity_station_query_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StationBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before any other step means a repeated unbind hits the null check above
    // and throws instead of running twice.
    this.target = null;

    target.mTvTitle = null;
    target.tripCodeEt = null;
    target.timeTv = null;
    view_activity_station_query_time.setOnClickListener(null);
    view_activity_station_query_time = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_activity_station_query_next.setOnClickListener(null);
    view_activity_station_query_next = null;
  }
}
