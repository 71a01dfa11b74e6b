/*
 * Looks up the views of MyItineraryFragment's layout by id, stores them in the fragment's fields,
 * and routes clicks on the add-trip text and the add-itinerary image to the fragment's
 * onViewClicked. The constructor does all the binding at once, and unbind undoes it. Unbind may be
 * called only once, because it clears the target and a second call then throws.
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

public class MyItineraryFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and a null value afterwards is what marks the bindings as cleared.
   */
  private MyItineraryFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view; viewIvAddMyItinerary serves
   * the same purpose for the image.
   */
  private View viewTvAddTrip;

  private View viewIvAddMyItinerary;

  @UiThread
  public MyItineraryFragment_ViewBinding(final MyItineraryFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the layout lacks this id, binding fails with an exception that names the
    // field and method given in the description string.
    view = Utils.findRequiredView(source, R.id.tv_add_trip, "field 'mTvAddTrip' and method 'onViewClicked'");
    target.mTvAddTrip = Utils.castView(view, R.id.tv_add_trip, "field 'mTvAddTrip'", TextView.class);
    viewTvAddTrip = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvMyItinerary = Utils.findRequiredViewAsType(source, R.id.lv_my_itinerary, "field 'mLvMyItinerary'", ListViewForScrollView.class);
    target.mLlNoTrip = Utils.findRequiredViewAsType(source, R.id.ll_no_trip, "field 'mLlNoTrip'", LinearLayout.class);
    // Both clickable views share onViewClicked, which has to tell them apart by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.iv_add_my_itinerary, "field 'mIvAddMyItinerary' and method 'onViewClicked'");
    target.mIvAddMyItinerary = Utils.castView(view, R.id.iv_add_my_itinerary, "field 'mIvAddMyItinerary'", ImageView.class);
    viewIvAddMyItinerary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlMyItineraryWdlNodata = Utils.findRequiredViewAsType(source, R.id.rl_my_itinerary_wdl_nodata, "field 'mRlMyItineraryWdlNodata'", RelativeLayout.class);
    target.mLvMyItineraryList = Utils.findRequiredViewAsType(source, R.id.lv_my_itinerary_list, "field 'mLvMyItineraryList'", ListView.class);
    target.mRlMyItineraryYdlGetdata = Utils.findRequiredViewAsType(source, R.id.rl_my_itinerary_ydl_getdata, "field 'mRlMyItineraryYdlGetdata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyItineraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddTrip = null;
    target.mLvMyItinerary = null;
    target.mLlNoTrip = null;
    target.mIvAddMyItinerary = null;
    target.mRlMyItineraryWdlNodata = null;
    target.mLvMyItineraryList = null;
    target.mRlMyItineraryYdlGetdata = null;

    // The listeners are removed so the views no longer reach the fragment through these anonymous
    // classes.
    viewTvAddTrip.setOnClickListener(null);
    viewTvAddTrip = null;
    viewIvAddMyItinerary.setOnClickListener(null);
    viewIvAddMyItinerary = null;
  }
}
