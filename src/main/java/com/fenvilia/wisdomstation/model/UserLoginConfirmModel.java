package com.fenvilia.wisdomstation.model;

/**
 * 登录确认
 */

public class UserLoginConfirmModel {
    //    返回状态码
    public String state;
    //    当前状态
    public String msg;
}
