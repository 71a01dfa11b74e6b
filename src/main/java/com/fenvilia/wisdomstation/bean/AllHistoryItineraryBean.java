/*
 * Response with msg, state and a list of past itinerary entries. Each entry holds stations, a
 * train number, long start and end times, a schedule id and type, and a read flag kept as a
 * string.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * <p>
 * 历史行程接口
 */
public class AllHistoryItineraryBean {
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
        public String messageIsRead;
    }
}
