/*
 * Holds a response whose data gives a destination, a date, weather at the end station and a list
 * of TrafficTripBean legs. Every member is a public field with no behaviour, so nothing validates
 * or links these values to each other.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ScheduleCollectionDetailBean {

    public String msg;
    public DataBean data;
    public String state;

    public static class DataBean {

        public WeatherEndStationBean weatherEndStation;
        public String destination;
        public String date;
        /**
         * trafficTrip is null until filled and may be empty, so check both before reading the
         * first leg.
         */
        public List<TrafficTripBean> trafficTrip;

        public static class WeatherEndStationBean {

            public String temperature;
            public String windpower;
            public String humidity;
            public String city;
            public String winddirection;
            public String weather;
        }

        /**
         * Each leg mixes time forms: startTime and endTime are longs, while beginTime and needTime
         * are Strings. Comparing across them requires converting one form into the other.
         */
        public static class TrafficTripBean {

            public String endStation;
            public String origin;
            public String startStation;
            public String destination;
            public String diachronic;
            public String exit;
            public String trip_route;
            public int id;
            public String trainNo;
            public String seatNumber;
            public long startTime;
            /**
             * warnFlag is a String, while isRemind, isMain and trafficMode are ints, so each needs
             * its own kind of test.
             */
            public String warnFlag;
            public int progress;
            public long endTime;
            public int trafficMode;
            public String kmLongVia;
            public String railwayBureau;
            public String rider;
            public String viaTransitStation;
            public int isMain;
            public String city;
            public int lengthTime;
            public int distDates;
            public int scheduleId;
            /**
             * originLnglat and destinationLnglat hold coordinates as plain Strings. busStopList
             * and viaTransitStation are also single Strings, not lists, so splitting them into
             * items is up to the caller.
             */
            public String originLnglat;
            public String strategy;
            public int isRemind;
            public String ticketCheck;
            public String needTime;
            public int userId;
            public int scheduleType;
            public String beginTime;
            public String destinationLnglat;
            public String trafficType;
            public String busStopList;
            public String seatGrade;
        }
    }
}
