/*
 * Pairs a ticket number with a train code, both held as plain strings.
 */
package com.fenvilia.wisdomstation.model;

public class StationCodeListModel {
    public String ticket_no;
    public String train_code;
}
