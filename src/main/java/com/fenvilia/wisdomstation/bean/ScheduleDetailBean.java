/*
 * Maps a schedule detail response. Here data nests the schedule, the vehicle navigation text and
 * the weather at the start and end stations. The list of stops, roadStation, sits beside data at
 * the top level rather than inside it. Every nested type only holds fields, and each object field
 * starts as null until assigned. The sample shows exit and ticketCheck as null, so callers must
 * check each level before reading deeper. Field names copy the sample keys, including the
 * snake_case names of the stop entries.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ScheduleDetailBean {

    /**
     * data : {"schedule":{"railwayBureau":"南昌局集团公司","trainNo":"K1507","startTime":1581872880000,"endTime":1582150320000,"startStation":"佛山","endStation":"大连","isMain":1,"remark":null,"seatNumber":", 15","late":"实际","scheduleType":1,"arriveRoadStation":"无"},"vehicleNavigation":{"exit":null,"ticketCheck":null},"weather":{"weatherStartStation":{"winddirection":"东北风","windpower":"3级","weather":"小雨","temperature":"21.8℃","humidity":"59%"},"weatherEndStation":{"winddirection":" ","windpower":" ","weather":" ","temperature":" ","humidity":" "}}}
     * state : success
     * msg : success
     * roadStation : [{"station_no":1,"station_name":"上海虹桥","train_class_name":"动车","service_type":"1","enabled":true,"start_time":"07:01","arrive_time":"始发站","start_station_name":"","end_station_name":"","stopover_time":"无","status":"无"},{"station_no":2,"station_name":"齐齐哈尔","train_class_name":"动车","service_type":"1","enabled":true,"start_time":"07:01","arrive_time":"19:29","start_station_name":"","end_station_name":"","stopover_time":"无","status":"无"}]
     */

    public DataBean data;
    public String state;
    public String msg;
    public List<RoadStationBean> roadStation;

    /**
     * Wraps the three parts of a detail; schedule, vehicleNavigation and weather are independent
     * references, and each starts as null.
     */
    public static class DataBean {
        /**
         * schedule : {"railwayBureau":"南昌局集团公司","trainNo":"K1507","startTime":1581872880000,"endTime":1582150320000,"startStation":"佛山","endStation":"大连","isMain":1,"remark":null,"seatNumber":", 15","late":"实际","scheduleType":1,"arriveRoadStation":"无"}
         * vehicleNavigation : {"exit":null,"ticketCheck":null}
         * weather : {"weatherStartStation":{"winddirection":"东北风","windpower":"3级","weather":"小雨","temperature":"21.8℃","humidity":"59%"},"weatherEndStation":{"winddirection":" ","windpower":" ","weather":" ","temperature":" ","humidity":" "}}
         */

        public ScheduleBean schedule;
        public VehicleNavigationBean vehicleNavigation;
        public WeatherBean weather;

        public static class ScheduleBean {
            /**
             * railwayBureau : 南昌局集团公司
             * trainNo : K1507
             * startTime : 1581872880000
             * endTime : 1582150320000
             * startStation : 佛山
             * endStation : 大连
             * isMain : 1
             * remark : null
             * seatNumber : , 15
             * late : 实际
             * scheduleType : 1
             * arriveRoadStation : 无
             */

            public String railwayBureau;
            public String trainNo;
            /**
             * These are long because sample values such as 1581872880000 exceed the int maximum of
             * 2147483647.
             */
            public long startTime; //行程开始时间
            public long endTime; //行程结束时间

            /**
             * isLate does not appear in the sample, and like every String field here it is null
             * until assigned.
             */
            public String isLate;//晚点前后字段


            public String startStation; //行程开始站名
            public String endStation; //行程结束站名
            public int isMain;
            public String remark;
            public String seatNumber;
            /**
             * late is a text field separate from isLate; the sample gives 实际 here and has no
             * isLate at all.
             */
            public String late;
            public int scheduleType;
            public String arriveRoadStation;
        }

        public static class VehicleNavigationBean {
            /**
             * exit : null
             * ticketCheck : null
             */

            public String exit;
            public String ticketCheck;
        }

        /**
         * Start and end weather use two separate classes with the same five fields, so moving
         * values between them means copying field by field.
         */
        public static class WeatherBean {
            /**
             * weatherStartStation : {"winddirection":"东北风","windpower":"3级","weather":"小雨","temperature":"21.8℃","humidity":"59%"}
             * weatherEndStation : {"winddirection":" ","windpower":" ","weather":" ","temperature":" ","humidity":" "}
             */

            public WeatherStartStationBean weatherStartStation;
            public WeatherEndStationBean weatherEndStation;

            public static class WeatherStartStationBean {
                /**
                 * winddirection : 东北风
                 * windpower : 3级
                 * weather : 小雨
                 * temperature : 21.8℃
                 * humidity : 59%
                 */

                public String winddirection;
                public String windpower;
                public String weather;
                public String temperature;
                public String humidity;
            }

            /**
             * In the sample every end-station value is a single space rather than empty or null,
             * so a blank check on these strings must trim first.
             */
            public static class WeatherEndStationBean {
                /**
                 * winddirection :
                 * windpower :
                 * weather :
                 * temperature :
                 * humidity :
                 */

                public String winddirection;
                public String windpower;
                public String weather;
                public String temperature;
                public String humidity;
            }
        }
    }

    /**
     * One stop per entry. The first sample stop's arrive_time holds the text 始发站 instead of a
     * clock time, so arrive_time cannot always be parsed as a time.
     */
    public static class RoadStationBean {
        /**
         * station_no : 1
         * station_name : 上海虹桥
         * train_class_name : 动车
         * service_type : 1
         * enabled : true
         * start_time : 07:01
         * arrive_time : 始发站
         * start_station_name :
         * end_station_name :
         * stopover_time : 无
         * status : 无
         */

        public String station_no;
        public String station_name;
        public String train_class_name;
        public String service_type;
        public boolean enabled;
        public String start_time;
        public String arrive_time;
        public String start_station_name;
        public String end_station_name;
        public String stopover_time;
        public String status;
        /**
         * lateInfo is typed Object, so the reader must inspect or cast whatever it holds; neither
         * lateInfo nor station_train_code appears in the sample.
         */
        public Object lateInfo;
        public String station_train_code;
    }
}
