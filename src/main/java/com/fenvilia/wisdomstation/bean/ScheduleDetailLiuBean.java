/*
 * Maps a schedule detail response in which data holds the stops, roadStation, next to schedule,
 * vehicleNavigation, weather and a followList. In the sample vehicleNavigation is null and many
 * weather and stop fields are a single space. Readers must therefore expect null objects and
 * blank-looking strings at every level. Every nested type except FollowBean exposes public fields
 * whose names copy the sample keys. FollowBean alone keeps private fields behind getters and
 * setters and implements Serializable.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleDetailLiuBean {

    /**
     * data : {"roadStation":[{"station_no":1,"station_name":"北京西","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"09:50","arrive_time":"始发站","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":2,"station_name":"大同西","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"12:21","arrive_time":"12:19","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":3,"station_name":"呼和浩特东","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"13:05","arrive_time":"13:02","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":4,"station_name":"包头东","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"13:31","arrive_time":"13:28","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":5,"station_name":"巴彦淖尔东","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"14:06","arrive_time":"14:03","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":6,"station_name":"银川","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":" ","arrive_time":"15:06","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "}],"schedule":{"railwayBureau":"郑州局集团公司","trainNo":"G39","startTime":1586653800000,"endTime":1586663940000,"startStation":"北京西","endStation":"银川","isLate":null,"isMain":1,"remark":null,"seatNumber":"14车03号","late":"状态正常","scheduleType":1,"arriveRoadStation":"银川"},"vehicleNavigation":null,"weather":{"weatherStartStation":{"winddirection":" ","windpower":" ","weather":"中雨转多云","temperature":"13℃/15℃","humidity":" "},"weatherEndStation":{"winddirection":" ","windpower":" ","weather":"阴转晴","temperature":"25℃/28℃","humidity":" "}}}
     * state : success
     * msg : success
     */

    public DataBean data;
    public String state;
    public String msg;

    /**
     * Container for one detail. followList has no entry in the sample and stays null until
     * assigned, so callers must tell a null list apart from an empty one.
     */
    public static class DataBean {
        /**
         * roadStation : [{"station_no":1,"station_name":"北京西","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"09:50","arrive_time":"始发站","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":2,"station_name":"大同西","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"12:21","arrive_time":"12:19","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":3,"station_name":"呼和浩特东","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"13:05","arrive_time":"13:02","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":4,"station_name":"包头东","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"13:31","arrive_time":"13:28","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":5,"station_name":"巴彦淖尔东","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":"14:06","arrive_time":"14:03","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "},{"station_no":6,"station_name":"银川","train_class_name":"动车","service_type":"1","station_train_code":"G39","enabled":true,"start_time":" ","arrive_time":"15:06","start_station_name":" ","end_station_name":" ","stopover_time":" ","status":" "}]
         * schedule : {"railwayBureau":"郑州局集团公司","trainNo":"G39","startTime":1586653800000,"endTime":1586663940000,"startStation":"北京西","endStation":"银川","isLate":null,"isMain":1,"remark":null,"seatNumber":"14车03号","late":"状态正常","scheduleType":1,"arriveRoadStation":"银川"}
         * vehicleNavigation : null
         * weather : {"weatherStartStation":{"winddirection":" ","windpower":" ","weather":"中雨转多云","temperature":"13℃/15℃","humidity":" "},"weatherEndStation":{"winddirection":" ","windpower":" ","weather":"阴转晴","temperature":"25℃/28℃","humidity":" "}}
         */

        public ScheduleBean schedule;
        /**
         * Null in the sample, so check it before reading exit or ticketCheck.
         */
        public VehicleNavigationBean vehicleNavigation;
        public WeatherBean weather;
        /**
         * In this response the stops live inside data rather than at the top level.
         */
        public List<RoadStationBean> roadStation;
        public List<FollowBean> followList;

        /**
         * The trip itself. In the sample startStation and endStation match the first and last
         * stops in roadStation, 北京西 and 银川, and arriveRoadStation also reads 银川.
         */
        public static class ScheduleBean {
            /**
             * railwayBureau : 郑州局集团公司
             * trainNo : G39
             * startTime : 1586653800000
             * endTime : 1586663940000
             * startStation : 北京西
             * endStation : 银川
             * isLate : null
             * isMain : 1
             * remark : null
             * seatNumber : 14车03号
             * late : 状态正常
             * scheduleType : 1
             * arriveRoadStation : 银川
             */

            public String railwayBureau;
            public String trainNo;
            /**
             * These are long because values such as 1586653800000 exceed the int maximum of
             * 2147483647; in the sample endTime is 10140000 larger than startTime.
             */
            public long startTime;
            public long endTime;
            public String startStation;
            public String endStation;
            /**
             * isLate is null in the sample while late carries the text 状态正常, so the two fields are
             * filled independently.
             */
            public String isLate;
            public int isMain;
            /**
             * remark is typed Object rather than String; the sample gives null, and any value it
             * does hold must be inspected before use.
             */
            public Object remark;
            public String seatNumber;
            public String late;
            public int scheduleType;
            public String arriveRoadStation;
        }

        public static class VehicleNavigationBean {
            public String exit;
            public String ticketCheck;
        }

        /**
         * Start and end weather use separate classes with the same five String fields, so copying
         * between them goes field by field.
         */
        public static class WeatherBean {
            /**
             * weatherStartStation : {"winddirection":" ","windpower":" ","weather":"中雨转多云","temperature":"13℃/15℃","humidity":" "}
             * weatherEndStation : {"winddirection":" ","windpower":" ","weather":"阴转晴","temperature":"25℃/28℃","humidity":" "}
             */

            public WeatherStartStationBean weatherStartStation;
            public WeatherEndStationBean weatherEndStation;

            /**
             * In the sample winddirection, windpower and humidity are a single space, while
             * weather and temperature carry text such as 13℃/15℃; trim a value before testing it
             * for blank.
             */
            public static class WeatherStartStationBean {
                /**
                 * winddirection :
                 * windpower :
                 * weather : 中雨转多云
                 * temperature : 13℃/15℃
                 * humidity :
                 */

                public String winddirection;
                public String windpower;
                public String weather;
                public String temperature;
                public String humidity;
            }

            /**
             * Same shape as the start-station weather, and the sample shows the same single-space
             * pattern.
             */
            public static class WeatherEndStationBean {
                /**
                 * winddirection :
                 * windpower :
                 * weather : 阴转晴
                 * temperature : 25℃/28℃
                 * humidity :
                 */

                public String winddirection;
                public String windpower;
                public String weather;
                public String temperature;
                public String humidity;
            }
        }

        /**
         * One stop. In the sample station_no runs from 1 to 6 and every entry repeats
         * station_train_code G39. The first arrive_time is 始发站 instead of a time and the last
         * start_time is a single space, so neither time field can always be parsed.
         */
        public static class RoadStationBean {
            /**
             * station_no : 1
             * station_name : 北京西
             * train_class_name : 动车
             * service_type : 1
             * station_train_code : G39
             * enabled : true
             * start_time : 09:50
             * arrive_time : 始发站
             * start_station_name :
             * end_station_name :
             * stopover_time :
             * status :
             */

            public String station_no;
            public String station_name;
            public String train_class_name;
            public String service_type;
            public String station_train_code;
            /**
             * enabled is true for every sample stop and reads false when never set.
             */
            public boolean enabled;
            public String start_time;
            public String arrive_time;
            public String start_station_name;
            public String end_station_name;
            public String stopover_time;
            public String status;
            /**
             * lateInfo is an untyped Object that does not appear in the sample; readers must check
             * its runtime type.
             */
            public Object lateInfo;
        }

        /**
         * A follower entry kept as private fields with accessors. It implements Serializable, and
         * as a static nested class it holds no reference to an outer instance, so it serializes on
         * its own.
         */
        public static class FollowBean implements Serializable {

            private String headImgUrl;
            private String nickName;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }
        }
    }
}
