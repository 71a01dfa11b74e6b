/*
 * Holds a title, a num kept as a String, and an int type, all set by the constructor.
 */
package com.fenvilia.wisdomstation.bean;

public class StationFlowTypeBean {
    public String title;
    public String num;
    public int type;

    public StationFlowTypeBean(String title, String num, int type) {
        this.title = title;
        this.num = num;
        this.type = type;
    }
}
