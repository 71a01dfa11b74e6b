/*
 * Event carrying a type code, a trafficMode code and a message. The five constructors each set a
 * different subset, and skipped fields keep Java defaults: 0 for the ints and null for msg. For
 * example, new DriveEvent("x") reports type 0 and cannot be told apart from an explicit type 0.
 */
package com.fenvilia.wisdomstation.bean;

public class DriveEvent {
    private int type;

    private int trafficMode; //交通方式

    private String msg;

    public DriveEvent(String msg) {
        this.msg = msg;
    }

    public DriveEvent(int type) {
        this.type = type;
    }

    public DriveEvent(int type, String msg){
        this.type = type;
        this.msg = msg;
    }

    public DriveEvent(int type, String msg, int trafficMode) {
        this.type = type;
        this.msg = msg;
        this.trafficMode = trafficMode;
    }

    public DriveEvent(int type, int trafficMode) {
        this.type = type;
        this.trafficMode = trafficMode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTrafficMode() {
        return trafficMode;
    }

    public void setTrafficMode(int trafficMode) {
        this.trafficMode = trafficMode;
    }
}
