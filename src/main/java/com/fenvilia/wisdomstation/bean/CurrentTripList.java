/*
 * Response with msg, state and a list of Data groups, each a date string with its SchedulesBean
 * entries. Both nested classes are inner (non-static) Serializable classes. Each instance
 * therefore holds a reference to an enclosing CurrentTripList, and serializing it also serializes
 * that outer object.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class CurrentTripList implements Serializable {


    /**
     * msg : 成功！
     * state : 0
     */

    public String msg;
    public String state;
    public List<Data> data;

    public class Data implements Serializable {
        /**
         * date : 2019-01-20 周日
         */

        public String date;
        public List<SchedulesBean> schedules;

    }

    public class SchedulesBean implements Serializable {
        /**
         * startTime : 1547917140000
         * date : 2017-01
         * trainNo : Z200
         * scheduleId : 26
         * endTime : 1547919540000
         * duration : 40分钟
         * endStation : 市青岛站
         * startStation : 北京南
         */

        public String date;
        public String trainNo;
        public long endTime;
        public long startTime;
        public String duration;
        public String endStation;
        public String startStation;
        /**
         * scheduleId is a String here, while the history beans hold it as an int.
         */
        public String scheduleId;
    }
}
