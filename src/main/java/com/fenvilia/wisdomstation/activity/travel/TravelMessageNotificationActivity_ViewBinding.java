/*
 * Connects TravelMessageNotificationActivity to its layout. It looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on the back and message buttons to
 * onViewClicked through debouncing listeners. The lookups need the content view to be set already.
 * unbind clears the fields and the kept click views, and a second call throws.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TravelMessageNotificationActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private TravelMessageNotificationActivity target;

  private View view2131296838;

  private View view2131296921;

  /**
   * With no root view given, the window's decor view serves as the root for every lookup.
   */
  public TravelMessageNotificationActivity_ViewBinding(TravelMessageNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelMessageNotificationActivity_ViewBinding(final TravelMessageNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The message button is both a field and a click target, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_msg_btn, "field 'mIvMsgBtn' and method 'onViewClicked'");
    target.mIvMsgBtn = Utils.castView(view, R.id.iv_msg_btn, "field 'mIvMsgBtn'", ImageView.class);
    // The view is kept so that unbind can reset its listener.
    view2131296921 = view;
    // Every click is forwarded to the activity's single onViewClicked, which tells the buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvTravelMessageNotification = Utils.findRequiredViewAsType(source, R.id.lv_travel_message_notification, "field 'mLvTravelMessageNotification'", ListView.class);
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
    target.mRlAllHistreyItinerary = Utils.findRequiredViewAsType(source, R.id.rl_all_histrey_itinerary, "field 'mRlAllHistreyItinerary'", RelativeLayout.class);
    // The back button has no field; only its view is kept, for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelMessageNotificationActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mIvMsgBtn = null;
    target.mLvTravelMessageNotification = null;
    target.mLlTips = null;
    target.mRlAllHistreyItinerary = null;

    // Both listeners are replaced before the view references are dropped.
    view2131296921.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131296921 = null;
    view2131296838.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131296838 = null;
  }
}
