/*
 * Minimal response shape of a state string and a message; several models extend it.
 */
package com.fenvilia.wisdomstation.bean;

public class Base {
    public String state;
    public String msg;
}
