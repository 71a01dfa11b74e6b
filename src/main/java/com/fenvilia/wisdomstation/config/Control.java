/*
 * Shares the static flags backFrg1 and goFrg2 and a TripId string, which is null until assigned.
 */
package com.fenvilia.wisdomstation.config;

public class Control {
    public static boolean backFrg1 = true;
    // 判断是否是第一次进入，或者狭义到扫描后跳转的页面，返回时就直接退出该页面（显示首页）
    public static boolean goFrg2 = false;
    // 判断是否有扫描结果，有就为该ID
    public static String TripId;
}
