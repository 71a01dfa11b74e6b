/*
 * Response with msg, state and a single city string.
 */
package com.fenvilia.wisdomstation.bean;

/**
 * <p>
 * <p>
 * 推荐界面根据经纬度获取城市
 */
public class CityBean {
    public String msg;
    public String state;
    public String city;

}
