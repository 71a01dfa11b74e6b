/*
 * Holds a time String and a list of stop entries, each with a station name, start and arrival
 * times and a train code. Both the model and its entries are Serializable. Only time and each
 * entry's station_train_code have setters; the other values are set through their public fields.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class Station_CCApiModel implements Serializable {
    public String time;
    public List<ListBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public String station_name;
        public String start_time;
        public String arrive_time;
        public String station_train_code;

        public String getStation_name() {
            return station_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getStation_train_code() {
            return station_train_code;
        }

        public void setStation_train_code(String station_train_code) {
            this.station_train_code = station_train_code;
        }
    }
}
