/*
 * Response whose data describes one park. It gives the name, an integer type and total count, the
 * address and other text details, the coordinates of the park and of its nearest entrance and
 * exit, and a chargeList of rates.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class ParkDetail extends UserCenterBase {
    public DataBean data;

    public static class DataBean {
        public String parkName;
        public int parkType;
        public int totalNum;
        public String parkAddress;
        public String distance;
        public String openTime;
        public String freeTime;
        public String payType;
        public String nearEntrance;
        public String nearExit;
        public String payRemark;
        /**
         * Coordinates are doubles, in latitude and longitude pairs for the park, the nearest
         * entrance and the nearest exit.
         */
        public double parkLat;
        public double parkLng;
        public double nearEntranceLat;
        public double nearEntranceLng;
        public double nearExitLat;
        public double nearExitLng;
        public List<ChargeListBean> chargeList;

        /**
         * Only ChargeListBean is Serializable, not DataBean itself. Each rate gives price as a
         * string alongside a double topPrice.
         */
        public static class ChargeListBean implements Serializable {
            public String price;
            public double topPrice;
            public String carName;
            public int carType;
            public String period;
            public String timeIntervalName;
        }
    }
}
