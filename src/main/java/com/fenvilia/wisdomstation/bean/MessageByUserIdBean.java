/*
 * Holds a message-count reply: state, msg and three counters, all kept as strings even where the
 * sample shows 0.
 */
package com.fenvilia.wisdomstation.bean;

public class MessageByUserIdBean {


    /**
     * msg : success
     * state : 200
     * scheduleMessage : 0
     * systemMessage : 0
     * systemIsRead : 0
     */

    public String msg;
    public String state;
    public String scheduleMessage;
    public String systemMessage;
    public String systemIsRead;

}
