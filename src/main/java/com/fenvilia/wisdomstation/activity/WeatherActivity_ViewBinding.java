/*
 * Connects WeatherActivity's annotated fields to views under the given root and wires the back
 * view's click handler. The constructor looks up twelve required views by id and assigns them to
 * the target. It then gives the back view a debouncing listener that calls the no-argument
 * onViewClicked. unbind nulls the same twelve fields and replaces the back view's listener, and it
 * succeeds only once; a second call throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.MiuiWeatherView;

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  /**
   * Kept so that unbind can reset the back view's listener.
   */
  private View view7f090246;

  int _talking_data_codeless_plugin_modified;

  public WeatherActivity_ViewBinding(WeatherActivity target) {
    // Uses the window's decor view as the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WeatherActivity_ViewBinding(final WeatherActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so activity_weather must contain every one of these ids or binding
    // fails here.
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvWeatherText = Utils.findRequiredViewAsType(source, R.id.tv_weather_text, "field 'tvWeatherText'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mvWeather = Utils.findRequiredViewAsType(source, R.id.mv_weather, "field 'mvWeather'", MiuiWeatherView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListViewForScrollView.class);
    target.tvDress = Utils.findRequiredViewAsType(source, R.id.tv_dress, "field 'tvDress'", TextView.class);
    target.tvDressText = Utils.findRequiredViewAsType(source, R.id.tv_dress_text, "field 'tvDressText'", TextView.class);
    target.tvCarWash = Utils.findRequiredViewAsType(source, R.id.tv_car_wash, "field 'tvCarWash'", TextView.class);
    target.tvCarWashText = Utils.findRequiredViewAsType(source, R.id.tv_car_wash_text, "field 'tvCarWashText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    // The clicked view is dropped, because WeatherActivity's onViewClicked takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvTemperature = null;
    target.tvWeatherText = null;
    target.tvMax = null;
    target.tvMin = null;
    target.tvDate = null;
    target.mvWeather = null;
    target.listview = null;
    target.tvDress = null;
    target.tvDressText = null;
    target.tvCarWash = null;
    target.tvCarWashText = null;
    target.tvTitle = null;

    // The listener is replaced with the result of DotOnclickListener.getDotOnclickListener(null)
    // instead of plain null.
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
