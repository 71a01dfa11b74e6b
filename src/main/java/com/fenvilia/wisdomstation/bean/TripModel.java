/*
 * Holds a trip response: one schedules object plus ticketCheck text and msg, state and scheduleTag
 * strings.
 */
package com.fenvilia.wisdomstation.bean;

public class TripModel {


    /**
     * schedules : {"id":"a99e8eaf-6d9d-4e04-8d78-59078f0cc9d5","integration":1,"userId":"","trainNo":"D16","startStation":"北京南","startTime":1582033800000,"endStation":"太原","endTime":1582036200000,"departureDate":1582041929781,"createTime":1582042155917,"state":"0","price":0}
     * ticketCheck : 关于冬奥会无障碍地点的定义
     * msg : success
     * state : success
     * scheduleTag : integrity
     */

    public Schedules schedules;
    public String ticketCheck;
    public String msg;
    public String state;
    public String scheduleTag;

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing TripModel.
     * integration is a double, and the times are long since values such as 1582033800000 exceed
     * the int maximum.
     */
    public class Schedules {
        public String id;
        public double integration;
        public String userId;
        public String trainNo;
        public String startStation;
        public long startTime;
        public String endStation;
        public long endTime;
        public long departureDate;
        public long createTime;
        public String state;
        public int price;

    }


}
