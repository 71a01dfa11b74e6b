/*
 * Response with a state, a message, a list of train rows (number, start and end stations, end
 * time, status, exit) and an int position.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class Arrive {
    public String state;
    public String msg;
    public List<StationScreen> list;
    public int position;

    public class StationScreen {
        public String trainNo;
        public String startStation;
        public String endStation;
        public String endStationTime;
        public String status;
        public String exit;
    }
}
