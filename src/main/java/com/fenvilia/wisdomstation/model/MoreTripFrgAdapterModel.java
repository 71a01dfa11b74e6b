package com.fenvilia.wisdomstation.model;

public class MoreTripFrgAdapterModel {

    /**
     * id : de7f00f5-1830-4d26-b18f-d49101b1368f
     * createTime : 1525510017000
     * userId : 2
     * trainNo : G7619
     * price : 0.0
     * startStation : 北京南
     * startTime : 1525521000000
     * endTime : 1525523460000
     * endStation : 天津南
     * departureDate : 1525449600000
     * state : 0
     * integration : 2.95
     */

    public String id;
    public long createTime;
    public String userId;
    public String trainNo;
    public String price;
    public String startStation;
    public long startTime;
    public long endTime;
    public String endStation;
    public long departureDate;
    public String state;
    public double integration;
}
