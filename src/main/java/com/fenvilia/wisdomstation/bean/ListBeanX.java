package com.fenvilia.wisdomstation.bean;

/**
 * Element type of StationCitySearchHistoryBean.list. Every sample entry has isDeleted 0.
 */
public class ListBeanX {
    /**
     * createTime : null
     * id : 1
     * isDeleted : 0
     * searchName : 鉴于当前用户返回键盘
     * searchType : null
     * updateTime : null
     * userId : null
     */

    public Object createTime;
    public int id;
    public int isDeleted;
    public String searchName;
    public Object searchType;
    public Object updateTime;
    public Object userId;
}
