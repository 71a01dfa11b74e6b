/*
 * Shows a full-width popup sized to its content with three trip-type options; a tap on any of them
 * closes the popup and passes a number code to the TripListActivity listener.
 */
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

public class TripTypePopupWindow extends PopupWindow {

    private Activity context;
    private TripListActivity.PopupWindowLisener popupWindowLisener;

    public TripTypePopupWindow(Activity context, TripListActivity.PopupWindowLisener popupWindowLisener) {
        super(context);
        this.context = context;
        this.popupWindowLisener = popupWindowLisener;
        initPopupWindow();
    }

    public void initPopupWindow() {
        View contextView = View.inflate(context, R.layout.popwindow_trip_type, null);
        // Binding ties the three click handlers below to the ids in the inflated layout.
        ButterKnife.bind(this, contextView);
        this.setContentView(contextView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the filter popups, which fill the screen, this one is only as tall as its
        // content.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * The codes do not follow the order of the cases: tv_all_trip sends 0, tv_ride_trip sends 1
     * and tv_friend_trip sends 2, so the listener must match these numbers.
     */
    @OnClick({R.id.tv_all_trip, R.id.tv_friend_trip, R.id.tv_ride_trip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_trip:
                dismiss();
                popupWindowLisener.onChose(0);
                break;
            case R.id.tv_friend_trip:
                dismiss();
                popupWindowLisener.onChose(2);
                break;
            case R.id.tv_ride_trip:
                dismiss();
                popupWindowLisener.onChose(1);
                break;
        }
    }
}
