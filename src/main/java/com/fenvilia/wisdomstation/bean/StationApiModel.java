/*
 * Holds a list of train entries. Each entry has a train number, departure and arrival station
 * names, departure and arrival dates and times split into separate Strings, and an interval
 * String. ListBean is Serializable, so individual entries can be serialized on their own.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class StationApiModel extends Base {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public String trainNo;
        public String dptStationName;
        public String arrStationName;
        public String dptDate;
        public String dptTime;
        public String arrDate;
        public String arrTime;
        /**
         * Stored as given, not computed from the date and time fields above.
         */
        public String interval;

        public String getTrainNo() {
            return trainNo;
        }

        public String getDptStationName() {
            return dptStationName;
        }

        public String getArrStationName() {
            return arrStationName;
        }

        public String getDptDate() {
            return dptDate;
        }

        public String getDptTime() {
            return dptTime;
        }

        public String getArrDate() {
            return arrDate;
        }

        public String getArrTime() {
            return arrTime;
        }

        public String getInterval() {
            return interval;
        }
    }
}
