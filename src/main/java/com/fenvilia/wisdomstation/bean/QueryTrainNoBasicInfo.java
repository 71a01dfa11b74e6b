/*
 * Holds one train number's basic run information under a data object, with a public field and a
 * matching getter for each value; the status fields come from UserCenterBase. Every value except
 * state is a String passed through unchanged, so any time or duration arithmetic is left to the
 * caller.
 */
package com.fenvilia.wisdomstation.bean;

public class QueryTrainNoBasicInfo extends UserCenterBase {
    /**
     * Null until filled; getData returns it as is, so callers check it before reading DataBean.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String trainNo;
        public String stationNameStart;
        public String startTime;
        public String stationNameEnd;
        public String endTime;
        public String startTimeYMD;
        public String endTimeYMD;
        public String lastedTime;
        public String ticketCheck;
        public String exits;
        /**
         * The only numeric field here; it stays 0 when never assigned.
         */
        public int state;

        public String getTrainNo() {
            return trainNo;
        }

        public String getStationNameStart() {
            return stationNameStart;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStationNameEnd() {
            return stationNameEnd;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTimeYMD() {
            return startTimeYMD;
        }

        public String getEndTimeYMD() {
            return endTimeYMD;
        }

        public String getLastedTime() {
            return lastedTime;
        }

        public String getTicketCheck() {
            return ticketCheck;
        }

        public String getExits() {
            return exits;
        }

        public int getState() {
            return state;
        }
    }
}
