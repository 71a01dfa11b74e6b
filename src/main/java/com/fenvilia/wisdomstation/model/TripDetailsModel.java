/*
 * Lists the stations of a trip, each paired with a Wheather object that holds weather text,
 * temperatures, air-quality fields and its own state.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

/**
 * 行程详情
 */

public class TripDetailsModel {
    //返回状态
    public String state;
    //    列表
    public List<Data> data;


    public class Data {
        //        车站
        public String station;
        //        天气情况
        public Wheather wheather;

    }

    /**
     * Every field is a string, including the temperatures and ipm2_5; its state is separate from
     * the outer state.
     */
    public class Wheather {
        //        该站天气
        public String weather;
        //        最高温度
        public String temphigh;
        //        当前温度
        public String temp;
        //        pm2。5
        public String ipm2_5;
        //        空气质量
        public String quality;
        //        最低温度
        public String templow;
        public String state;
    }
}
