// Stand-in for AMap search's LocalDayWeatherForecast: one day's computed weather.
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    String date, week, dayWeather, nightWeather, dayTemp, nightTemp, dayWindDirection, nightWindDirection, windPower;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }

    public String getDayWindDirection() {
        return dayWindDirection;
    }

    public String getNightWindDirection() {
        return nightWindDirection;
    }

    public String getDayWindPower() {
        return windPower;
    }

    /**
     * Same field as the day power here, while the real class reports night power separately.
     */
    public String getNightWindPower() {
        return windPower;
    }
}
