/*
 * Maps a query reply made of a boolean status, an int httpstatus, a list of messages, a validation
 * id string and a list of train rows. Each DataList row mixes telecodes, station names, times and
 * per-seat counts. Both classes are Serializable. Serializing a DataList also writes its enclosing
 * StationModel, because the row class is a non-static inner class.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

/**
 * 车站查询
 */

public class StationModel implements Serializable {

    //    状态信息
    public boolean status;
    //    编号
    public int httpstatus;
    //    消息
    public List<String> messages;
    //    错误信息
    public String validateMessagesShowId;
    //    数据
    public List<DataList> data;

//    数据项
    public class DataList implements Serializable {
//        车次
        public String station_train_code;
        /**
         * This is the only int field in a row, and it defaults to 0 when absent, while every
         * String field defaults to null.
         */
        public int control_day;
        //        始发日期
        public String start_train_date;
        //        列车编号
        public String train_no;
        //        始发站电信码
        public String start_station_telecode;
        //        开车站电信码
        public String from_station_telecode;
        //        到达站电信码
        public String to_station_telecode;
        //        结束站  电信码
        public String end_station_telecode;
        //        开车时间
        public String start_time;
        //        到达时间
        public String arrive_time;
        public String day_difference;
        //        开车站名
        public String from_station_name;
        //        列车类型
        public String train_class_name;
        //        出发站
        public String StartStation;
        //        日期
        public String GetDate;
        //        结束站点
        public String EndStation;
        //        结束站名
        public String end_station_name;
        /**
         * Kept as a string like the start and arrive times, so any time comparison needs parsing
         * first.
         */
        public String sale_time;
        //        当前天数
        public String control_train_day;
        //        始发站名
        public String start_station_name;
        //             高级软卧
        public String gr_num;
        //             其他
        public String qt_num;
        //             软卧
        public String rw_num;
        //             软座
        public String rz_num;
        //             特等
        public String tz_num;
        //             无座
        public String wz_num;
        //             硬卧
        public String yw_num;
        //             硬座
        public String yz_num;
        //             一等
        public String ze_num;
        //             二等
        public String zy_num;
        /**
         * These are further seat-count strings; like the others they are null, not zero, when
         * unset, so check them before parsing.
         */
        public String gg_num;
        public String yb_num;
        public String swz_num;
        //                是否有票可以购买
        public String canWebBuy;
        public String lishi;
        public String lishiValue;
        public String yp_info;
        public String yp_ex;
        public String location_code;
        public String is_support_card;
        public String seat_feature;
        //                    出发站序号
        public String from_station_no;
        //                到达站序号
        public String to_station_no;
        public String train_seat_feature;
    }
}
