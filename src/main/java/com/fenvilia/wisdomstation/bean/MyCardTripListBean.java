/*
 * Response whose data is a list of trips, each giving trainNo, startStation, endStation and
 * startTime as strings.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class MyCardTripListBean extends UserCenterBase {
    public List<DataBean> data;

    public static class DataBean {
        public String trainNo;
        public String startStation;
        public String endStation;
        public String startTime;
    }
}
