package com.fenvilia.wisdomstation.model;

/**
 * All four fields, including date and temp, are Strings.
 */
public class WeatherModel {

    //温度
    public String temp;
    //    状态
    public String state;
    //    天气
    public String weather;
    //    日期
    public String date;
}
