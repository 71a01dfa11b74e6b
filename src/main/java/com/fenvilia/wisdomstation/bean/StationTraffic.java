/*
 * Serializable holder of msg, state and one DataBean with three lists: traffic rows, traffic types
 * and station points.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class StationTraffic implements Serializable {

    public String msg;
    public DataBean data;
    public String state;

    /**
     * Every nested class implements Serializable, so a whole StationTraffic can be serialized as
     * long as the List objects assigned are serializable implementations.
     */
    public static class DataBean implements Serializable {

        public List<StationTrafficListBean> stationTrafficList;
        public List<TrafficTypeListBean> trafficTypeList;
        public List<StationListBean> stationList;

        public static class TrafficTypeListBean implements Serializable {
            public int trafficType;
        }

        /**
         * Repeats the coordinate and busStop fields of StationTrafficListBean without any route or
         * time data.
         */
        public static class StationListBean implements Serializable {
            public double stationLongitude;
            public double stationLatitude;
            public String busStop;
        }

        public static class StationTrafficListBean implements Serializable{
            public double stationLongitude;
            public String backRunTime;
            public double stationLatitude;
            public String busRoute;
            public String goRunTime;
            public String backSpecificRoute;
            /**
             * createTime and updateTime are long, while goRunTime and backRunTime are strings.
             */
            public long createTime;
            public String goSpecificRoute;
            public int stationId;
            public long updateTime;
            public int isDeleted;
            public String stationName;
            public int id;
            public int trafficType;
            public String busStop;
        }
    }
}
