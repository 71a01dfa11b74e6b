/*
 * Holds a list of shops with id, image, name, address, average price, score, comment count and
 * opening times. Getters cover only the first six values; commentCount, startTime and endTime are
 * read through their public fields.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationShop extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String img;
        public String name;
        public String address;
        /**
         * These doubles are 0.0 when never assigned, so here a zero price or score cannot be told
         * apart from a missing one.
         */
        public double averagePrice;
        public double score;
        public int commentCount;
        public String startTime;
        public String endTime;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getAveragePrice() {
            return averagePrice;
        }

        public double getScore() {
            return score;
        }
    }
}
