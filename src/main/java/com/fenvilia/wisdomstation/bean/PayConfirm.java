/*
 * Response with a boolean status and data that holds one boolean, resignStatus.
 */
package com.fenvilia.wisdomstation.bean;

public class PayConfirm {
    public boolean status;
    public DataBean data;

    public static class DataBean {
        public boolean resignStatus;
    }
}
