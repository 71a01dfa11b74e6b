package com.fenvilia.wisdomstation.model;

import java.util.List;

/**
 * 大屏调用
 * <p>
 * 车站大屏：出发，列车检票，停止检票，等候
 */

public class StationBigScreenModel {
    //消息
    public String msg;
    //返回值
    public String state;
    //    集合
    public List<BigScreen> list;

    /**
     * Same fields as StationBigScreenSearchModel.BigScreenSearchModel but a separate type. The two
     * times are long values, and ticketCheck carries the status.
     */
    public class BigScreen {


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
