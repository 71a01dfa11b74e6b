/*
 * Four string fields: state, cid, msg and pos.
 */
package com.fenvilia.wisdomstation.bean;

public class Code12306 {
    public String state;
    public String cid;
    public String msg;
    public String pos;
}
