/*
 * Maps a trip-location response as one Serializable object. It holds the current schedule, a
 * status text, navigation directions, weather at both ends, a message, the stop list and a
 * trafficTrip with route and transport details. Every nested type is a non-static inner class that
 * also implements Serializable. Each instance therefore holds a reference to an enclosing
 * ScheduleLocationModel, and serializing it writes that enclosing object as well.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleLocationModel implements Serializable {

    public TrafficTrip trafficTrip;

    public class TrafficTrip implements Serializable {
        public List<String> list; //可用车源
        public String kmLongVia;
        public String trafficMode; //可用服务
        public String trip_route; //行程
        public String viaTransitStation; //途径站

        /**
         * Joins trip_route, kmLongVia, trafficMode and viaTransitStation in that order with no
         * separator. Values A, 12, B and C give A12BC, and a null field is written as the text
         * null.
         */
        @Override
        public String toString() {
            return trip_route+kmLongVia+trafficMode+viaTransitStation;
        }
    }


    /**
     * schedule : {"railwayBureau":"成都局集团公司","trainNo":"G77","startTime":1582163820000,"endTime":1582168200000,"startStation":"泉州东","endStation":"虎门","seatNumber":"14车盲区4"}
     * scheduleStatus : 在站内
     * vehicleNavigation : {"exit":null,"ticketCheck":null}
     * state : success
     * msg : success
     */

    public String msg;
    /**
     * schedule, scheduleStatus and vehicleNavigation sit at the top level beside state and msg,
     * not inside a data wrapper.
     */
    public Schedule schedule;
    public String scheduleStatus;
    public VehicleNavigation vehicleNavigation;
    public String state;


    /**
     * temperature : 9℃
     * humidity : 71%
     * weather : 中雨
     * windpower : 2-3级
     * winddirection : 东南风
     */

    public WeatherStartStation weatherStartStation;
    public WeatherEndStation weatherEndStation;

    public class WeatherStartStation implements Serializable {
        public String temperature;
        public String humidity;
        public String weather;
        public String windpower;
        public String winddirection;
    }

    public class WeatherEndStation implements Serializable {
        public String temperature;
        public String humidity;
        public String weather;
        public String windpower;
        public String winddirection;
    }

    public Message message;


    /**
     * msgContent : 注意：您因为车次晚点已开启车次监控，并且允许短信接收推送，您的车次目前正常，具体晚点情况请以实际消息为准。
     */

    public class Message implements Serializable {
        public String msgContent;
    }

    /**
     * roadStation : [{"arrive_time":"13:20","enabled":false,"start_time":"13:20","station_name":"泉州东","station_no":"1","train_class_name":"高速动车组"},{"arrive_time":"15:28","enabled":true,"start_time":"15:32","station_name":"福州","station_no":"2","train_class_name":"高速动车组"},{"arrive_time":"16:13","enabled":true,"start_time":"16:19","station_name":"莆田","station_no":"3","train_class_name":"高速动车组"},{"arrive_time":"16:34","enabled":true,"start_time":"16:40","station_name":"厦门北","station_no":"4","train_class_name":"高速动车组"},{"arrive_time":"17:20","enabled":true,"start_time":"17:27","station_name":"漳州","station_no":"5","train_class_name":"高速动车组"},{"arrive_time":"18:55","enabled":true,"start_time":"18:57","station_name":"汕尾","station_no":"6","train_class_name":"高速动车组"},{"arrive_time":"19:08","enabled":true,"start_time":"19:10","station_name":"深圳北","station_no":"7","train_class_name":"高速动车组"},{"arrive_time":"19:30","enabled":true,"start_time":"19:30","station_name":"东莞东","station_no":"8","train_class_name":"高速动车组"},{"arrive_time":"19:50","enabled":true,"start_time":"19:50","station_name":"虎门","station_no":"9","train_class_name":"高速动车组"}]
     */

    public List<RoadStation> roadStation;

    /**
     * One stop. Times are strings such as 13:20 and station_no is text such as 1. status and the
     * fields after train_class_name do not appear in the sample entries.
     */
    public class RoadStation implements Serializable {
        public String arrive_time;
        public String status;
        public String start_time;
        public String station_name;
        public String station_no;
        public String train_class_name;

        public String service_type;
        public String end_station_name;
        public String start_station_name;
        public String stopover_time;
        public String station_train_code;

    }

    /**
     * exit : 从泉州东站D1/D2口出站,乘坐地铁2号线,到two second,乘坐地铁5号线,到上官站,换地铁3号线,到西站,出站打车
     * ticketCheck : 预计15:32,检票到9车4号区域内的4号检票口
     */

    public class VehicleNavigation implements Serializable {
        public String exit;
        public String ticketCheck;
    }

    /**
     * schedule : {"railwayBureau":"成都局集团公司","trainNo":"G77","startTime":1582163820000,"endTime":1582168200000,"startStation":"泉州东","endStation":"虎门","seatNumber":"14车盲区4"}
     */

    //本次班次
    public class Schedule implements Serializable {
        public String endStation;
        /**
         * These are long since sample values such as 1582168200000 exceed the int maximum of
         * 2147483647.
         */
        public long endTime;
        public String startStation;
        public long startTime;
        public String trainNo;

    }
}
