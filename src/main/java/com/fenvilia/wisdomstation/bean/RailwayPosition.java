/*
 * Describes a train's position as a list of per-station entries plus a TrainInfoBean holding the
 * duration. getState and getMsg expose the state and msg fields declared in Base, so this class
 * adds no status handling of its own.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class RailwayPosition extends Base {
    public List<DataBean> data;
    public TrainInfoBean trainInfo;

    public List<DataBean> getData() {
        return data;
    }

    public TrainInfoBean getTrainInfo() {
        return trainInfo;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        public String station_name;
        public String start_time;
        public String lateInfo;
        public String stopover_time;
        /**
         * Kept as an int and stays 0 when unset, unlike the String fields beside it, which stay
         * null.
         */
        public int status;

        public String getStation_name() {
            return station_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getLateInfo() {
            return lateInfo;
        }

        public String getStopover_time() {
            return stopover_time;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class TrainInfoBean {
        public String duration;

        public String getDuration() {
            return duration;
        }
    }
}
