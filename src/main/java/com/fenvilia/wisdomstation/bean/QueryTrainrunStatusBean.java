/*
 * Carries a list of stop entries, one per station, each with its times and late information as
 * Strings and two int fields, status and inRoute, that stay 0 when unset.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class QueryTrainrunStatusBean extends UserCenterBase {
    public DataBean data;

    public static class DataBean {
        public List<StopOverInfoVOListBean> stopOverInfoVOList;

        public static class StopOverInfoVOListBean {
            public String stationName;
            public String lateInfo;
            public String departTime;
            public String stopTime;
            public String arriveTime;
            public int status;
            public int inRoute;
        }
    }
}
