/*
 * Holds one beacon reading; accuracy, heading and RSSI stay strings, and proximity defaults to
 * "1".
 */
package com.zalvania.wx.map;

public class WxBeaconInfo {
    public String uuid;
    public int major;
    public int minor;
    public String accuracy;// 距离
    public String proximity = "1";
    public String heading = "0"; // 角度
    public String rssi; //实时rssi

}
