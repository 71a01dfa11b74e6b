/*
 * Lists nearby stations, each with an id, a name and lat/lng as doubles that stay 0.0 when unset.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class RangeNearStation extends UserCenterBase {
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String stationName;
        public double lat;
        public double lng;
    }
}
