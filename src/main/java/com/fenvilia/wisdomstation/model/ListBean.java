package com.fenvilia.wisdomstation.model;

public class ListBean {
    /**
     * id : d4db62aa398b4713a8b6d0a367b9a341
     * name : 四叶草
     * imgUrl : group1/M00/00/03/wKgBmloBn2qAckWaAAJOE9xEDHU2319.jpg
     * pageUrl : http://www.baidu.com
     * type : 1
     * clickNum : null
     * categoryId : null
     * status : 0
     * updateDate : 1524721678000
     * createDate : 1524721678000
     * spare1 : null
     * content : null
     * sort : 0
     */

    public String id;
    public String name;
    public String imgUrl;
    public Object pageUrl;
    public String type;
    public Object clickNum;
    public Object categoryId;
    public String status;
    public long updateDate;
    public long createDate;
    public Object spare1;
    public Object content;
    public int sort;
}
