/*
 * Same shape as Weather but with its own nested WeatherBean, so the two types aren't
 * interchangeable even though their fields match.
 */
package com.fenvilia.wisdomstation.bean;

public class WeatherByStation {

    /**
     * weather : {"state":"","weather":"雷阵雨","temperature":"31","windpower":"东风转北风2级","humidity":"67"}
     * msg : 成功
     * state : 1
     */

    public WeatherBean weather;
    public String msg;
    /**
     * state is text, so test it with equals against a string rather than as a number.
     */
    public String state;

    public static class WeatherBean {
        /**
         * state :
         * weather : 雷阵雨
         * temperature : 31
         * windpower : 东风转北风2级
         * humidity : 67
         */

        public String state;
        public String weather;
        public String temperature;
        public String winddirection;
        public String windpower;
        public String humidity;
    }
}
