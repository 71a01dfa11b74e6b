/*
 * Extends UserCenterBase with a list of entries, each a station's date and hour strings plus send
 * and receive train and people counts.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationChartBean extends UserCenterBase {


    public List<DataBean> data;

    public static class DataBean {

        public String fetchDate;
        public String stationName;
        public String hour;
        public int sendTrains;
        public int receiveTrains;
        public int sendPeople;
        public int receivePeople;
    }
}
