/*
 * Holds the daily sign-in reply: state and msg, plus a DataBean with the streak count, today's and
 * tomorrow's points and a display message for each.
 */
package com.fenvilia.wisdomstation.bean;

/**
 * 每日签到页面bean
 */

public class DailyAttendanceBean {

    /**
     * state : 200
     * msg : success
     * data : {"continuity":2,"todayScore":1,"continuityMsg":"连续签到2天+5分","todayScoreMsg":"每日签到51分","tomorrowScore":"5","tomorrowScoreMsg":"明日签到+5分"}
     */

    public String state;
    public String msg;
    public DataBean data;

    /**
     * Static, so it can be built without an enclosing DailyAttendanceBean instance.
     */
    public static class DataBean {
        /**
         * continuity : 2
         * todayScore : 1
         * continuityMsg : 连续签到2天+5分
         * todayScoreMsg : 每日签到51分
         * tomorrowScore : 5
         * tomorrowScoreMsg : 明日签到+5分
         */

        public int continuity;
        public int todayScore;
        public String continuityMsg;
        public String todayScoreMsg;
        public int tomorrowScore;
        public String tomorrowScoreMsg;
    }
}
