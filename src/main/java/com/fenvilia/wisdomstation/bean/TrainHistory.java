/*
 * Holds a page of train history: data carries totalPage and a list of entries, each with a focus
 * flag, a train number, a route, and station names and times. Entries are Serializable and have
 * getters only. Each entry keeps two pairs of station-name fields, startStationName/endStationName
 * and stationNameStart/stationNameEnd, and the two pairs are set independently.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class TrainHistory extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int totalPage;
        public List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            public int isFocus;
            public String trainNo;
            public String route;
            public String startStationName;
            public String endStationName;
            public String startTime;
            public String endTime;
            public String stationNameStart;
            public String stationNameEnd;

            public int getIsFocus() {
                return isFocus;
            }

            public String getTrainNo() {
                return trainNo;
            }

            public String getRoute() {
                return route;
            }

            public String getStartStationName() {
                return startStationName;
            }

            public String getEndStationName() {
                return endStationName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getStationNameStart() {
                return stationNameStart;
            }

            public String getStationNameEnd() {
                return stationNameEnd;
            }

            /**
             * Writes the name arguments into stationNameStart and stationNameEnd, leaving
             * startStationName, endStationName, startTime, endTime and isFocus at null or 0. For
             * example, new ListBean("T1", r, "A", "B") gives getStationNameStart() "A" and
             * getStartStationName() null. Declaring this constructor also removes the implicit
             * no-argument constructor.
             */
            public ListBean(String trainNo, String route, String startStationName, String endStationName) {
                this.trainNo = trainNo;
                this.route = route;
                this.stationNameStart = startStationName;
                this.stationNameEnd = endStationName;
            }
        }
    }
}
