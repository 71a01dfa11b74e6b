/*
 * Response whose data holds one integer count, orderNumber4NoPay.
 */
package com.fenvilia.wisdomstation.bean;

public class NotPayNumBean extends UserCenterBase {
    public Bean data;

    public static class Bean {
        public int orderNumber4NoPay;
    }
}
