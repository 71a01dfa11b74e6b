/*
 * Holds one record's details. Three int codes (type, stationState, auditState) stay 0 when unset,
 * and the station, train and time values are kept as Strings.
 */
package com.fenvilia.wisdomstation.bean;

public class RecordDtailBean extends UserCenterBase {
    public DataBean data;

    public static class DataBean {
        public int type;
        public int stationState;
        public int auditState;
        public String startEndTime;
        public String stationName;
        public String trainNo;
        public String createTime;
        public String checkTime;
        public String outTime;
        public String consuming;
    }
}
