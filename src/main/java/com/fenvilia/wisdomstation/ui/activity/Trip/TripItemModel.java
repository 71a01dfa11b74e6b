package com.fenvilia.wisdomstation.ui.activity.Trip;

public class TripItemModel {
    /**
     * id : 11
     * userId : 2
     * trainNo : CZ3284
     * price : 0.0
     * startStation : 清远
     * startTime : 1525726500000
     * endTime : 1525727340000
     * endStation : 贵港
     * departureDate : 1525708800000
     * state : 2
     * integration : 0.0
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
    public boolean OnClick;
}
