/*
 * Holds a response whose data describes one scheduled trip: seat, station, time and status fields,
 * plus the list of route stops.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ScheduleDetail0128Bean {

    public String msg;
    public DataBean data;
    public String state;

    public static class DataBean {

        public String city;
        public String endMapUrl;
        public String seatNumber;
        public String ticketCheck;
        public String seatGrade;
        public String date;
        public String diachronic;
        public int lengthTime;
        public int isMain;
        public int scheduleType;
        public String nextStation;
        public String railwayBureau;
        public String rider;
        public int progress;
        public int isRemind;
        public String trainNo;
        public String startStation;
        public String endStation;
        public String status;
        public String startMapUrl;
        public long startTime;
        public long endTime;
        public String exit;
        /**
         * scheduleId is a String here, though FirstTrip keeps it as an int, so matching ids across
         * the two needs a conversion.
         */
        public String scheduleId;
        public List<RoadStationBean> roadStation;

        /**
         * Declaring this constructor removes the implicit no-argument one, so new DataBean() no
         * longer compiles. It fills only the id, the two stations, the train number and the two
         * times. Other references stay null and the remaining ints stay 0.
         */
        public DataBean(String scheduleId, String startStation, String endStation, String trainNo, long startTime, long endTime) {
            this.startStation = startStation;
            this.endStation = endStation;
            this.scheduleId = scheduleId;
            this.trainNo = trainNo;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Repeats FirstTrip.DataBean.RoadStationBean field for field, but as public fields with no
         * accessors. The two are distinct types and cannot be assigned to each other.
         */
        public static class RoadStationBean {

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
            public Object lateInfo;
            public boolean enabled;

        }
    }
}
