/*
 * Looks up FriendsRideInformationActivity's views by resource id, stores each one in the matching
 * activity field, and routes clicks on three of them to the activity's onViewClicked. The
 * constructor has to run after the activity's layout is in place and before the activity reads any
 * of those fields. unbind reverses the work: it nulls the fields, detaches the three listeners,
 * and can succeed only once per binding.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

/**
 * Binds FriendsRideInformationActivity's views; the back button, the car-note row and
 * the set-as-home button call onViewClicked.
 */
public class FriendsRideInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind keeps it so it can clear those fields, then sets
   * it to null to mark this binding as spent.
   */
  private FriendsRideInformationActivity target;

  /**
   * The back icon, held here only so unbind can detach its listener. The activity's own mIvBack
   * field is cleared separately.
   */
  private View viewIvBack;

  /**
   * Kept for the same reason as viewIvBack, for the car-note row.
   */
  private View viewLlEditTheCarNote;

  /**
   * Kept for the same reason as viewIvBack, for the set-as-home text.
   */
  private View viewTvSetShouye;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public FriendsRideInformationActivity_ViewBinding(FriendsRideInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException, naming the
   * quoted field, when the id is absent from source or the view has the wrong class. A layout
   * change that drops or retypes one of these ids therefore fails here rather than later through a
   * null field. A failure partway leaves the earlier fields already assigned.
   */
  @UiThread
  public FriendsRideInformationActivity_ViewBinding(final FriendsRideInformationActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once and serves both as the mIvBack field and as a click source,
    // so castView type-checks the same view that then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous debounced click, so a rapid double tap reaches
    // onViewClicked once. The activity can tell the three click sources apart only by the View it
    // is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_shouye, "field 'mTvSetShouye' and method 'onViewClicked'");
    target.mTvSetShouye = Utils.castView(view, R.id.tv_set_shouye, "field 'mTvSetShouye'", TextView.class);
    viewTvSetShouye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMyFriendTrips = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_trips, "field 'mTvMyFriendTrips'", TextView.class);
    target.mTvMyFriendTripsRailwaybureau = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_trips_railwaybureau, "field 'mTvMyFriendTripsRailwaybureau'", TextView.class);
    target.mTvPickUpTheCar = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_the_car, "field 'mTvPickUpTheCar'", TextView.class);
    target.mTvStartStationWeather = Utils.findRequiredViewAsType(source, R.id.tv_start_station_weather, "field 'mTvStartStationWeather'", TextView.class);
    target.mTvEndStationWeather = Utils.findRequiredViewAsType(source, R.id.tv_end_station_weather, "field 'mTvEndStationWeather'", TextView.class);
    target.mTvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'mTvStartStation'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'mTvEndStation'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvMyFriendTrips2 = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_trips2, "field 'mTvMyFriendTrips2'", TextView.class);
    target.mTvTicketGate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_gate, "field 'mTvTicketGate'", TextView.class);
    target.mTvWaitingRoom = Utils.findRequiredViewAsType(source, R.id.tv_Waiting_room, "field 'mTvWaitingRoom'", TextView.class);
    target.mTvExport = Utils.findRequiredViewAsType(source, R.id.tv_export, "field 'mTvExport'", TextView.class);
    // mVLine is bound as a plain View with no type check, so the layout may use any view class
    // under this id.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    view = Utils.findRequiredView(source, R.id.ll_edit_the_car_note, "field 'mLlEditTheCarNote' and method 'onViewClicked'");
    target.mLlEditTheCarNote = Utils.castView(view, R.id.ll_edit_the_car_note, "field 'mLlEditTheCarNote'", LinearLayout.class);
    viewLlEditTheCarNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mLlHasData = Utils.findRequiredViewAsType(source, R.id.ll_has_data, "field 'mLlHasData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field. The fields below can still be cleared,
    // while a second unbind call finds null and throws.
    FriendsRideInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even if the activity object
    // outlives it. Activity code that reads these fields after unbind gets null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mTvSetShouye = null;
    target.mTvMyFriendTrips = null;
    target.mTvMyFriendTripsRailwaybureau = null;
    target.mTvPickUpTheCar = null;
    target.mTvStartStationWeather = null;
    target.mTvEndStationWeather = null;
    target.mTvStartStation = null;
    target.mTvStartTime = null;
    target.mTvStartDate = null;
    target.mTvEndStation = null;
    target.mTvEndTime = null;
    target.mTvEndDate = null;
    target.mTvMyFriendTrips2 = null;
    target.mTvTicketGate = null;
    target.mTvWaitingRoom = null;
    target.mTvExport = null;
    target.mVLine = null;
    target.mLlEditTheCarNote = null;
    target.mTvNoData = null;
    target.mIvArrow = null;
    target.mLlHasData = null;

    // Removing the listeners drops the anonymous classes, each of which captures target, so the
    // views no longer keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlEditTheCarNote.setOnClickListener(null);
    viewLlEditTheCarNote = null;
    viewTvSetShouye.setOnClickListener(null);
    viewTvSetShouye = null;
  }
}
