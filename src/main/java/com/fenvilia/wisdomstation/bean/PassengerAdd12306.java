/*
 * Response with a boolean status and data that holds a flag and a message.
 */
package com.fenvilia.wisdomstation.bean;

public class PassengerAdd12306 {
    public boolean status;
    public DataBean data;

    public static class DataBean {
        public boolean flag;
        public String message;
    }
}
