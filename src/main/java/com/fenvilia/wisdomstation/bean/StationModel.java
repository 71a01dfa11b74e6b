/*
 * Holds a status flag, an int httpstatus, a message list and a list of DataList rows; nothing here
 * validates or converts values.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 列车查询
 */

public class StationModel implements Serializable {


    public boolean status;
    public int httpstatus;
    public List<DataList> data;
    public List<String> messages;
    public String validateMessagesShowId;

    /**
     * Non-static inner class, so each row keeps a reference to its enclosing StationModel, and
     * serializing a row also serializes that outer object with all its rows.
     */
    public class DataList implements Serializable {

        public String arrive_time;
        public String canWebBuy;
        /**
         * control_day is the only int in DataList; every other field, including times and counts,
         * is a String and needs parsing before arithmetic.
         */
        public int control_day;
        public String control_train_day;
        public String day_difference;
        /**
         * end_station_name and EndStation, like start_station_name and StartStation, are separate
         * fields, so setting one leaves its pair unchanged.
         */
        public String end_station_name;
        public String end_station_telecode;
        public String from_station_name;
        public String from_station_no;
        public String from_station_telecode;
        public String gg_num;
        public String gr_num;
        public String is_support_card;
        public String lishi;
        public String lishiValue;
        public String location_code;
        public String qt_num;
        public String rw_num;
        public String rz_num;
        public String sale_time;
        public String seat_feature;
        public String start_station_name;
        public String start_station_telecode;
        public String start_time;
        public String start_train_date;
        public String station_train_code;
        public String swz_num;
        public String tz_num;
        public String wz_num;
        public String yb_num;
        public String yp_ex;
        public String yp_info;
        public String yw_num;
        public String yz_num;
        public String zy_num;
        public String ze_num;
        public String train_seat_feature;
        public String train_no;
        public String to_station_no;
        public String GetDate;
        public String EndStation;
        public String train_class_name;
        public String StartStation;
        public String to_station_name;
        public String to_station_telecode;
    }
}
