/*
 * Holds one station's id, name, bureau, department and address under a single data object, read
 * through public fields only.
 */
package com.fenvilia.wisdomstation.bean;

public class RangeStationInfo extends UserCenterBase {
    public DataBean data;

    public static class DataBean {
        public int id;
        public String stationName;
        public String bureauName;
        public String deptName;
        public String address;
    }
}
