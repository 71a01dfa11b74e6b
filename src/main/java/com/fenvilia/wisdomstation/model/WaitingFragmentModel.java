/*
 * Holds a status, a message and a list of waiting-screen rows, each with status, stations, start
 * time, train number and ticket gate.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

/**
 * 候车列表
 */

public class WaitingFragmentModel {
    //    返回值
    public String state;
    //    返回消息
    public String msg;
    //    集合
    public List<StationScreen> list;


    /**
     * All fields are strings, including startStationTime, unlike the long times in the big-screen
     * models.
     */
    public class StationScreen {

        //        状态
        public String status;
        //        开始站
        public String startStation;
        //        终点站
        public String endStation;
        //        开始时间
        public String startStationTime;
        //        车次
        public String trainNo;
        //        检票口
        public String ticketCheck;


    }

}
