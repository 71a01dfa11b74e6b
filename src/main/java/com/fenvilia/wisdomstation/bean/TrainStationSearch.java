/*
 * Holds a search reply in the common code/msg shape whose data carries an int type and two lists,
 * one of train rows and one of station names. Callers get data and read type and the list they
 * need; every getter returns the stored object itself, not a copy.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class TrainStationSearch extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int type;
        /**
         * Both lists stay null until assigned, and either one can be set while the other is not.
         */
        public List<TrainListBean> trainList;
        public List<StationListBean> stationList;

        public int getType() {
            return type;
        }

        public List<TrainListBean> getTrainList() {
            return trainList;
        }

        public List<StationListBean> getStationList() {
            return stationList;
        }

        /**
         * Serializable with only String fields, so one entry can be serialized alone; DataBean is
         * not Serializable, so serializing the whole block throws NotSerializableException.
         */
        public static class TrainListBean implements Serializable {
            public String trainNo;
            public String route;
            public String startStationName;
            public String endStationName;
            public String startTime;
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

            public String getEndStationName() {
                return endStationName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        public static class StationListBean implements Serializable {
            public String stationName;

            public String getStationName() {
                return stationName;
            }
        }
    }
}
