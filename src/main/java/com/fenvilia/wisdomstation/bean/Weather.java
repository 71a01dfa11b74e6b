/*
 * Data holder for a weather reply: a msg, a state string and one WeatherBean whose values are all
 * Strings, including temperature and humidity.
 */
package com.fenvilia.wisdomstation.bean;

public class Weather {


    /**
     * weather : {"state":"","weather":"中雨","temperature":"16","windpower":"东风3级","humidity":"94"}
     * msg : 成功
     * state : 1
     */

    public WeatherBean weather;
    public String msg;
    public String state;

    public static class WeatherBean {
        /**
         * state :
         * weather : 中雨
         * temperature : 16
         * windpower : 东风3级
         * humidity : 94
         */

        public String state;
        public String weather;
        public String temperature;
        public String windpower;
        public String humidity;
        /**
         * winddirection has no entry in the sample above and stays null when absent.
         */
        public String winddirection;
    }
}
