/*
 * Holds a train's current position and a list of stations; both use TrainPositionBean, which
 * carries an id, a name, a stationRange int and double coordinates.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TrainStopOverInfo extends UserCenterBase {

    /**
     * data : {"stationVOList":[],"trainPosition":{"stationRange":0,"lng":121.485013,"stationName":"上海虹桥","id":95,"lat":31.193533}}
     */

    public DataBean data;

    public static class DataBean {

        /**
         * stationVOList : []
         * trainPosition : {"stationRange":0,"lng":121.485013,"stationName":"上海虹桥","id":95,"lat":31.193533}
         */

        public TrainPositionBean trainPosition;
        /**
         * stationVOList reuses TrainPositionBean for its entries. The sample shows it empty while
         * trainPosition is filled, so an empty list does not mean there is no position.
         */
        public List<TrainPositionBean> stationVOList;

        public static class TrainPositionBean {
            /**
             * stationRange : 0
             * lng : 121.485013
             * stationName : 上海虹桥
             * id : 95
             * lat : 31.193533
             */

            public int stationRange;
            public double lng;
            public String stationName;
            public int id;
            public double lat;
        }
    }
}
