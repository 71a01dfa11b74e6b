/*
 * Holds a status-only reply: state and msg, with no payload.
 */
package com.fenvilia.wisdomstation.bean;

public class StationCityClearHistoryBean {
    /**
     * state : 200
     * msg : success
     */

    public String state;
    public String msg;
}
