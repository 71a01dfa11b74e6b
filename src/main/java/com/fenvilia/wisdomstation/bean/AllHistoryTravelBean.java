/*
 * Response with msg, state and a list of history entries. Each entry carries the itinerary fields
 * plus day counts, distance, transit, strategy, destination, city and coordinate strings, and a
 * haveTrip flag. It also nests a list of TrafficTripBean records.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * <p>
 * 历史行程接口
 */
public class AllHistoryTravelBean {
    public String msg;
    public String state;
    public List<DataBean> data;

    public static class DataBean {
        public String endStation;
        public long endTime;
        public String railwayBureau;
        public int scheduleId;
        public int scheduleType;
        public String startStation;
        public long startTime;
        public String trainNo;
        public String date;
        public int distDates;
        public String kmLongVia;
        public String viaTransitStation;
        public String strategy;
        public boolean haveTrip;
        public String destination;
        public String eventName;
        public String originLnglat;
        public String city;
        public String destinationLnglat;
        public String diachronic;
        public List<TrafficTripBean> trafficTrip;

        /**
         * One nested record with its own id, scheduleId, userId, begin time, destination, mode
         * codes and route.
         */
        public static class TrafficTripBean {
            public long beginTime;
            public String destination;
            public int distDate;
            public int id;
            public int scheduleId;
            public int trafficMode;
            public String trafficType;
            public String trip_route;
            public int userId;
        }
    }
}
