/*
 * Wraps a single search result, not a list, in the field named list, alongside message and state
 * strings.
 */
package com.fenvilia.wisdomstation.model;

/**
 * 车站信息搜索
 */

public class StationBigScreenSearchModel {

    //    消息
    public String msg;

    /**
     * Holds one object despite its name and stays null when unset.
     */
    public BigScreenSearchModel list;

    //返回值
    public String state;



    /**
     * Start and end times are longs, while ticketCheck is a string.
     */
    public class BigScreenSearchModel {


        //        车次
        public String trainNo;
        //        起点车站
        public String startStation;
        //        终点车站
        public String endStation;
        //        出发时间
        public long startStationTime;
        //        结束时间
        public long endStationTime;
        //        车站状态
        public String ticketCheck;


    }
}
