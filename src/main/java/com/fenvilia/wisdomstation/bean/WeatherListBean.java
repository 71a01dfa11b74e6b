/*
 * Holds a list of daily weather entries. Each DataBean carries the day's weather text, a
 * temperature range, several index values with advice strings, image fields and a list of
 * HourWeathersBean forecasts. All values are Strings or untyped Objects, so numbers such as the
 * temperature range or pollution index stay as text with labels attached. There are no methods.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class WeatherListBean extends UserCenterBase {

    /**
     * count : null
     * data : [{"homeImgChange":null,"raysAdvise":"虽然紫外线极弱但也得在户外时口服或涂抹SPF5-8的防晒护肤品。","tripImgChange":null,"raysNum":"31（极弱）","polluteNum":"184（重度污染）","polluteAdvise":"不宜出游、建议做好个人防护并尽量少到户外活动","pageImgChange":null,"dateDesc":"26日(星期三)","dateStr":"2019-09-26","weather":"中雨","carWashAdvise":"不适合洗车","dressAdvise":"建议穿针织运动衣鞋、羽绒服、皮衣羊毛衫等加厚衣物加防风利。","windDirection":"西北风","hourWeathers":[{"temperature":"26","windDirection":"无持续风向","weather":"中雨","windPower":"微风(<10m/s)","hourDesc":"当前"},{"temperature":"17","windDirection":"无持续风向","weather":"小雨","windPower":"微风(<10m/s)","hourDesc":"27日"},{"temperature":"18","windDirection":"无持续风向","weather":"小雨","windPower":"微风(<10m/s)","hourDesc":"28日"},{"temperature":"20","windDirection":"无持续风向","weather":"多云","windPower":"微风(<10m/s)","hourDesc":"29日"}],"dressNum":"虽然紫外线极弱但也得在户外时口服或涂抹SPF5-8的防晒护肤品。","windPower":"微风(<10m/s)","reduceNum":"91（非常建议减排）","reduceAdvise":"紧急情况下可限制部分城市中心活动。","carWashNum":"不适合洗车","temperature":"17~30"}]
     */

    public Object count;
    /**
     * count is Object and null in the sample, so it gives no size; data.size() is the reliable
     * count once data is non-null.
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * homeImgChange : null
         * raysAdvise : 虽然紫外线极弱但也得在户外时口服或涂抹SPF5-8的防晒护肤品。
         * tripImgChange : null
         * raysNum : 31（极弱）
         * polluteNum : 184（重度污染）
         * polluteAdvise : 不宜出游、建议做好个人防护并尽量少到户外活动
         * pageImgChange : null
         * dateDesc : 26日(星期三)
         * dateStr : 2019-09-26
         * weather : 中雨
         * carWashAdvise : 不适合洗车
         * dressAdvise : 建议穿针织运动衣鞋、羽绒服、皮衣羊毛衫等加厚衣物加防风利。
         * windDirection : 西北风
         * hourWeathers : [{"temperature":"26","windDirection":"无持续风向","weather":"中雨","windPower":"微风(<10m/s)","hourDesc":"当前"},{"temperature":"17","windDirection":"无持续风向","weather":"小雨","windPower":"微风(<10m/s)","hourDesc":"27日"},{"temperature":"18","windDirection":"无持续风向","weather":"小雨","windPower":"微风(<10m/s)","hourDesc":"28日"},{"temperature":"20","windDirection":"无持续风向","weather":"多云","windPower":"微风(<10m/s)","hourDesc":"29日"}]
         * dressNum : 虽然紫外线极弱但也得在户外时口服或涂抹SPF5-8的防晒护肤品。
         * windPower : 微风(<10m/s)
         * reduceNum : 91（非常建议减排）
         * reduceAdvise : 紧急情况下可限制部分城市中心活动。
         * carWashNum : 不适合洗车
         * temperature : 17~30
         */

        public Object homeImgChange;
        /**
         * Images come in pairs: homeImgChange, tripImgChange and pageImgChange are Object and null
         * in the sample, while homeImg, tripImg and pageImg are Strings.
         */
        public String homeImg;
        //紫外线指数说明
        public String raysAdvise;
        public Object tripImgChange;
        //紫外线指数
        public String raysNum;
        //污染指数说明
        public String polluteAdvise;
        //污染指数
        public String polluteNum;
        public Object pageImgChange;
        public String pageImg;
        //时间文字说明
        public String dateDesc;
        //时间
        public String dateStr;
        //天气
        public String weather;
        //洗车指数说明
        public String carWashAdvise;
        //穿衣指数说明
        public String dressAdvise;
        //风向
        public String windDirection;
        public String tripImg;
        /**
         * dressNum holds a sentence in the sample, not a number, even though its name pairs it
         * with the other Num fields.
         */
        public String dressNum;
        public String windPower;
        //减排指数说明
        public String reduceAdvise;
        //洗车指数
        public String carWashNum;
        /**
         * temperature is a range such as "17~30"; splitting on "~" gives a low of "17" and a high
         * of "30", still as Strings.
         */
        public String temperature;
        //减排指数
        public String reduceNum;

        /**
         * In the sample, the first hourWeathers entry is the current reading and the next three
         * are the following days, so the list is not strictly hourly.
         */
        public List<HourWeathersBean> hourWeathers;

        public static class HourWeathersBean {
            /**
             * temperature : 26
             * windDirection : 无持续风向
             * weather : 中雨
             * windPower : 微风(<10m/s)
             * hourDesc : 当前
             */

            public String temperature;
            public String windDirection;
            public String weather;
            /**
             * windPower is text with its unit in parentheses, not a number.
             */
            public String windPower;
            public String hourDesc;
        }
    }
}
