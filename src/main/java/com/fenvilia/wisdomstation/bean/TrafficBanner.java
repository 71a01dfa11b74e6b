/*
 * Holds a response with msg, state and a list of advert entries.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TrafficBanner {

    public String msg;
    public String state;
    public List<AdvertList> advertList;

    /**
     * AdvertList is an inner class, so creating one needs an enclosing TrafficBanner. sort,
     * isDisplay and isDeleted are plain ints.
     */
    public class AdvertList {

        public long createTime;
        public int sort;
        public int id;
        public int isDeleted;
        public String pageUrl;
        public int type;
        public String imgUrl;
        public long updateTime;
        public String name;
        public int isDisplay;
    }

}
