/*
 * Holds a progress summary of remaining time, covered and total mileage, and planned arrival time,
 * each as a String.
 */
package com.fenvilia.wisdomstation.bean;

public class ScheduleGraphical extends UserCenterBase {
    public DataBean data;

    public static class DataBean {
        public String fullRemainTime;
        public String hasMileage;
        public String totalMileage;
        public String planArriveTime;
    }
}
