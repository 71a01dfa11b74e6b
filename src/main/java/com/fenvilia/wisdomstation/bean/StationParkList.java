/*
 * Extends UserCenterBase with a DataBean holding parkList, a list of ParkBean entries.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationParkList extends UserCenterBase {

    public DataBean data;

    public static class DataBean {
        public List<ParkBean> parkList;

        public static class ParkBean {

            public String parkAddress;
            public int price;
            public double parkLng;
            public double parkLat;
            public int stationParkId;
            public int totalNum;
            public int chargeType;
            public int parkType;
            public int payType;
            /**
             * distance is a String while parkLng and parkLat are double, so distance needs parsing
             * before any numeric comparison.
             */
            public String distance;
            public String parkName;
        }
    }
}
