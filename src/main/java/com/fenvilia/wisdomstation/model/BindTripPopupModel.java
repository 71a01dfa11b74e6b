/*
 * Holds a reply that returns one schedule with ids, train number, price, stations, times and gate.
 * Times are epoch-millisecond longs. For example, 1546644000000 minus 1546613333000 is 30667000
 * ms, about 8.5 hours of travel.
 */
package com.fenvilia.wisdomstation.model;

public class BindTripPopupModel
{

    /**
     * state : 100
     * msg : 请求成功
     * schedule : {"id":11,"userId":2,"trainNo":"K7805","price":159.7,"startStation":"镇江","startTime":1546613333000,"endStation":"北京西","endTime":1546644000000,"ticketCheck":"A","seatNumber":"","exit":"","scheduleType":2,"integration":2}
     */

    public String state;
    public String msg;
    public Schedule schedule;

    public class Schedule
    {
        /**
         * id : 11
         * userId : 2
         * trainNo : K7805
         * price : 159.7
         * startStation : 镇江
         * startTime : 1546613333000
         * endStation : 北京西
         * endTime : 1546644000000
         * ticketCheck : A
         * seatNumber :
         * exit :
         * scheduleType : 2
         * integration : 2.0
         */

        public int id;
        public int userId;
        public String trainNo;
        /**
         * A double, so a price like 159.7 keeps its fraction; integration is a double too, though
         * the sample sends 2.
         */
        public double price;
        public String startStation;
        public long startTime;
        public String endStation;
        public long endTime;
        public String ticketCheck;
        /**
         * seatNumber and exit arrive as empty strings in the sample, so empty is a valid, non-null
         * value here.
         */
        public String seatNumber;
        public String exit;
        public int scheduleType;
        public double integration;
    }
}
