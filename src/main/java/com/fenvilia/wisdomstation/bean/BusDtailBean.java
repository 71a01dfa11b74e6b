/*
 * Response for one bus line. Data holds a stationTrafficBus summary with the start and end
 * stations, first and last bus times, busFeq and busNo, and a detailList of stops, each giving a
 * station name and a remark. Every value is a string, so times and busFeq are kept exactly as
 * given and any parsing is left to callers.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class BusDtailBean extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public StationTrafficBusBean stationTrafficBus;
        /**
         * Stays null unless assigned, so check it before iterating.
         */
        public List<DetailListBean> detailList;

        public StationTrafficBusBean getStationTrafficBus() {
            return stationTrafficBus;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public static class StationTrafficBusBean {
            public String startStation;
            public String endStation;
            /**
             * Times are unparsed strings, so their format depends on whatever fills them.
             */
            public String firstBusTime;
            public String lastBusTime;
            public String busFeq;
            public String busNo;

            public String getStartStation() {
                return startStation;
            }

            public String getEndStation() {
                return endStation;
            }

            public String getFirstBusTime() {
                return firstBusTime;
            }

            public String getLastBusTime() {
                return lastBusTime;
            }

            public String getBusFeq() {
                return busFeq;
            }

            public String getBusNo() {
                return busNo;
            }
        }

        public static class DetailListBean {
            public String stationName;
            public String remark;

            public String getStationName() {
                return stationName;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
