/*
 * Carries only a private status flag read through isStatus, which returns false unless the field
 * is set by reflection.
 */
package com.fenvilia.wisdomstation.bean;

public class RefundTicketTwoBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
