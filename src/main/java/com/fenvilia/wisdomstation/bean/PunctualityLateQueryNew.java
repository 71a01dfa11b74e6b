/*
 * Response extending Base whose data holds funFlag and ticketCheck strings and a list of station
 * rows. getState and getMsg read the inherited state and msg fields.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class PunctualityLateQueryNew extends Base {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        public String funFlag;
        public String ticketCheck;
        /**
         * Stays null unless assigned, so check it before iterating.
         */
        public List<ListBean> list;

        public String getFunFlag() {
            return funFlag;
        }

        public String getTicketCheck() {
            return ticketCheck;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Each row gives station_name, status, stopover_time, start_time, arrive_time and
         * lateInfo, all strings, so times and lateness are not parsed here.
         */
        public static class ListBean {
            public String station_name;
            public String status;
            public String stopover_time;
            public String start_time;
            public String arrive_time;
            public String lateInfo;

            public String getStation_name() {
                return station_name;
            }

            public String getStatus() {
                return status;
            }

            public String getStopover_time() {
                return stopover_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getArrive_time() {
                return arrive_time;
            }

            public String getLateInfo() {
                return lateInfo;
            }
        }
    }
}
