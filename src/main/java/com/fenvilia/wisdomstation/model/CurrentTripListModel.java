/*
 * Groups trips by day. The reply carries dated groups, each listing that day's schedules with ids,
 * train numbers, stations and epoch-millisecond times. One day can hold several trips, as the
 * second sample group shows.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class CurrentTripListModel
{

    /**
     * state : 100
     * msg : 请求成功
     * data : [{"date":"2018-5-6周日","schedules":[{"scheduleId":"7","trainNo":"K7606","startStation":"北京","endStation":"无锡","startTime":1525578000000,"endTime":1525624620000}]},{"date":"2018-5-5周日","schedules":[{"scheduleId":"7","trainNo":"K7606","startStation":"北京","endStation":"无锡","startTime":1525578000000,"endTime":1525624620000},{"scheduleId":"8","trainNo":"K1134","startStation":"北京","endStation":"杭州","startTime":1525606800000,"endTime":1525756500000}]}]
     */

    public String state;
    public String msg;
    public List<Data> data;

    public class Data
    {
        /**
         * date : 2018-5-6周日
         * schedules : [{"scheduleId":"7","trainNo":"K7606","startStation":"北京","endStation":"无锡","startTime":1525578000000,"endTime":1525624620000}]
         */


        public String date;//日期
        public List<SchedulesModel> schedules;

    }

    public class SchedulesModel
    {
        /**
         * scheduleId : 7
         * trainNo : K7606
         * startStation : 北京
         * endStation : 无锡
         * startTime : 1525578000000
         * endTime : 1525624620000
         */

        public String scheduleId;//行程ID
        public String trainNo;//列车编号
        public String startStation;//启始站
        public String endStation;//到达站
        /**
         * Epoch milliseconds; the first sample trip spans 1525624620000 minus 1525578000000, or
         * 46620000 ms, which is 12 h 57 min.
         */
        public long startTime;//启始时间
        public long endTime;//到达时间
        /**
         * date, duration and OnClick have no keys in the sample reply, so they start as null, null
         * and false.
         */
        public String date;//日期
        public String duration;//时长
        public boolean OnClick;
    }
}
