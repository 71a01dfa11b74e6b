/*
 * Codes for the location states: success, in progress and failed.
 */
package com.fenvilia.wisdomstation.ui.activity.CityPicker;

public class LocateState2 {
    public static final int SUCCESS = 888; // 定位成功
    public static final int LOCATING = 111; // 正在定位
    public static final int FAILED = 666; // 定位失败
}
