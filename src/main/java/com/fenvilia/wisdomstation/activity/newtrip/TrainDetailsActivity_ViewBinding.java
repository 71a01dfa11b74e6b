/*
 * Connects each view field of a TrainDetailsActivity to a view found under a root view, and later
 * drops those links again. The constructor finds each required view by resource id, casts it to
 * the field's type and assigns it. Four of these views also get a debouncing click listener that
 * forwards to target.onViewClicked, and they are kept in the view2131… fields so that unbind can
 * detach the listeners. unbind works once per instance: a second call throws
 * IllegalStateException. Both methods are marked to run on the UI thread.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TrainDetailsActivity target;

  /**
   * Keeps the view behind mIvBack so unbind can clear its listener. The other three view fields do
   * the same for mLlEditTheCarNote, mLlShareTrip and mTvSetShouye.
   */
  private View view2131296723;

  private View view2131296936;

  private View view2131297014;

  private View view2131297768;

  @UiThread
  public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    // The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDetailsActivity_ViewBinding(final TrainDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are done as separate steps because the untyped View is needed twice:
    // once as the typed field and once to hold the listener. The description string is only used
    // in the exception message when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296723 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mTvMyFriendTrips = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_trips, "field 'mTvMyFriendTrips'", TextView.class);
    target.mTvMyFriendTripsRailwaybureau = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_trips_railwaybureau, "field 'mTvMyFriendTripsRailwaybureau'", TextView.class);
    target.mTvMySeat = Utils.findRequiredViewAsType(source, R.id.tv_my_seat, "field 'mTvMySeat'", TextView.class);
    // Like the back button, this view both fills a field and routes clicks to the shared
    // onViewClicked, which tells the sources apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_edit_the_car_note, "field 'mLlEditTheCarNote' and method 'onViewClicked'");
    target.mLlEditTheCarNote = Utils.castView(view, R.id.ll_edit_the_car_note, "field 'mLlEditTheCarNote'", LinearLayout.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStartStationWeather = Utils.findRequiredViewAsType(source, R.id.tv_start_station_weather, "field 'mTvStartStationWeather'", TextView.class);
    target.mTvEndStationWeather = Utils.findRequiredViewAsType(source, R.id.tv_end_station_weather, "field 'mTvEndStationWeather'", TextView.class);
    target.mTvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'mTvStartStation'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvMyFriendTrips2 = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_trips2, "field 'mTvMyFriendTrips2'", TextView.class);
    target.mTvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'mTvEndStation'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvTicketGate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_gate, "field 'mTvTicketGate'", TextView.class);
    target.mTvWaitingRoom = Utils.findRequiredViewAsType(source, R.id.tv_Waiting_room, "field 'mTvWaitingRoom'", TextView.class);
    target.mTvExport = Utils.findRequiredViewAsType(source, R.id.tv_export, "field 'mTvExport'", TextView.class);
    target.mTripLineAddViewAddstationview = Utils.findRequiredViewAsType(source, R.id.trip_line_add_view_addstationview, "field 'mTripLineAddViewAddstationview'", LinearLayout.class);
    target.mHsvTripLine = Utils.findRequiredViewAsType(source, R.id.hsv_trip_line, "field 'mHsvTripLine'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_trip, "field 'mLlShareTrip' and method 'onViewClicked'");
    target.mLlShareTrip = Utils.castView(view, R.id.ll_share_trip, "field 'mLlShareTrip'", LinearLayout.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHasData = Utils.findRequiredViewAsType(source, R.id.ll_has_data, "field 'mLlHasData'", LinearLayout.class);
    target.mSvHasData = Utils.findRequiredViewAsType(source, R.id.sv_has_data, "field 'mSvHasData'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_shouye, "field 'mTvSetShouye' and method 'onViewClicked'");
    target.mTvSetShouye = Utils.castView(view, R.id.tv_set_shouye, "field 'mTvSetShouye'", TextView.class);
    view2131297768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWhereAmINow = Utils.findRequiredViewAsType(source, R.id.tv_where_am_i_now, "field 'mTvWhereAmINow'", TextView.class);
    // Last lookup. Every field assigned above is nulled again in unbind.
    target.mGv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'mGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are released, so a second call
    // sees null and throws instead of running twice.
    TrainDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the view hierarchy be collected. Any code that reads
    // these fields after unbind gets null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mVLine = null;
    target.mTvNoData = null;
    target.mTvMyFriendTrips = null;
    target.mTvMyFriendTripsRailwaybureau = null;
    target.mTvMySeat = null;
    target.mLlEditTheCarNote = null;
    target.mTvStartStationWeather = null;
    target.mTvEndStationWeather = null;
    target.mTvStartStation = null;
    target.mTvStartTime = null;
    target.mTvStartDate = null;
    target.mIvArrow = null;
    target.mTvMyFriendTrips2 = null;
    target.mTvEndStation = null;
    target.mTvEndTime = null;
    target.mTvEndDate = null;
    target.mTvTicketGate = null;
    target.mTvWaitingRoom = null;
    target.mTvExport = null;
    target.mTripLineAddViewAddstationview = null;
    target.mHsvTripLine = null;
    target.mLlShareTrip = null;
    target.mLlHasData = null;
    target.mSvHasData = null;
    target.mTvSetShouye = null;
    target.mTvWhereAmINow = null;
    target.mGv = null;

    // Each anonymous listener holds a reference to target, so listeners left on the views would
    // keep the activity reachable. They are removed before the stored references are dropped.
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297768.setOnClickListener(null);
    view2131297768 = null;
  }
}
