/*
 * Holds a list of train entries, each with a train number, a route, and start and end station
 * names and times, all as Strings. Each entry is Serializable, so it can be serialized on its own;
 * every field has a getter and none has a setter.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class StationTrain extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String trainNo;
        public String route;
        public String startStationName;
        public String startTime;
        public String endStationName;
        public String endTime;

        public String getTrainNo() {
            return trainNo;
        }

        public String getRoute() {
            return route;
        }

        public String getStartStationName() {
            return startStationName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndStationName() {
            return endStationName;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
