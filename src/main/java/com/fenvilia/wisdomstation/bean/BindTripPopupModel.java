/*
 * Response model for a bound trip: a state, a message and one schedule record. The many Object
 * fields carry no declared type, so code reading them must check the runtime type before use.
 */
package com.fenvilia.wisdomstation.bean;

public class BindTripPopupModel {


    public ScheduleBean schedule;
    public String state;
    public String msg;

    /**
     * Schedule row: train number, times as strings, stations by name and int id, seat details,
     * price and many optional trip attributes.
     */
    public static class ScheduleBean {
        public int id;
        public int userId;
        public Object userWechatId;
        public String trainNo;
        public String startTime;
        public String endTime;
        public String actualStartTime;
        public String actualEndTime;
        public String startStation;
        public String endStation;
        public String seatNumber;
        public Object status;
        public String rider;
        public String exit;
        public String ticketCheck;
        public Object eventName;
        public Object city;
        public Object railwayBureau;
        public String seatGrade;
        public Object memorandum;
        public Object remark;
        public int scheduleType;
        public Object createTime;
        public Object updateTime;
        public Object scenicTravelId;
        public Object sourceApp;
        /**
         * Primitive fields such as this double and the ints keep their default 0 when the parser
         * sets nothing, unlike the Object fields, which stay null.
         */
        public double integration;
        public Object isMain;
        public Object passengerIdNo;
        public int startStationId;
        public int endStationId;
        public Object arriveLateType;
        public Object departLateType;
        public Object arriveLateInfo;
        public Object departLateInfo;
        public Object needTime;
        public int price;
        public Object kmLongVia;
        public Object xcOrderId;
        public Object xcScenicHotelId;
        public Object originLnglat;
        public Object destinationLnglat;
        public Object travelNumber;
        public Object address;
        public Object viaTransitStation;
        public Object isDeleted;
        public Object isRemind;
        public Object isHistory;
        public Object strategy;
        public Object xcOrderStatus;
        public Object xcOrderStatusName;
    }
}
