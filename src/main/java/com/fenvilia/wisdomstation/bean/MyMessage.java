/*
 * Extends Base with systemMessage, scheduleMessage and systemIsRead, all strings.
 */
package com.fenvilia.wisdomstation.bean;

public class MyMessage extends Base {
    public String systemMessage;
    public String scheduleMessage;
    public String systemIsRead;
}
