/*
 * Extends UserCenterBase with one DataBean of station flow totals and a flowList of per-hour
 * FlowListBean rows.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationFlowBean extends UserCenterBase {

    public DataBean data;

    public static class DataBean {

        /**
         * sendPeople and receivePeople are double here, while the matching per-row counts in
         * FlowListBean are int.
         */
        public double sendPeople;
        public int enterTime;
        public int goTicketTime;
        public String flowLoad;
        public String crowded;
        public int predictData;
        public int lateTrains;
        public int newTrains;
        public double receivePeople;
        public int receiveTrains;
        public int sendTrains;
        public List<FlowListBean> flowList;
        public int outageTrains;


        /**
         * Each row pairs an int time with an hour string.
         */
        public static class FlowListBean {
            public int time;
            public String hour;
            public int receivePeople;
            public int receiveTrains;
            public int sendPeople;
            public int sendTrains;
        }
    }
}
