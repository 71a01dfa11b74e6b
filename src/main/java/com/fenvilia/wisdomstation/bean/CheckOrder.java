/*
 * Response with a status flag, an HTTP code, a message list and data holding submitStatus; getMsg
 * returns the first message.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class CheckOrder {

    /**
     * data : {"submitStatus":true}
     * validateMessagesShowId :
     * status : true
     * httpstatus : 200
     * messages : []
     * validateMessages : {}
     */

    public DataBean data;
    public boolean status;
    public int httpstatus;
    public List<String> messages;

    public String getMsg() {
        // Returns the first message, or an empty string when the list is empty; a null messages
        // list throws a NullPointerException here.
        if (messages.size() > 0) {
            return messages.get(0);
        } else {
            return "";
        }
    }

    public static class DataBean {
        /**
         * submitStatus : true
         */

        public boolean submitStatus;
    }
}
