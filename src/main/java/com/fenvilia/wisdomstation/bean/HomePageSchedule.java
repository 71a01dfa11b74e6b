/*
 * Holds a response with msg, state and a list of schedule entries. Each DataBean stores stations,
 * cities, train and time values as public fields with no logic.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class HomePageSchedule {

    public String msg;
    public String state;
    public List<DataBean> data;

    public static class DataBean {

        public String startCity;
        public String endCity;
        public String startStation;
        public int scheduleType;
        public int scheduleId;
        public String endStation;
        public long startTime;
        /**
         * Coordinates are kept as one String per end. The code enforces no format, so any split
         * into numbers is left to the caller.
         */
        public String startLngLat;
        public long endTime;
        public String endLngLat;
        public String ticketCheck;
        public String railwayBureau;
        public String trainNo;
        public String exit;
    }
}
