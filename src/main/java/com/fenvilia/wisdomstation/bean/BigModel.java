package com.fenvilia.wisdomstation.bean;

public class BigModel {
    /**
     * state : 0
     * msg : 成功
     * information : 无。
     * ButtonType : true
     * scheduleTag : true
     */

    public String state;
    public String msg;
    public String information;
    public boolean ButtonType;  //true:代表显示，false：代表不显示
    /**
     * scheduleTag is a String, even though its sample value is true.
     */
    public String scheduleTag;
}
