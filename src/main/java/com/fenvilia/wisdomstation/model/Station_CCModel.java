/*
 * Maps a train stop query reply whose payload is nested twice: data holds a Station, and
 * Station.data holds the list of StationCode stops. A reader goes through model.data.data to reach
 * the stops and must check both levels for null. All three classes are Serializable.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

/**
 * 车次查询
 */

public class Station_CCModel implements Serializable {

    //    返回状态
    public boolean status;
    //    返回编号
    public int httpstatus;
    //    返回当前码
    public String validateMessagesShowId;
    //    返回日期
    public int day;
    //当前时间
    public String time;
    //    数据的对象
    public Station data;




    public class Station implements Serializable{

        /**
         * Shares the name data with the outer field, but the two sit at different levels and hold
         * different types.
         */
        public List<StationCode> data;
    }


    /**
     * Non-static inner class of Station_CCModel, not of Station, even though its instances sit in
     * Station's list.
     */
    public class StationCode implements Serializable{
        public String ZWDQuery;
        //        时间
        public long DateTime;
        public boolean isEnabled;
        public boolean ee;
        //        站序
        public String station_no;
        //        终点站
        public String end_station_name;
        //        列车类型
        public String train_class_name;
        //        车次
        public String station_train_code;
        //        车站
        public String station_name;
        public String service_type;
        //        起点站
        public String start_station_name;
        public boolean ss;
        public String stopover_time;
        public boolean Dian;
        public String arrive_time;
        public String start_time;
        public String text;
        public boolean ism;


    }

    }
