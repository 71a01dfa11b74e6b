/*
 * Holds the trips the user will meet: status, message and rows with schedule id, type, train
 * number, stations and epoch-millisecond times.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class MeetFragmentModel
{
    /**
     * state : 100
     * msg : 请求成功
     * data : [{"scheduleId":5,"scheduleType":2,"trainNo":"G1906","startStation":"广州南","startTime":1525339200000,"endTime":1525343220000,"endStation":"石龙"}]
     */

    public String state;
    public String msg;
    public List<Data> data;

    public class Data
    {
        /**
         * scheduleId : 5
         * scheduleType : 2
         * trainNo : G1906
         * startStation : 广州南
         * startTime : 1525339200000
         * endTime : 1525343220000
         * endStation : 石龙
         */

        public int scheduleId;
        public String trainNo;
        public String startStation;
        /**
         * In the sample, 1525343220000 minus 1525339200000 gives 4020000 ms, a 67-minute ride.
         */
        public long startTime;
        public long endTime;
        public String endStation;
        /**
         * An int code; the sample sends 2.
         */
        public int scheduleType;
    }
}
