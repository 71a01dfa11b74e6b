/*
 * Groups a message, code and state with two payloads: data, a paged Bean whose data list holds
 * static DataBean rows, and list, a list of StationScreen rows.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class Start {

    public String msg;
    public Bean data;
    public int code;
    public String state;
    public List<StationScreen> list;

    /** One departure-screen row; values are strings. */
    public class StationScreen {
        /**
         * As a non-static inner class, a StationScreen can only be created through an enclosing
         * Start instance.
         */
        public String trainNo;
        public String startStation;
        public String endStation;
        public String startStationTime;
        public String status;
        public String ticketCheck;
    }

    /**
     * Also non-static, so each Bean keeps a reference to its enclosing Start; currPage and
     * totalPages are plain ints with no bounds kept here.
     */
    public class Bean {

        public int totalNum;
        public int totalPages;
        public int pageSize;
        public int currPage;
        public List<DataBean> data;
    }

    /**
     * Static, unlike StationScreen and Bean, so it can be created without any Start instance.
     */
    public static class DataBean {

        public String startDateTime;
        public String trainClassName;
        public int arriveLateType;
        public String arriveDateTime;
        public String endStation;
        public String startStation;
        public String waitRoom;
        public String stationTrainCode;
        public String trainNo;
        public String ticketCheck;
        public String ticketCheckOut;
        public String trainType;
        public String departureDate;
        public String id;
        public int departLateType;
        public String arriveLateInfo;
        public int stationType;
        public String stationCd;
        public String stationName;
        public String normalStartDateTime;
        public String departLateInfo;
        public String normalArriveDateTime;
        public int isHk;
    }
}
