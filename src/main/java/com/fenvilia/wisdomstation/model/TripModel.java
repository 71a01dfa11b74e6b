/*
 * Carries the reply for one trip: status, message, check-in gate, a schedule tag and a nested
 * Schedules record. The nested record stores departureDate, startTime, endTime and createTime as
 * longs, and the trip's own state as a string.
 */
package com.fenvilia.wisdomstation.model;

public class TripModel {

    //    返回状态
    public String state;
    //    信息
    public String msg;
    //    检票口
    public String ticketCheck;
    //    行程标记
    public String scheduleTag;
    //    行程
    public Schedules schedules;
//    行程表
    public class Schedules {
        //        ID
        public String id;
        //        用户ID
        public String userId;
        //        车次
        public String trainNo;
        //        出发站
        public String startStation;
        //        终点站
        public String endStation;
        //        出发时间
        public long departureDate;
        //        开车时间
        public long startTime;
        //        到达时间
        public long endTime;
        //        创建时间
        public long createTime;
        //        状态
        public String state;
        //        积分
        public double integration;

        /**
         * price is an int while integration is a double; both default to zero when absent.
         */
        public int price;
    }
}
