/*
 * Describes a train timetable reply: a status flag, an HTTP-style code and a wrapper whose inner
 * list holds one entry per stop. Every class implements Serializable. Each inner class keeps a
 * reference to its enclosing instance, so Java serialization also writes that instance. Stop times
 * stay as text because the server uses dash placeholders, such as the first stop's arrival.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

public class Camera_ccModel implements Serializable
{

    /**
     * status : true
     * httpstatus : 200
     * data : {"data":[{"station_no":"01","station_name":"商丘","arrive_time":"----","start_time":"15:25","stopover_time":"---","isEnabled":true},{"station_no":"02","station_name":"睢县","arrive_time":"15:47","start_time":"15:49","stopover_time":"2分钟","isEnabled":true,"start_station_name":"商丘","end_station_name":"北京西","train_class_name":"G字头动车组","service_type":"2","station_train_code":"G542"},{"station_no":"03","station_name":"开封","arrive_time":"16:24","start_time":"16:26","stopover_time":"2分钟","isEnabled":true},{"station_no":"04","station_name":"郑州","arrive_time":"17:14","start_time":"17:16","stopover_time":"2分钟","isEnabled":true},{"station_no":"05","station_name":"邢台","arrive_time":"-----","start_time":"19:11","stopover_time":"---","isEnabled":true},{"station_no":"06","station_name":"石家庄","arrive_time":"19:50","start_time":"19:52","stopover_time":"2分钟","isEnabled":true},{"station_no":"07","station_name":"保定","arrive_time":"20:42","start_time":"20:44","stopover_time":"2分钟","isEnabled":true},{"station_no":"08","station_name":"雄安","arrive_time":"21:04","start_time":"21:14","stopover_time":"10分钟","isEnabled":true},{"station_no":"09","station_name":"北京西","arrive_time":"21:52","start_time":"0:25","stopover_time":"---","isEnabled":true}]}
     * validateMessages : {}
     * validateMessagesShowId :
     */

    public boolean status;
    public int httpstatus;
    public Station data;
    /**
     * Neither time nor a field for the sample's validateMessages object matches the other; time
     * has no key in the sample reply.
     */
    public String time;
    public String validateMessagesShowId;

    /**
     * Matches the nested data.data shape: the outer data is this object and its own data is the
     * stop list.
     */
    public class Station implements Serializable
    {
        public List<StationCode> data;

    }
    /**
     * A sibling of Station, not nested in it, yet still an inner class of Camera_ccModel.
     */
    public class StationCode implements Serializable
    {
        /**
         * station_no : 01
         * station_name : 商丘
         * arrive_time : ----
         * start_time : 15:25
         * stopover_time : ---
         * isEnabled : true
         * start_station_name : 商丘
         * end_station_name : 北京西
         * train_class_name : G字头动车组
         * service_type : 2
         * station_train_code : G542
         */

        public String station_no;
        public String station_name;
        public String arrive_time;
        /**
         * Clock text that is not always zero-padded; the last sample stop shows 0:25.
         */
        public String start_time;
        /**
         * Text such as a number of minutes, or three dashes at the first and last sample stops.
         */
        public String stopover_time;
        public boolean isEnabled;
        /**
         * The fields from start_station_name to station_train_code appear only on the second
         * sample stop, so on other stops they stay null.
         */
        public String start_station_name;
        public String end_station_name;
        public String train_class_name;
        public String service_type;
        public String station_train_code;
    }
}
