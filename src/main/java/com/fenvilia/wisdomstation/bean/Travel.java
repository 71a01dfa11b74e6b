/*
 * Sorts a user's trips into seven lists: today, current, tomorrow, afterTomorrow, longer, over and
 * overLess. All seven share the TripBean type, and each TripBean carries a ScheduleBean with the
 * train number, stations, times and seat. Nothing here assigns trips to lists or checks that a
 * trip appears in only one.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class Travel extends UserCenterBase {

    public DataBean data;

    public static class DataBean {
        /**
         * Each of the seven lists is null until assigned and may be empty, so callers must check
         * each one on its own.
         */
        public List<TripBean> today;
        public List<TripBean> current;
        public List<TripBean> tomorrow;
        public List<TripBean> afterTomorrow;
        public List<TripBean> longer;
        public List<TripBean> over;
        public List<TripBean> overLess;
        /**
         * date : 2019-05-20
         * dateType : 0
         * fullRemainTime : 2天17小时25分
         * nextStation : 上海
         * schedule : {"seatNumber":"17车厢","endTime":"06:28","ticketCheck":"已开启","trainNo":"G1116","endStation":"深圳北","startTime":"08:54","startStation":"上海","actualStartTime":"20190607085446","id":"1","actualEndTime":"20190607062224"}
         * state : 0
         * trainType : G
         */

        public static class TripBean {
            public String date;
            public int dateType;
            public String fullRemainTime;
            public String nextStation;
            public ScheduleBean schedule;
            public int state;
            public String trainType;
            public String startLessTime;
            public String lateState;
            public String lengthTime;
            /**
             * late is an int while lateState is a String; both are kept and nothing derives one
             * from the other.
             */
            public int late;

            public static class ScheduleBean {
                /**
                 * seatNumber : 17车厢
                 * endTime : 06:28
                 * ticketCheck : 已开启
                 * trainNo : G1116
                 * endStation : 深圳北
                 * startTime : 08:54
                 * startStation : 上海
                 * actualStartTime : 20190607085446
                 * id : 1
                 * actualEndTime : 20190607062224
                 */

                public String seatNumber;
                public String endTime;
                public String ticketCheck;
                public String trainNo;
                public String endStation;
                public String startTime;
                public String startStation;
                /**
                 * actualStartTime and actualEndTime are 14-digit Strings in the sample, packing
                 * date and time together, whereas startTime and endTime hold only hours and
                 * minutes.
                 */
                public String actualStartTime;
                /**
                 * id is a String here ("1" in the sample), not an int.
                 */
                public String id;
                public String actualEndTime;

            }
        }
    }
}
