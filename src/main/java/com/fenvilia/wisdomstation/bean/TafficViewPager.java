/*
 * Serializable response carrying an int item and a list of route entries. Every field is public
 * and has no behaviour.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class TafficViewPager implements Serializable {

    public String msg;
    public String state;
    public int item;
    public List<ListModel> list;

    /**
     * ListModel is an inner class, so each entry holds a hidden reference to its TafficViewPager.
     * Serializing one entry writes the whole outer object with it.
     */
    public class ListModel implements Serializable {

        public String trafficId;
        /**
         * date is a long while departureTime is a String, so comparing them needs a conversion.
         */
        public long date;
        public String strategy;
        public String trafficMode;
        public String origin;
        public String kmLongVia;
        public String trainNo;
        public String startStation;
        public String scheduleId;
        public String departureTime;
        public String tripRoute;
        public String destination;
        public String destinationLnglat;
        public String originLnglat;
        public String endStation;
        public String viaTransitStation;
    }

}
