/*
 * Carries one flag set at construction. It is readable through isReturn and changeable through
 * setReturn or the public field.
 */
package com.fenvilia.wisdomstation.bean;

public class ReturnTicketEvent {

    public boolean isReturn;

    public ReturnTicketEvent(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * The parameter is named aReturn because return is a reserved word.
     */
    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }
}
