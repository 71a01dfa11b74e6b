/*
 * Holds a status, a message, an int item count and the list of entries shown in the home page view
 * pager.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页 下边viewPager的集合
 */
public class TafficViewPagerModel implements Serializable {
    //状态
    public String state;

    //    消息
    public String msg;

    //list集合 总个数
    public int item;

    /**
     * item is stored separately, so nothing here keeps it equal to list.size().
     */
    public List<ListModel> list;


    /**
     * Every field is a string except date, which is a long; coordinates such as originLnglat are
     * single strings rather than number pairs.
     */
    public class ListModel implements Serializable {
        public String scheduleId;
        public String trafficId;
        public String originLnglat;
        public String trainNo;
        public String advanceDeparture;
        public String destinationLnglat;
        public String viaTransitStation;
        public String trafficMode;
        public String startStation;
        public String endStation;
        public String tripRoute;
        public String destination;
        public String kmLongVia;
        public String origin;
        public String strategy;
        public long date;
    }
}
