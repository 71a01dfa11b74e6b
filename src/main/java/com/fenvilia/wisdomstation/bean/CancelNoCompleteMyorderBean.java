/*
 * Response with a boolean status, an int httpstatus, an untyped messages list, an empty
 * validateMessages object, and data holding existError as a string rather than a boolean.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class CancelNoCompleteMyorderBean {

    /**
     * data : {"existError":"true"}
     * validateMessagesShowId :
     * status : true
     * httpstatus : 200
     * messages : []
     * validateMessages : {}
     */

    public DataBean data;
    public String validateMessagesShowId;
    public boolean status;
    public int httpstatus;
    public ValidateMessagesBean validateMessages;
    public List<?> messages;

    public static class DataBean {
        /**
         * existError : true
         */

        public String existError;
    }

    public static class ValidateMessagesBean {
    }
}
