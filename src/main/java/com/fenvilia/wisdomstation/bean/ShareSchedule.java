/*
 * Holds one schedule's id, stations, train string, type and two long times behind private fields
 * with getters and setters; it has no logic beyond storing values.
 */
package com.fenvilia.wisdomstation.bean;

public class ShareSchedule {
    private String scheduleId;
    private String startStation;
    private String endStation;
    private String trainNo;
    /**
     * Not taken by the constructor, so it stays 0 until setScheduleType is called.
     */
    private int scheduleType;
    /**
     * No ordering between startTime and endTime is enforced in this class.
     */
    private long startTime;
    private long endTime;

    /**
     * Sets every field except scheduleType; arguments are stored as given, with no null or range
     * checks.
     */
    public ShareSchedule(String scheduleId, String startStation, String endStation, String trainNo, long startTime, long endTime) {
        this.scheduleId = scheduleId;
        this.startStation = startStation;
        this.endStation = endStation;
        this.trainNo = trainNo;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    /**
     * Returns 0 for objects built by the constructor unless setScheduleType has run since.
     */
    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
