/*
 * Describes one station with its introduction, name, background image and vr_url string, plus
 * state and message; it is Serializable.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;

public class StationInfoModel implements Serializable{
    //    车站简介
    public String introduce;
    //    站名
    public String stationName;
    //    返回状态
    public String state;
    //    返回消息
    public String msg;
    //    简介背景
    public String introImg;

    public String vr_url;
}
