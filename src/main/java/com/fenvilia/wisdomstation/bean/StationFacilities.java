/*
 * Extends UserCenterBase with a two-level list: each DataBean names a facilities type and holds
 * its PositionsBean entries of name, image and poiId.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationFacilities extends UserCenterBase {

    public List<DataBean> data;

    public static class DataBean {

        public String facilitiesType;
        public List<PositionsBean> positions;

        public static class PositionsBean {

            public String facilitiesName;
            public String imgUrl;
            public String poiId;
        }
    }
}
