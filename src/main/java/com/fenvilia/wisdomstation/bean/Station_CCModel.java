/*
 * Maps a stop-list response whose stops sit two levels deep: data is a Station whose own data
 * field holds the StationCode list. This mirrors the nested data-within-data keys in the sample,
 * alongside status, httpstatus and validateMessagesShowId. The class, Station and StationCode all
 * implement Serializable. Station and StationCode are non-static inner classes, so each holds a
 * reference to an enclosing Station_CCModel that is written out with it. time and day do not
 * appear in the sample and stay null and 0 until assigned.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class Station_CCModel implements Serializable{
    /**
     * data : {"data":[{"station_no":1,"station_name":"北京西","train_class_name":"动车","service_type":"1","isEnabled":true,"start_time":"09:50","arrive_time":"始发站","start_station_name":"","end_station_name":"","stopover_time":"无","ee":false,"ss":false,"text":"","ZWDQuery":"https://kyfw.12306.cn/otn/czxx/query?train_no=6300000G392I&from_station_telecode=VNP&to_station_telecode=SQT&depart_date=2020-02-19","isvisibility":false,"DateTime":1582099800000,"Dian":true},{"station_no":2,"station_name":"石家庄","train_class_name":"动车","service_type":"1","isEnabled":true,"start_time":"11:10","arrive_time":"11:08","start_station_name":"","end_station_name":"","stopover_time":"无","ee":false,"ss":false,"text":"","ZWDQuery":"https://kyfw.12306.cn/otn/czxx/query?train_no=6300000G392I&from_station_telecode=VNP&to_station_telecode=SQT&depart_date=2020-02-19","isvisibility":false,"DateTime":1582103400000,"Dian":true},{"station_no":3,"station_name":"郑州","train_class_name":"动车","service_type":"1","isEnabled":true,"start_time":"12:33","arrive_time":"12:31","start_station_name":"","end_station_name":"","stopover_time":"无","ee":false,"ss":false,"text":"","ZWDQuery":"https://kyfw.12306.cn/otn/czxx/query?train_no=6300000G392I&from_station_telecode=VNP&to_station_telecode=SQT&depart_date=2020-02-19","isvisibility":false,"DateTime":1582108380000,"Dian":true},{"station_no":4,"station_name":"南阳","train_class_name":"动车","service_type":"1","isEnabled":true,"start_time":"13:29","arrive_time":"13:27","start_station_name":"","end_station_name":"","stopover_time":"无","ee":false,"ss":false,"text":"","ZWDQuery":"https://kyfw.12306.cn/otn/czxx/query?train_no=6300000G392I&from_station_telecode=VNP&to_station_telecode=SQT&depart_date=2020-02-19","isvisibility":false,"DateTime":1582111740000,"Dian":true},{"station_no":5,"station_name":"襄阳东","train_class_name":"动车","service_type":"1","isEnabled":true,"start_time":"13:52","arrive_time":"13:50","start_station_name":"","end_station_name":"","stopover_time":"无","ee":false,"ss":false,"text":"","ZWDQuery":"https://kyfw.12306.cn/otn/czxx/query?train_no=6300000G392I&from_station_telecode=VNP&to_station_telecode=SQT&depart_date=2020-02-19","isvisibility":false,"DateTime":1582113120000,"Dian":true},{"station_no":6,"station_name":"荆州北","train_class_name":"动车","service_type":"1","isEnabled":true,"start_time":"14:34","arrive_time":"14:32","start_station_name":"","end_station_name":"","stopover_time":"无","ee":false,"ss":false,"text":"","ZWDQuery":"https://kyfw.12306.cn/otn/czxx/query?train_no=6300000G392I&from_station_telecode=VNP&to_station_telecode=SQT&depart_date=2020-02-19","isvisibility":false,"DateTime":1582118040000,"Dian":true}],"Response":true,"Message":"","validateMessagesShowId":"_validatorMessage","status":true,"httpstatus":200,"messages":[]}
     * status : true
     * httpstatus : 200
     * validateMessagesShowId : _validatorMessage
     */

    public Station data;
    public boolean status;
    /**
     * httpstatus is an int, 200 in the sample; status is a separate boolean, true there.
     */
    public int httpstatus;
    public String validateMessagesShowId;
    public String time;
    public int day;


    public class Station implements Serializable{

        public List<StationCode> data;

    }

    /**
     * One stop. Field names keep the sample's mixed capitals, such as Dian, DateTime and ZWDQuery,
     * and isEnabled is a plain field whose name matches the sample key exactly.
     */
    public class  StationCode implements Serializable{
        public String station_name;
        public boolean Dian;
        public String text;
        /**
         * DateTime is long because values such as 1582099800000 exceed the int maximum of
         * 2147483647; the first two sample stops differ by 3600000.
         */
        public long DateTime;
        public String arrive_time;
        public String start_time;
        public boolean isEnabled;
        public String ZWDQuery;
        public boolean ee;
        public String station_no;
        public String service_type;
        public boolean ss;
        public String start_station_name;
        /**
         * ism has no key in the sample and stays false until set. Across all six sample stops ee
         * and ss are false and Dian is true.
         */
        public boolean ism;
        public String train_class_name;
        public String stopover_time;
        public String end_station_name;
        public String station_train_code;

    }

}
