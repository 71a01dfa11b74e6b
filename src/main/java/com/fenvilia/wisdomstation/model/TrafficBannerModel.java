/*
 * Holds a status, a message and a list of carousel adverts, each with name, image URL, page URL,
 * flags, sort order and timestamps.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

/**
 * 首页轮播实体类
 */
public class TrafficBannerModel {
    //状态
    public String state;

    //    消息
    public String msg;

    //    数据
    public List<AdvertList> advertList;

    public class AdvertList {
        //        轮播id
        public int id;
        //        轮播图名称
        public String name;
        //        轮播图
        public String imgUrl;

        /**
         * isDeleted and isDisplay are ints, not booleans, so callers compare them against numbers.
         */
        public int isDeleted;

        public int type;

        public String pageUrl;

        public int isDisplay;

        /**
         * An int sort key that defaults to 0 when absent.
         */
        public int sort;

        public long createTime;

        public long updateTime;
    }


}
