/*
 * Connects a TravelFragment to its view tree. The constructor fills seventeen view fields by id
 * and attaches debouncing click listeners to seven views, all of which call onViewClicked with the
 * clicked view. Five of those clickable views are also stored in the fragment's fields;
 * tv_travel_more and tv_travel_history only get a listener. Each clickable view is kept in its own
 * field here so unbind can reach it again. unbind nulls the seventeen fields, replaces the seven
 * listeners and works only once.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ObservableScrollView;

public class TravelFragment_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Null after unbind; the null check there stops a second call.
   */
  private TravelFragment target;

  /**
   * Holds tv_add_travel1; the six fields below hold, in order, iv_add_travel, tv_station_name,
   * tv_chengche, tv_jiezhan, tv_travel_more and tv_travel_history.
   */
  private View view2131297287;

  private View view2131297277;

  private View view2131297436;

  private View view2131297119;

  private View view2131297181;

  private View view2131297286;

  private View view2131297285;

  public TravelFragment_ViewBinding(final TravelFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of another class throws with the
    // quoted field name, so the layout must contain all of these views.
    target.lvTarvel = Utils.findRequiredViewAsType(source, R.id.lv_tarvel, "field 'lvTarvel'", ListView.class);
    // The description names both the field and onViewClicked, because this one view fills
    // tvAddTravel and is also a click source.
    view = Utils.findRequiredView(source, R.id.tv_add_travel1, "field 'tvAddTravel' and method 'onViewClicked'");
    target.tvAddTravel = Utils.castView(view, R.id.tv_add_travel1, "field 'tvAddTravel'", TextView.class);
    view2131297287 = view;
    // Each listener captures the final target and passes the clicked view on, so the seven
    // listeners differ only in the view they are attached to.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_travel, "field 'ivAddTravel' and method 'onViewClicked'");
    target.ivAddTravel = Utils.castView(view, R.id.iv_add_travel, "field 'ivAddTravel'", ImageView.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_travel, "field 'mScrollView'", ObservableScrollView.class);
    target.titletop = Utils.findRequiredViewAsType(source, R.id.rlyt_travel_title, "field 'titletop'", RelativeLayout.class);
    target.mLlytHead = Utils.findRequiredViewAsType(source, R.id.llrt_head, "field 'mLlytHead'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName' and method 'onViewClicked'");
    target.tvStationName = Utils.castView(view, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTravelName = Utils.findRequiredViewAsType(source, R.id.tv_travel_name, "field 'tvTravelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chengche, "field 'tvChengche' and method 'onViewClicked'");
    target.tvChengche = Utils.castView(view, R.id.tv_chengche, "field 'tvChengche'", TextView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiezhan, "field 'tvJiezhan' and method 'onViewClicked'");
    target.tvJiezhan = Utils.castView(view, R.id.tv_jiezhan, "field 'tvJiezhan'", TextView.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshListView is bound from lv_travel, a different id from lvTarvel's lv_tarvel, so the
    // two fields refer to separate ListViews.
    target.refreshListView = Utils.findRequiredViewAsType(source, R.id.lv_travel, "field 'refreshListView'", ListView.class);
    target.mRlytRoot = Utils.findRequiredViewAsType(source, R.id.rlyt_root, "field 'mRlytRoot'", RelativeLayout.class);
    // tv_travel_more has no field in the fragment, so only its click listener is attached;
    // tv_travel_history below is handled the same way.
    view = Utils.findRequiredView(source, R.id.tv_travel_more, "method 'onViewClicked'");
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel_history, "method 'onViewClicked'");
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelFragment target = this.target;
    // target is copied to a local and the field cleared first, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; the fragment must not touch any of them
    // after this.
    target.lvTarvel = null;
    target.tvAddTravel = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.ivAddTravel = null;
    target.mScrollView = null;
    target.titletop = null;
    target.mLlytHead = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvStationName = null;
    target.tvTravelName = null;
    target.tvChengche = null;
    target.tvJiezhan = null;
    target.refreshListView = null;
    target.mRlytRoot = null;

    // Each stored view gets a new listener in place of the one holding target, and then the stored
    // reference itself is dropped.
    view2131297287.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297287 = null;
    view2131297277.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297277 = null;
    view2131297436.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297436 = null;
    view2131297119.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297119 = null;
    view2131297181.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297181 = null;
    view2131297286.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297286 = null;
    view2131297285.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297285 = null;
  }
}
