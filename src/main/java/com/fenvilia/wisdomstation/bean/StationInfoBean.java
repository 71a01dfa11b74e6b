/*
 * Serializable wrapper adding data, an inner Info of five station strings.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class StationInfoBean extends UserCenterBase implements Serializable {

    public Info data;

    /**
     * Non-static, so serializing an Info also serializes its enclosing StationInfoBean.
     */
    public class Info implements Serializable {
        public String stationName;
        public String stationAddress;
        public String img;
        public String crowded;
        public String satisfaction;
    }
}
