/*
 * Response for a trip summary. data holds an int state, one schedule record, an int late value,
 * the next station, a lateState code and three preformatted labels: date, lengthTime and
 * startLessTime.
 */
package com.fenvilia.wisdomstation.bean;

public class HomeTravel extends UserCenterBase {

    /**
     * data : {"state":0,"schedule":{"id":"5b0f0eb8670dd96373e0b9b0","trainNo":"G2015","startStation":"徐州东站","startTime":"2018-06-17 12:46:00","endTime":"2018-06-17 22:17:00","endStation":"三明北站","actualStartTime":1529209224000,"actualEndTime":1529210883000,"seatNumber":"05车1A号","ticketCheck":"检票口一层 2号候车厅 10A进站口安全已退出检票口，请半小时前候车。","state":0},"late":0,"nextStation":"","lateState":"O","date":"06月17日","lengthTime":"","startLessTime":"04小时09分"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * state : 0
         * schedule : {"id":"5b0f0eb8670dd96373e0b9b0","trainNo":"G2015","startStation":"徐州东站","startTime":"2018-06-17 12:46:00","endTime":"2018-06-17 22:17:00","endStation":"三明北站","actualStartTime":1529209224000,"actualEndTime":1529210883000,"seatNumber":"05车1A号","ticketCheck":"检票口一层 2号候车厅 10A进站口安全已退出检票口，请半小时前候车。","state":0}
         * late : 0
         * nextStation :
         * lateState : O
         * date : 06月17日
         * lengthTime :
         * startLessTime : 04小时09分
         */

        public int state;
        /**
         * The schedule mixes formats: the planned startTime and endTime are date-time strings,
         * while actualStartTime and actualEndTime are epoch-millisecond longs.
         */
        public ScheduleBean schedule;

        public int late;
        public String nextStation;
        /**
         * lateState is a one-letter code string, O in the sample, with no meaning given in this
         * class.
         */
        public String lateState;
        /**
         * date, lengthTime and startLessTime arrive preformatted for display, e.g. an
         * hours-and-minutes countdown in startLessTime; nothing in this class computes them.
         */
        public String date;
        public String lengthTime;
        public String startLessTime;

        public static class ScheduleBean {
            /**
             * id : 5b0f0eb8670dd96373e0b9b0
             * trainNo : G2015
             * startStation : 徐州东站
             * startTime : 2018-06-17 12:46:00
             * endTime : 2018-06-17 22:17:00
             * endStation : 三明北站
             * actualStartTime : 1529209224000
             * actualEndTime : 1529210883000
             * seatNumber : 05车1A号
             * ticketCheck : 检票口一层 2号候车厅 10A进站口安全已退出检票口，请半小时前候车。
             * state : 0
             */

            public String id;
            public String trainNo;
            public String startStation;
            public String startTime;
            public String endTime;
            public String endStation;
            public long actualStartTime;
            public long actualEndTime;
            public String seatNumber;
            public String ticketCheck;
        }
    }
}
