package com.fenvilia.wisdomstation.model;

public class BigModel
{
    /**
     * state : 100
     * msg : 请求成功
     * ButtonType : true
     * scheduleTag : 2
     * information : {"remind":{"leftBottomText":"ddd","rightBottomText":"www"},"remind_text":"wwwrrrss"}
     */

    public String state;
    public String msg;
    public boolean ButtonType;
    public String scheduleTag;
    public String information;
}
