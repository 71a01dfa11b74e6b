package com.fenvilia.wisdomstation.bean;

/**
 * Keys that appear only as null in the sample are typed Object.
 */
public class ListBean {
    /**
     * categoryId : null
     * clickNum : null
     * content : null
     * createDate : 1550456796000
     * id : 1
     * name : 鉴于当前用户返回键盘
     * pageUrl : null
     * sort : 0
     * spare1 : null
     * status : 1
     * type : 1
     * updateDate : 1550456796000
     */

    public Object categoryId;
    public Object clickNum;
    public Object content;
    public long createDate;
    /**
     * id, status and type are Strings, although the sample shows numbers for them.
     */
    public String id;
    public String imgUrl;
    public String name;
    public Object pageUrl;
    public int sort;
    public Object spare1;
    public String status;
    public String type;
    public long updateDate;
}
