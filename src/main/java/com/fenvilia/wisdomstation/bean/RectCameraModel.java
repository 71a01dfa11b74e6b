/*
 * Serializable response whose data holds a date, a train number and two station names as text.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class RectCameraModel implements Serializable {

    public String msg;
    public Data data;
    public String state;

    /**
     * Data is an inner class, so serializing it also writes the enclosing RectCameraModel through
     * its hidden outer reference.
     */
    public class Data implements Serializable {

        public String date;
        public String trainNo;
        public String startStation;
        public String endStation;
    }
}
