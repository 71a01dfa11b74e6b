/*
 * Carries a status flag, HTTP status text, a message list and a nested boolean flag.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class checkUser {

    public DataBean data;
    public boolean status;
    public String httpstatus;
    public String validateMessagesShowId;
    public List<?> messages;

    public static class DataBean {

        public boolean flag;
    }
}
