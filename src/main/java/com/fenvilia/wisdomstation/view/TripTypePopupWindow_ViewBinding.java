package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.TripListActivity;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripTypePopupWindow_ViewBinding implements Unbinder {
  private TripTypePopupWindow target;

  private View view_tv_all_trip;

  private View view_tv_friend_trip;

  private View view_tv_ride_trip;

  public TripTypePopupWindow_ViewBinding(final TripTypePopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_trip, "method 'onViewClicked'");
    view_tv_all_trip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_trip, "method 'onViewClicked'");
    view_tv_friend_trip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ride_trip, "method 'onViewClicked'");
    view_tv_ride_trip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TripTypePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view_tv_all_trip.setOnClickListener(null);
    view_tv_all_trip = null;
    view_tv_friend_trip.setOnClickListener(null);
    view_tv_friend_trip = null;
    view_tv_ride_trip.setOnClickListener(null);
    view_tv_ride_trip = null;
  }
}
