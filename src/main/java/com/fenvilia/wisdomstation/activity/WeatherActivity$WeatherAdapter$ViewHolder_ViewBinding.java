/*
 * Binds the four views of one weather list row to a WeatherAdapter.ViewHolder; unbind nulls them
 * again and throws if it is called a second time.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class WeatherActivity$WeatherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeatherActivity.WeatherAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a row layout that lacks any of these ids fails while binding
   * instead of leaving a field null.
   */
  public WeatherActivity$WeatherAdapter$ViewHolder_ViewBinding(
      WeatherActivity.WeatherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherText = Utils.findRequiredViewAsType(source, R.id.tv_weather_text, "field 'tvWeatherText'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherActivity.WeatherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvDate = null;
    target.ivWeather = null;
    target.tvWeatherText = null;
    target.tvTemperature = null;
  }
}
