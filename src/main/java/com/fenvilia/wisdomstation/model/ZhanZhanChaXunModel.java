package com.fenvilia.wisdomstation.model;

/**
 * 站站查询实体类
 */

public class ZhanZhanChaXunModel {
    //    时间
    public String time;
//    终点
    public String zhongdian;
//    起点
    public String qidian;
}
