/*
 * Holds a status-only reply with just state and msg.
 */
package com.fenvilia.wisdomstation.bean;

public class StationInsertHistoryBean {
    /**
     * state : 200
     * msg : success
     */

    public String state;
    public String msg;
}
