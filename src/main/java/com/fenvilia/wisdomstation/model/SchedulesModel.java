/*
 * Flat record of one journey, with start and end times as longs while duration and date stay
 * strings.
 */
package com.fenvilia.wisdomstation.model;

/**
 * 旅程实体类
 */

public class SchedulesModel {
    public String scheduleId;
    public String trainNo;
    public long startTime;
    public long endTime;
    public String startStation;
    public String endStation;
    public String duration;
    public String date;
}
