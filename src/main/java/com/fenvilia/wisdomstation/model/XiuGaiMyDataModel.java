package com.fenvilia.wisdomstation.model;

/**
 * 信息返回模型
 */

public class XiuGaiMyDataModel {

//    返回状态
    public String state;
    //    返回消息
    public String msg;
}
