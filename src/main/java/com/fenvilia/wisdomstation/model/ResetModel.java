package com.fenvilia.wisdomstation.model;

/**
 * Same two String fields as XiuGaiMyDataModel and UserLoginConfirmModel, but a separate type, so
 * changing one does not change the others.
 */
public class ResetModel {

//    修改密码返回
    //    请求状态
    public String state;
    //    返回信息
    public String msg;


}
