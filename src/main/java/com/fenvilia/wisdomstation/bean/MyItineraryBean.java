/*
 * Holds an itinerary list response: state and msg strings and a data list with one entry per trip,
 * giving the train, stations, seat, times and flags.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class MyItineraryBean {

    /**
     * data : [{"railwayBureau":"济南局集团公司","trainNo":"K427","startTime":1582124160000,"endTime":1582129620000,"startStation":"东营","endStation":"济南","isMain":1,"date":"","city":"","seatNumber":"3车008号","isRemind":0,"messageIsRead":"","scheduleId":4,"scheduleType":2}]
     * state : success
     * msg : success
     */

    public String state;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * railwayBureau : 济南局集团公司
         * trainNo : K427
         * startTime : 1582124160000
         * endTime : 1582129620000
         * startStation : 东营
         * endStation : 济南
         * isMain : 1
         * date :
         * city :
         * seatNumber : 3车008号
         * isRemind : 0
         * messageIsRead :
         * scheduleId : 4
         * scheduleType : 2
         */

        public String railwayBureau;
        public String trainNo;
        /**
         * These are long because sample times such as 1582124160000 exceed the int maximum of
         * 2147483647; in the sample endTime is 5460000 larger than startTime.
         */
        public long startTime;
        public long endTime;
        public String startStation;
        public String endStation;
        /**
         * isMain and isRemind are plain ints, 1 and 0 in the sample, and an int that is never
         * assigned also reads 0.
         */
        public int isMain;
        public String date;
        public String city;
        public String seatNumber;
        public int isRemind;
        public String messageIsRead;
        public int scheduleId;
        public int scheduleType;
    }
}
