/*
 * Event carrying one public boolean, set by the constructor and readable or changeable both
 * directly and through its getter and setter.
 */
package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 退票
 *
 */

public class ReturnTicketEvent {
    public boolean isReturn;//是否退票操作

    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public ReturnTicketEvent(boolean isReturn) {
        this.isReturn = isReturn;
    }
}
