/*
 * Holds the search-history reply: state, a message in the field mag, and a list of ListBeanX
 * entries.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationCitySearchHistoryBean {

    /**
     * state : 200
     * mag : success
     * list : [{"id":1,"searchName":"鉴于当前用户返回键盘","createTime":null,"userId":null,"updateTime":null,"searchType":null,"isDeleted":0}]
     */

    public String state;
    public String mag;
    public List<ListBeanX> list;
}
