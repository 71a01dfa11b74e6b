/*
 * Wires TravelDetailMoreActivity to its layout. The constructor looks up nine views by id, stores
 * them in the activity's fields, and gives the back icon a debounced click listener that forwards
 * to onViewClicked. unbind reverses this: it clears the fields and replaces the back icon's
 * listener. A second call to unbind throws. The one-argument constructor searches from the
 * window's decor view, so it only works after the activity's content view is set, because every
 * lookup is required.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds TravelDetailMoreActivity's views and sends their clicks to onViewClicked.
 */
public class TravelDetailMoreActivity_ViewBinding implements Unbinder {
  private TravelDetailMoreActivity target;

  /**
   * Kept so that unbind can still reach the back icon's listener after the activity reference has
   * been cleared.
   */
  private View view_iv_back;

  public TravelDetailMoreActivity_ViewBinding(TravelDetailMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelDetailMoreActivity_ViewBinding(final TravelDetailMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvCityWeather = Utils.findRequiredViewAsType(source, R.id.iv_city_weather, "field 'mIvCityWeather'", ImageView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvWeatherTips = Utils.findRequiredViewAsType(source, R.id.tv_weather_tips, "field 'mTvWeatherTips'", TextView.class);
    // The back icon is both a field and a click target, so it is found once here and then cast
    // into mIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    TravelDetailMoreActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDestination = null;
    target.mTvTime = null;
    target.mIvCityWeather = null;
    target.mTvCity = null;
    target.mTvWeatherTips = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mList = null;
    // The back icon does not get a plain null listener; it gets the wrapper that
    // DotOnclickListener returns for null.
    view_iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_iv_back = null;
  }
}
