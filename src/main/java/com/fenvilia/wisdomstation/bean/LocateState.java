/*
 * Defines three distinct int codes for location lookup status, compared by value.
 */
package com.fenvilia.wisdomstation.bean;

public class LocateState {

    //定位中
    public static final int LOCATING = 111;
    //定位成功
    public static final int SUCCESS = 888;
    //定位失败
    public static final int FAILED = 666;
}
