// Stand-in for AMap's weather search (Gaode's servers): computes the weather from the date and city.
// Temperature follows the season (about 4 ℃ mid-January to 30 ℃ mid-July, ±4 ℃ day/night, a few degrees
// from date and city); the sky and wind turn through fixed lists by date and city; rain below 2 ℃ is snow.
// The forecast holds today and the next three days. Answers arrive on the main looper.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private static final String[] SKIES = {"晴", "多云", "阴", "小雨"};
    private static final String[] WINDS = {"东", "南", "西", "北", "东北", "东南", "西南", "西北"};
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The days are built at once on the calling thread and only delivered later, while the real
     * search does its work off the caller's thread.
     */
    public void searchWeatherAsyn() {
        String city = query.city == null ? "" : query.city;
        List<LocalDayWeatherForecast> days = new ArrayList<>();
        Calendar date = Calendar.getInstance();
        for (int i = 0; i < 4; i++) {
            days.add(day(city, date));
            date.add(Calendar.DAY_OF_MONTH, 1);
        }
        boolean live = query.type == WeatherSearchQuery.WEATHER_TYPE_LIVE;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (live) {
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(new LocalWeatherLive(city, days.get(0))), AMapException.CODE_AMAP_SUCCESS);
            } else {
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(new LocalWeatherForecast(days)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static LocalDayWeatherForecast day(String city, Calendar date) {
        int doy = date.get(Calendar.DAY_OF_YEAR), seed = doy * 7 + city.hashCode();
        int mean = (int) Math.round(17 - 13 * Math.cos(2 * Math.PI * (doy - 15) / 365)) + Math.floorMod(seed, 5) - 2;
        LocalDayWeatherForecast day = new LocalDayWeatherForecast();
        day.date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getTime());
        day.week = String.valueOf((date.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        day.dayTemp = String.valueOf(mean + 4);
        day.nightTemp = String.valueOf(mean - 4);
        day.dayWeather = sky(seed, mean + 4);
        day.nightWeather = sky(seed + 1, mean - 4);
        day.dayWindDirection = WINDS[Math.floorMod(seed, 8)];
        day.nightWindDirection = WINDS[Math.floorMod(seed + 3, 8)];
        day.windPower = Math.floorMod(seed, 3) == 0 ? "4" : "≤3";
        return day;
    }

    private static String sky(int seed, int temperature) {
        String sky = SKIES[Math.floorMod(seed, SKIES.length)];
        return sky.equals("小雨") && temperature < 2 ? "小雪" : sky;
    }
}
