package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * list": [
 * {
 * "id": "1",
 * "title": "天津西站简介",
 * "digest": "高新技术",
 * "createTime": "202202291500",
 * "updateTime": "202203011100",
 * "isDeleted": "0",
 * "url": "www.sina.com",
 * "picture": "/uploads/20220226/75ddd41b494e8585d10b036c54e022f7.jpg"
 * }
 * ],
 * "state": "success",
 * "msg": "success"
 */
public class News {

    /**
     * state : success
     * msg : success
     */

    public String state;
    /**
     * Java names are case-sensitive, so List and list are two separate fields, one per spelling of
     * the key.
     */
    public List<ListBean> List;
    public List<ListBean> list;
    public String msg;

    public static class ListBean {
        /**
         * id : 65
         * digest : 4.18元/公斤中铁快运与12家公司达成全货机合作意
         * createTime : 1583465400000
         * updateTime : 1583465400000
         * title : 4.18元/公斤中铁快运与12家公司达成全货机合作意
         */

        public String id;
        public String digest;
        public long createTime;
        public long updateTime;
        public String title;
        /**
         * A server-relative path in the sample, not a full URL.
         */
        public String picture;
    }
}
