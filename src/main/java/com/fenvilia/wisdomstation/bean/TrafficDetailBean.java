/*
 * Carries transport details for one station. DataBean holds the address, coordinates, distance,
 * trafficType and taxi price, plus bus routes as a list of lists of StationTrafficBusListBean. All
 * members are public fields with no logic.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TrafficDetailBean extends UserCenterBase{

    /**
     * data : {"address":"上海市同济区共和新路1717号","trafficType":2,"stationTrafficBusList":[[{"firstBusTime":"07:05:00","endStation":"高邮路","lastBusTime":"18:40:00","id":2,"totalTime":null,"busPrice":"2.0元","busNo":"89","stationTrafficId":1,"busFeq":"10分钟左右一班","startStation":"2路"}]],"additionalPrice":null,"name":"上海铁路上海北站","lng":121.5028,"stationName":"上海北站","startMile":null,"id":1,"lat":31.3036,"distance":"500","stationId":78,"taxiPrice":6}
     */

    public DataBean data;

    public static class DataBean {

        /**
         * address : 上海市同济区共和新路1717号
         * trafficType : 2
         * stationTrafficBusList : [[{"firstBusTime":"07:05:00","endStation":"高邮路","lastBusTime":"18:40:00","id":2,"totalTime":null,"busPrice":"2.0元","busNo":"89","stationTrafficId":1,"busFeq":"10分钟左右一班","startStation":"2路"}]]
         * additionalPrice : null
         * name : 上海铁路上海北站
         * lng : 121.5028
         * stationName : 上海北站
         * startMile : null
         * id : 1
         * lat : 31.3036
         * distance : 500
         * stationId : 78
         * taxiPrice : 6.0
         */

        public String address;
        public int trafficType;
        public Object additionalPrice;
        public String name;
        public double lng;
        public String stationName;
        public Object startMile;
        public int id;
        public double lat;
        /**
         * distance is a String ("500" in the sample), not a number, so arithmetic needs parsing
         * first.
         */
        public String distance;
        public int stationId;
        /**
         * taxiPrice is Object although the sample shows a number (6 in the data line, 6.0 in the
         * key list), so its runtime type depends on whatever fills it; check the type before
         * casting.
         */
        public Object taxiPrice;

        /**
         * A two-level list: the sample has one outer entry holding one bus entry. Either level may
         * be null or empty, so check both before indexing.
         */
        public List<List<StationTrafficBusListBean>> stationTrafficBusList;

        public static class StationTrafficBusListBean {

            /**
             * firstBusTime : 07:05:00
             * endStation : 高邮路
             * lastBusTime : 18:40:00
             * id : 2
             * totalTime : null
             * busPrice : 2.0元
             * busNo : 89
             * stationTrafficId : 1
             * busFeq : 10分钟左右一班
             * startStation : 2路
             */

            public String firstBusTime;
            public String endStation;
            public String lastBusTime;
            public int id;
            public Object totalTime;
            public String busPrice;
            public String busNo;
            public int stationTrafficId;
            /**
             * busFeq and totalTime are Object, unlike the String fields around them; totalTime is
             * null in the sample.
             */
            public Object busFeq;
            public String startStation;
        }
    }
}
