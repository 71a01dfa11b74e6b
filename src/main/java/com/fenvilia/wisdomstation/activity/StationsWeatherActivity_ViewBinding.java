/*
 * Binds the views of StationsWeatherActivity's layout to the activity's fields and routes clicks
 * on the back and refresh-arrow images to its onViewClicked method. It works through the
 * ButterKnife Unbinder contract. The constructor looks up every view once, by resource id, under a
 * single root view. unbind later undoes all of it. The binder keeps the target and the two
 * clickable views as its only state, so unbind can clear the fields and detach the listeners. The
 * activity must call unbind exactly once, after binding, and should not touch the bound fields
 * afterwards.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

/**
 * Holds the activity plus the two clickable views. A null target marks bindings that have already
 * been cleared.
 */
public class StationsWeatherActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. Its nullness is the guard against a
   * second unbind.
   */
  private StationsWeatherActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installed on this view.
   */
  private View ivBackView;
  private View ivRefreshArrowView;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * inflated content. Call this only after the content view has been set, or the required lookups
   * below will throw.
   */
  @UiThread
  public StationsWeatherActivity_ViewBinding(StationsWeatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationsWeatherActivity_ViewBinding(final StationsWeatherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps here because the raw View is also needed,
    // to attach the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener collapses clicks that land in the same frame into one. A fast double
    // tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler and the one on the refresh arrow call the same onViewClicked. The activity
        // must tell the two apart by the View it receives.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. These fields take no
    // listener, so no view reference is kept for them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvSwDingweiPic = Utils.findRequiredViewAsType(source, R.id.iv_sw_dingwei_pic, "field 'mIvSwDingweiPic'", ImageView.class);
    target.mTvSwStationName = Utils.findRequiredViewAsType(source, R.id.tv_sw_station_name, "field 'mTvSwStationName'", TextView.class);
    target.mTvTodayWeek = Utils.findRequiredViewAsType(source, R.id.tv_today_week, "field 'mTvTodayWeek'", TextView.class);
    target.mTvTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'mTvTodayTime'", TextView.class);
    target.mTvBaitian = Utils.findRequiredViewAsType(source, R.id.tv_baitian, "field 'mTvBaitian'", TextView.class);
    target.mIvBaitianPic = Utils.findRequiredViewAsType(source, R.id.iv_baitian_pic, "field 'mIvBaitianPic'", ImageView.class);
    target.mRlBaitianAll = Utils.findRequiredViewAsType(source, R.id.rl_baitian_all, "field 'mRlBaitianAll'", RelativeLayout.class);
    target.mTvBaitianWendu = Utils.findRequiredViewAsType(source, R.id.tv_baitian_wendu, "field 'mTvBaitianWendu'", TextView.class);
    target.mTvBaitianWeather = Utils.findRequiredViewAsType(source, R.id.tv_baitian_weather, "field 'mTvBaitianWeather'", TextView.class);
    target.mTvBaitianFengxiang = Utils.findRequiredViewAsType(source, R.id.tv_baitian_fengxiang, "field 'mTvBaitianFengxiang'", TextView.class);
    target.mLlBaitianMsg = Utils.findRequiredViewAsType(source, R.id.ll_baitian_msg, "field 'mLlBaitianMsg'", LinearLayout.class);
    target.mTvHeiye = Utils.findRequiredViewAsType(source, R.id.tv_heiye, "field 'mTvHeiye'", TextView.class);
    target.mIvYejianPic = Utils.findRequiredViewAsType(source, R.id.iv_yejian_pic, "field 'mIvYejianPic'", ImageView.class);
    target.mRlHeiyeAll = Utils.findRequiredViewAsType(source, R.id.rl_heiye_all, "field 'mRlHeiyeAll'", RelativeLayout.class);
    target.mTvYejianWendu = Utils.findRequiredViewAsType(source, R.id.tv_yejian_wendu, "field 'mTvYejianWendu'", TextView.class);
    target.mTvYejianWeather = Utils.findRequiredViewAsType(source, R.id.tv_yejian_weather, "field 'mTvYejianWeather'", TextView.class);
    target.mTvYejianFengxiang = Utils.findRequiredViewAsType(source, R.id.tv_yejian_fengxiang, "field 'mTvYejianFengxiang'", TextView.class);
    target.mLlHeiyeMsg = Utils.findRequiredViewAsType(source, R.id.ll_heiye_msg, "field 'mLlHeiyeMsg'", LinearLayout.class);
    target.mTvOneWenduUpNum = Utils.findRequiredViewAsType(source, R.id.tv_one_wendu_up_num, "field 'mTvOneWenduUpNum'", TextView.class);
    target.mTvOneWenduDownNum = Utils.findRequiredViewAsType(source, R.id.tv_one_wendu_down_num, "field 'mTvOneWenduDownNum'", TextView.class);
    target.mIvOneTianqiPic = Utils.findRequiredViewAsType(source, R.id.iv_one_tianqi_pic, "field 'mIvOneTianqiPic'", ImageView.class);
    target.mTvOneWeek = Utils.findRequiredViewAsType(source, R.id.tv_one_week, "field 'mTvOneWeek'", TextView.class);
    target.mTvTwoWenduUpNum = Utils.findRequiredViewAsType(source, R.id.tv_two_wendu_up_num, "field 'mTvTwoWenduUpNum'", TextView.class);
    target.mTvTwoWenduDownNum = Utils.findRequiredViewAsType(source, R.id.tv_two_wendu_down_num, "field 'mTvTwoWenduDownNum'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mIvTwoTianqiPic = Utils.findRequiredViewAsType(source, R.id.iv_two_tianqi_pic, "field 'mIvTwoTianqiPic'", ImageView.class);
    target.mTvTwoWeek = Utils.findRequiredViewAsType(source, R.id.tv_two_week, "field 'mTvTwoWeek'", TextView.class);
    target.mTvThreeWenduUpNum = Utils.findRequiredViewAsType(source, R.id.tv_three_wendu_up_num, "field 'mTvThreeWenduUpNum'", TextView.class);
    target.mTvThreeWenduDownNum = Utils.findRequiredViewAsType(source, R.id.tv_three_wendu_down_num, "field 'mTvThreeWenduDownNum'", TextView.class);
    target.mIvThreeTianqiPic = Utils.findRequiredViewAsType(source, R.id.iv_three_tianqi_pic, "field 'mIvThreeTianqiPic'", ImageView.class);
    target.mTvThreeWeek = Utils.findRequiredViewAsType(source, R.id.tv_three_week, "field 'mTvThreeWeek'", TextView.class);
    target.mTvFourWenduUpNum = Utils.findRequiredViewAsType(source, R.id.tv_four_wendu_up_num, "field 'mTvFourWenduUpNum'", TextView.class);
    target.mTvFourWenduDownNum = Utils.findRequiredViewAsType(source, R.id.tv_four_wendu_down_num, "field 'mTvFourWenduDownNum'", TextView.class);
    target.mIvFourTianqiPic = Utils.findRequiredViewAsType(source, R.id.iv_four_tianqi_pic, "field 'mIvFourTianqiPic'", ImageView.class);
    target.mTvFourWeek = Utils.findRequiredViewAsType(source, R.id.tv_four_week, "field 'mTvFourWeek'", TextView.class);
    target.mTvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'mTvRefreshTime'", TextView.class);
    // Follows the same pattern as the back image: a required lookup, a cast, the view kept for
    // unbind, and a debounced listener routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_refresh_arrow, "field 'mIvRefreshArrow' and method 'onViewClicked'");
    target.mIvRefreshArrow = Utils.castView(view, R.id.iv_refresh_arrow, "field 'mIvRefreshArrow'", ImageView.class);
    ivRefreshArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserMessageId = Utils.findRequiredViewAsType(source, R.id.user_message_id, "field 'mUserMessageId'", LinearLayout.class);
  }

  /**
   * Subclass binders that override unbind must call through, or these fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any other work. A repeated call
    // then fails fast with IllegalStateException instead of nulling fields twice.
    StationsWeatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind. Any later use
    // of these fields in the activity will throw NullPointerException.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvSwDingweiPic = null;
    target.mTvSwStationName = null;
    target.mTvTodayWeek = null;
    target.mTvTodayTime = null;
    target.mTvBaitian = null;
    target.mIvBaitianPic = null;
    target.mRlBaitianAll = null;
    target.mTvBaitianWendu = null;
    target.mTvBaitianWeather = null;
    target.mTvBaitianFengxiang = null;
    target.mLlBaitianMsg = null;
    target.mTvHeiye = null;
    target.mIvYejianPic = null;
    target.mRlHeiyeAll = null;
    target.mTvYejianWendu = null;
    target.mTvYejianWeather = null;
    target.mTvYejianFengxiang = null;
    target.mLlHeiyeMsg = null;
    target.mTvOneWenduUpNum = null;
    target.mTvOneWenduDownNum = null;
    target.mIvOneTianqiPic = null;
    target.mTvOneWeek = null;
    target.mTvTwoWenduUpNum = null;
    target.mTvTwoWenduDownNum = null;
    target.mLinearLayout = null;
    target.mIvTwoTianqiPic = null;
    target.mTvTwoWeek = null;
    target.mTvThreeWenduUpNum = null;
    target.mTvThreeWenduDownNum = null;
    target.mIvThreeTianqiPic = null;
    target.mTvThreeWeek = null;
    target.mTvFourWenduUpNum = null;
    target.mTvFourWenduDownNum = null;
    target.mIvFourTianqiPic = null;
    target.mTvFourWeek = null;
    target.mTvRefreshTime = null;
    target.mIvRefreshArrow = null;
    target.mUserMessageId = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners cuts the
    // path from these views back to the activity, and the view references are then dropped as
    // well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRefreshArrowView.setOnClickListener(null);
    ivRefreshArrowView = null;
  }
}
