/*
 * Carries a refund reply: a status flag and a DataBean holding the return cost and return price as
 * Strings.
 */
package com.fenvilia.wisdomstation.bean;

public class RefundTicketBean {
    /**
     * Private and never assigned in this class, so it reads false unless filled by reflection.
     */
    private boolean status;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public static class DataBean {
        public String return_cost;
        public String return_price;

        public String getReturn_cost() {
            return return_cost;
        }

        public String getReturn_price() {
            return return_price;
        }
    }
}
