/*
 * Extends UserCenterBase with one DataBean describing a shop: contact text, times as strings, a
 * double score and three int address labels.
 */
package com.fenvilia.wisdomstation.bean;

public class ShopHomePageBean extends UserCenterBase {

    public DataBean data;

    public static class DataBean {

        public int count;
        public String address;
        public String telephone;
        public String img;
        public String startTime;
        /**
         * Declared Object, so its runtime type is whatever was assigned and callers must check it
         * before casting.
         */
        public Object imgList;
        public int isBusiness;
        public String categoryName;
        public int averagePrice;
        public String intro;
        public int id;
        public String endTime;
        public String name;
        public double score;

        public int addressLabelOne;
        public int addressLabelTwo;
        public int addressLabelThree;

        public String poiId;
    }
}
