/*
 * Response whose data object carries a departureTime and an arrivalTime as unparsed strings, each
 * with a getter, on top of UserCenterBase.
 */
package com.fenvilia.wisdomstation.bean;

public class CardTrainTimeBean extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String departureTime;
        public String arrivalTime;

        public String getDepartureTime() {
            return departureTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }
    }
}
