/*
 * Connects MyFriendItineraryFragment's fields to views found under the given root view and sends
 * clicks from the two tappable views to target.onViewClicked. The constructor looks up each view
 * by id and fails with an exception if one is missing or of the wrong type. unbind reverses every
 * step, nulling the fields and detaching both listeners, and may run only once.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

public class MyFriendItineraryFragment_ViewBinding implements Unbinder {
  private MyFriendItineraryFragment target;

  /**
   * Keeps the tv_add_trip view so unbind can detach its click listener.
   */
  private View view2131297527;

  /**
   * Keeps the iv_add_my_itinerary view so unbind can detach its click listener.
   */
  private View view2131296718;

  @UiThread
  public MyFriendItineraryFragment_ViewBinding(final MyFriendItineraryFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLvMyItineraryList = Utils.findRequiredViewAsType(source, R.id.lv_my_itinerary_list, "field 'mLvMyItineraryList'", ListView.class);
    target.mRlMyItineraryYdlGetdata = Utils.findRequiredViewAsType(source, R.id.rl_my_itinerary_ydl_getdata, "field 'mRlMyItineraryYdlGetdata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_trip, "field 'mTvAddTrip' and method 'onViewClicked'");
    target.mTvAddTrip = Utils.castView(view, R.id.tv_add_trip, "field 'mTvAddTrip'", TextView.class);
    view2131297527 = view;
    // The debouncing listener drops clicks arriving in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvMyItinerary = Utils.findRequiredViewAsType(source, R.id.lv_my_itinerary, "field 'mLvMyItinerary'", ListViewForScrollView.class);
    target.mLlNoTrip = Utils.findRequiredViewAsType(source, R.id.ll_no_trip, "field 'mLlNoTrip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_my_itinerary, "field 'mIvAddMyItinerary' and method 'onViewClicked'");
    target.mIvAddMyItinerary = Utils.castView(view, R.id.iv_add_my_itinerary, "field 'mIvAddMyItinerary'", ImageView.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlMyItineraryWdlNodata = Utils.findRequiredViewAsType(source, R.id.rl_my_itinerary_wdl_nodata, "field 'mRlMyItineraryWdlNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendItineraryFragment target = this.target;
    // A second unbind throws here; the fragment calls unbind once per binding in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call is caught by the check above.
    this.target = null;

    target.mLvMyItineraryList = null;
    target.mRlMyItineraryYdlGetdata = null;
    target.mTvAddTrip = null;
    target.mLvMyItinerary = null;
    target.mLlNoTrip = null;
    target.mIvAddMyItinerary = null;
    target.mRlMyItineraryWdlNodata = null;

    // Removing the listeners ends the views' hold on the fragment through the click callbacks.
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
  }
}
