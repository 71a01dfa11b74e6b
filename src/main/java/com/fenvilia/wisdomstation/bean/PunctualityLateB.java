/*
 * Holds a response with msg, state and a list of per-stop entries, the same field set as
 * PunctualityLateQuery.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class PunctualityLateB {

    public String msg;
    public String state;
    public List<ListBean> list;

    public static class ListBean {

        public String arrive_time;
        public String station_train_code;
        public String station_name;
        public Object train_class_name;
        public Object service_type;
        public String start_time;
        public String stopover_time;
        public Object end_station_name;
        public String start_station_name;
        public String station_no;
        public String status;
        /**
         * lateInfo is a String here, while the route stop beans in FirstTrip and
         * ScheduleDetail0128Bean type it as Object. Values cannot move between them without a
         * conversion.
         */
        public String lateInfo;
        public boolean enabled;
    }
}
