/*
 * Describes a train's stop list, with flags for drawing each stop on a route line. The reply nests
 * data inside data. Each Data2 row carries server fields plus NYRDateTime, StrDateTime, ss, hui,
 * ee and isKT, which the sample reply does not send. Day offsets and stop types are int codes
 * explained in the comment above Data.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class LineModel
{

    /**
     * status : true
     * httpstatus : 200
     * data : {"data":[{"station_no":"01","start_time":"09:46","end_time":"09:46","stopover_time":"0分","station_name":"虎门","isEnabled":"Y","red":true,"tian":0,"type":2,"isDQ":false},{"station_no":"02","start_time":"09:49","end_time":"09:49","stopover_time":"0分","station_name":"莞城","isEnabled":"Y","red":true,"tian":0,"type":2,"isDQ":false},{"station_no":"03","start_time":"09:57","end_time":"09:58","stopover_time":"1分","station_name":"东莞","isEnabled":"Y","red":true,"tian":0,"type":2,"isDQ":false},{"station_no":"04","start_time":"10:03","end_time":"10:03","stopover_time":"0分","station_name":"东莞","isEnabled":"Y","red":true,"tian":0,"type":2,"isDQ":false},{"station_no":"05","start_time":"10:04","end_time":"10:04","stopover_time":"0分","station_name":"深圳北","isEnabled":"Y","red":true,"tian":0,"type":2,"isDQ":false},{"station_no":"06","start_time":"11:36","end_time":"11:36","stopover_time":"0分","station_name":"广州南","isEnabled":"Y","red":true,"tian":0,"type":2,"isDQ":false},{"station_name":"长沙","station_no":"07","start_time":"1","arrive_time":"2","service_type":"3","station_train_code":"8A","type":3,"isDQ":true,"tian":-1}]
     */

    public boolean status;
    public int httpstatus;
    public Data data;//httpstatus==200 表示成功
    /**
     * This top-level tian has no key in the sample; the per-stop tian in Data2 is the one the
     * sample fills.
     */
    public int tian;

    /***
     * type : 2表示始发站 3表示中途站  4表示到达站
     * tian : 0表示当天 1表示是 第二天到达 +1天 2表示是第三天到达 +2天 -1表示是第一天出发 也是负的
     * isDQ ：true表示是点亮的站
     * ss：true表示已经到达 false表示未经到达
     * hui false表示蓝色的点 true表示未经到达站点 是灰色的
     * ee：true 结束站点 到达站点 终点站
     * isKT :true 循环站点
     */
    public class Data
    {
        /**
         * The extra Data level mirrors the reply's data.data nesting.
         */
        public List<Data2> data;
    }

    public class Data2
    {
        public String station_name;
        public String station_train_code;
        public String train_class_name;
        public String start_time;
        public String arrive_time;
        public String start_station_name;
        public String end_station_name;
        public String service_type;
        public String station_no;
        public String stopover_time;
        /**
         * Text such as Y, unlike the boolean of the same name in Camera_ccModel.StationCode.
         */
        public String isEnabled;
        public boolean red;
        /**
         * The sample gives 0 on every regular stop and -1 on the appended last entry, which also
         * has type 3 and isDQ true.
         */
        public int tian;
        public int type;
        public boolean isDQ;
        /**
         * Neither NYRDateTime nor StrDateTime is in the sample reply, so they default to 0 and
         * null until set.
         */
        public long NYRDateTime;
        public String StrDateTime;
        public boolean ss;
        public boolean hui;
        public boolean ee;
        public boolean isKT;
    }
}
