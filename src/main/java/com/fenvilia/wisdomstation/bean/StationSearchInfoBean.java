/*
 * Holds a list of per-station stop entries with times and a status String, and exposes Base's
 * state and msg. Unlike the read-only fields, showType and the three time fields have setters, so
 * callers can change an entry after it is filled.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationSearchInfoBean extends Base {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class ListBean {
        public String station_name;
        public String status;
        /**
         * An int, so it starts at 0 until set, while the status String beside it starts as null.
         */
        public int showType;
        public String arrive_time;
        public String stopover_time;
        public String start_time;

        public String getStation_name() {
            return station_name;
        }

        public String getStatus() {
            return status;
        }

        public int getShowType() {
            return showType;
        }

        /**
         * Plain assignment with no range check, so any int is accepted.
         */
        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(String arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getStopover_time() {
            return stopover_time;
        }

        public void setStopover_time(String stopover_time) {
            this.stopover_time = stopover_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
