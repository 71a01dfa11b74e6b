/*
 * Holds a list of train trips, each with a train number, departure and arrival stations, dates and
 * times as Strings, and a valid int.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TrainsDetaiListBean extends UserCenterBase{

    /**
     * count : 1
     * data : [{"valid":0,"trainNo":"2158","dptDate":"2019-03-14","arrStationName":"上海虹桥","arrDate":"2019-03-14","interval":"9小时22分","dptStationName":"哈尔滨西","trainType":"K","dptTime":"09:23","arrTime":"18:45"}]
     */

    public String count;
    /**
     * count is a String ("1" in the sample) kept apart from data.size(), and nothing here keeps
     * the two equal.
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * valid : 0
         * trainNo : 2158
         * dptDate : 2019-03-14
         * arrStationName : 上海虹桥
         * arrDate : 2019-03-14
         * interval : 9小时22分
         * dptStationName : 哈尔滨西
         * trainType : K
         * dptTime : 09:23
         * arrTime : 18:45
         */
        public int valid;
        public String trainNo;
        public String dptDate;
        public String arrStationName;
        public String arrDate;
        /**
         * interval is free text giving hours and minutes, not a numeric duration; the dates and
         * times are also unparsed Strings.
         */
        public String interval;
        public String dptStationName;
        public String trainType;
        public String dptTime;
        public String arrTime;
    }
}
