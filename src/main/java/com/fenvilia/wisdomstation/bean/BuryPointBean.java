/*
 * Holds an integer code and a message string, both readable through getters.
 */
package com.fenvilia.wisdomstation.bean;

public class BuryPointBean {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
