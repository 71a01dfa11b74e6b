/*
 * Holds a nested response whose data carries a start map URL, an end map URL and a list of station
 * name and map URL pairs. The list is null until filled.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class GetNavigationStation {

    public String msg;
    public DataBean data;
    public String state;

    public static class DataBean {

        public String endMapUrl;
        public String startMapUrl;
        public List<ListBean> list;

        public static class ListBean {

            public String mapUrl;
            public String stationName;
        }
    }
}
