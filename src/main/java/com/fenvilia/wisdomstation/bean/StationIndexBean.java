/*
 * Extends UserCenterBase with a list of per-station summaries in which every field, counts and
 * times included, is a String.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationIndexBean extends UserCenterBase {


    public List<DataBean> data;

    public static class DataBean {

        public String flowLoad;
        public String crowded;
        /**
         * Counts arrive as text, so callers must parse them before arithmetic and handle null or
         * non-numeric values.
         */
        public String sendTrains;
        public String sendPeople;
        public String receivePeople;
        public String receiveTrains;
        public String stationName;
        public String dateStr;
        public String enterTime;
        public String goTicketTime;
        public String supportIdcard;
        public String sendTrainsHour;
        public String stationRestaurant;
        public String stationTransfer;
        public String newTrains;
        public String lateTrains;
        public String outageTrains;
        public String rank;
        public String address;
        public String phone;
    }
}
