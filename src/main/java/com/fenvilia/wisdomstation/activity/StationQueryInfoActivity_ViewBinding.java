/*
 * Binds the station query result screen to StationQueryInfoActivity. It assigns the title
 * TextView, an add TextView, a ListView and a SegmentView. Clicks on the add view and on the back
 * button both go to onViewClicked. The back button gets no activity field, so the binding keeps
 * the only handle to it. Lookups throw on a missing id or wrong type, and unbind undoes everything
 * exactly once.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationSearchInfoBean;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SegmentView;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationQueryInfoActivity_ViewBinding implements Unbinder {
  private StationQueryInfoActivity target;

  /**
   * The two view_* fields hold click sources for unbind. For the back button, this binding's
   * reference is the only one kept.
   */
  private View view_activity_station_info_add;

  private View view_iv_back;

  public StationQueryInfoActivity_ViewBinding(final StationQueryInfoActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in layout-field order. If one throws, the fields already assigned stay set on
    // the activity.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_station_info_add, "field 'activityStationInfoAdd' and method 'onViewClicked'");
    target.activityStationInfoAdd = Utils.castView(view, R.id.activity_station_info_add, "field 'activityStationInfoAdd'", TextView.class);
    view_activity_station_info_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_station_info_lv, "field 'mListView'", ListView.class);
    // The cast is checked against SegmentView, so a layout that puts another class at
    // activity_station_info_segmentView throws here.
    target.mSegmentView = Utils.findRequiredViewAsType(source, R.id.activity_station_info_segmentView, "field 'mSegmentView'", SegmentView.class);
    // The back button is wired as a click source only. The description names just the method
    // because no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StationQueryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, a second call to unbind throws at the check above instead of nulling
    // fields and listeners again.
    this.target = null;

    target.mTvTitle = null;
    target.activityStationInfoAdd = null;
    target.mListView = null;
    target.mSegmentView = null;
    view_activity_station_info_add.setOnClickListener(null);
    view_activity_station_info_add = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
