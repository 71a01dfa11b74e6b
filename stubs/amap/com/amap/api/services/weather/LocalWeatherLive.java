// Stand-in for AMap search's LocalWeatherLive: the weather now, taken from today's computed day.
// No province or area code is known for a city name here, so both are empty.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String city;
    private final LocalDayWeatherForecast today;

    LocalWeatherLive(String city, LocalDayWeatherForecast today) {
        this.city = city;
        this.today = today;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getTemperature() {
        return String.valueOf((Integer.parseInt(today.dayTemp) + Integer.parseInt(today.nightTemp)) / 2);
    }

    public String getWeather() {
        return today.dayWeather;
    }

    public String getWindDirection() {
        return today.dayWindDirection;
    }

    public String getWindPower() {
        return today.windPower;
    }

    @Override
    public String toString() {
        return city + " " + getWeather() + " " + getTemperature() + "℃ " + getWindDirection() + "风" + getWindPower() + "级";
    }
}
