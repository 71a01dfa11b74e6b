package com.fenvilia.wisdomstation.model;

import java.io.Serializable;

/**
 * 团客拍照查询
 */
public class RectCameraModel implements Serializable {

    //    状态
    public String state;
    //    车次
    public String trainNo;
    //    开始车站
    public String startStation;
    //    终止车站
    public String endStation;
    //    日期
    public String date;
    //    返回消息
    public String msg;
}
