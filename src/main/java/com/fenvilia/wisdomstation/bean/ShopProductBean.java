/*
 * Extends UserCenterBase with a list of product entries; unlike ShopCommentBean, createTime and
 * updateTime here are long rather than String.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ShopProductBean extends UserCenterBase {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int merchantId;
        public String img;
        public String name;
        public int sort;
        public int createBy;
        public long createTime;
        public int updateBy;
        public long updateTime;
        public int isDeleted;
    }
}
