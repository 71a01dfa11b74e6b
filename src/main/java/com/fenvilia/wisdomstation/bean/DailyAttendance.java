/*
 * Response for daily check-in: msg, state and a Data block with a consecutive-day count, a message
 * for it, and today's and tomorrow's scores with their messages. Each public field has a getter
 * and setter that only read and write it, so direct access and accessors always see the same
 * value. Both classes are Serializable.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

/**
 * <p>
 * 签到功能
 */
public class DailyAttendance implements Serializable {
    /**
     * Stays null until set, so getData callers must allow for a missing block.
     */
    public Data data;
    public String msg;
    public String state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Declared static, so unlike an inner class it carries no reference to the outer response when
     * created or serialized on its own.
     */
    public static class Data implements Serializable {
        public String continuityMsg;
        /**
         * Scores and the continuity count are plain ints and read 0 until set.
         */
        public int todayScore;
        public String todayScoreMsg;
        public int continuity;
        public String tomorrowScoreMsg;
        public int tomorrowScore;

        public String getContinuityMsg() {
            return continuityMsg;
        }

        public void setContinuityMsg(String continuityMsg) {
            this.continuityMsg = continuityMsg;
        }

        public int getTodayScore() {
            return todayScore;
        }

        public void setTodayScore(int todayScore) {
            this.todayScore = todayScore;
        }

        public String getTodayScoreMsg() {
            return todayScoreMsg;
        }

        public void setTodayScoreMsg(String todayScoreMsg) {
            this.todayScoreMsg = todayScoreMsg;
        }

        public int getContinuity() {
            return continuity;
        }

        public void setContinuity(int continuity) {
            this.continuity = continuity;
        }

        public String getTomorrowScoreMsg() {
            return tomorrowScoreMsg;
        }

        public void setTomorrowScoreMsg(String tomorrowScoreMsg) {
            this.tomorrowScoreMsg = tomorrowScoreMsg;
        }

        public int getTomorrowScore() {
            return tomorrowScore;
        }

        public void setTomorrowScore(int tomorrowScore) {
            this.tomorrowScore = tomorrowScore;
        }
    }
}
