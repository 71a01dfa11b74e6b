/*
 * Holds three strings, state, late and msg, each exposed through a getter, with no base class.
 */
package com.fenvilia.wisdomstation.bean;

public class ArrivelTimeBean {
    public String state;
    public String late;
    public String msg;

    public String getState() {
        return state;
    }

    public String getLate() {
        return late;
    }

    public String getMsg() {
        return msg;
    }
}
