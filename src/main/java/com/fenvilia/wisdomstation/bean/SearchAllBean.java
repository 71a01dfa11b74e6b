/*
 * Holds search results as a type code plus a list of entries, each with a name, flags, a code, a
 * train number and optional hotel details.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class SearchAllBean extends UserCenterBase {
    public DataBeanX data;

    public static class DataBeanX {
        public int type;
        public List<DataBean> data;

        /**
         * Serializing an entry also serializes hotelInfo and each hotelPlaceInfo element, so those
         * HotelBean types must be Serializable whenever they are set.
         */
        public static class DataBean implements Serializable {
            public String name;
            public int isOpen;
            public int isType;
            public String code;
            public String trainNo;
            public HotelBean.DataBean.HotelInfoBean hotelInfo;
            public List<HotelBean.DataBean.HotelPlaceInfoBean> hotelPlaceInfo;
        }
    }
}
