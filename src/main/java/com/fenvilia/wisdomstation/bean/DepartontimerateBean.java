/*
 * Response for one train's punctuality. data holds a list of per-station rows, each with an
 * arrival delay in minutes, and one rate object. The rate object gives departure and arrival
 * on-time rates at 5, 15 and 30 minute thresholds.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class DepartontimerateBean extends UserCenterBase {


    /**
     * data : {"trainOntimeDTOList":[{"stationName":"北京南","trainNo":"G1","startStation":"北京南","endStation":"上海虹桥","trainDate":"20190805","arriveLateMins":0}],"trainOntimeRateDTO":{"trainNo":"G1","departOntimeRate5mins":0.8,"departOntimeRate15mins":0.8,"departOntimeRate30mins":0.9,"arriveOntimeRate5mins":0.9,"arriveOntimeRate15mins":0.8,"arriveOntimeRate30mins":1}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * trainOntimeDTOList : [{"stationName":"北京南","trainNo":"G1","startStation":"北京南","endStation":"上海虹桥","trainDate":"20190805","arriveLateMins":0}]
         * trainOntimeRateDTO : {"trainNo":"G1","departOntimeRate5mins":0.8,"departOntimeRate15mins":0.8,"departOntimeRate30mins":0.9,"arriveOntimeRate5mins":0.9,"arriveOntimeRate15mins":0.8,"arriveOntimeRate30mins":1}
         */

        public TrainOntimeRateDTOBean trainOntimeRateDTO;
        public List<TrainOntimeDTOListBean> trainOntimeDTOList;

        public static class TrainOntimeRateDTOBean {
            /**
             * trainNo : G1
             * departOntimeRate5mins : 0.8
             * departOntimeRate15mins : 0.8
             * departOntimeRate30mins : 0.9
             * arriveOntimeRate5mins : 0.9
             * arriveOntimeRate15mins : 0.8
             * arriveOntimeRate30mins : 1
             */

            public String trainNo;
            /**
             * Rates are doubles between 0 and 1 in the sample, e.g. 0.8 for departOntimeRate5mins;
             * a whole 1 in the JSON maps to 1.0 here.
             */
            public double departOntimeRate5mins;
            public double departOntimeRate15mins;
            public double departOntimeRate30mins;
            public double arriveOntimeRate5mins;
            public double arriveOntimeRate15mins;
            public double arriveOntimeRate30mins;
        }

        public static class TrainOntimeDTOListBean {
            /**
             * stationName : 北京南
             * trainNo : G1
             * startStation : 北京南
             * endStation : 上海虹桥
             * trainDate : 20190805
             * arriveLateMins : 0
             */

            public String stationName;
            public String trainNo;
            public String startStation;
            public String endStation;
            /**
             * trainDate is kept as an eight-digit string in year, month, day order, not as a date
             * type.
             */
            public String trainDate;
            /**
             * arriveLateMins is a whole number of minutes, 0 in the sample row.
             */
            public int arriveLateMins;
        }
    }
}
