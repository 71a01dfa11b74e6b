/*
 * Extends UserCenterBase with a list of comment records, each holding ids, an int score, flags,
 * comment text, audit fields and the commenter's image and name.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ShopCommentBean extends UserCenterBase {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int merchantId;
        public int userId;
        public int score;
        public int isShield;
        public String comment;
        public int createBy;
        public String createTime;
        public int updateBy;
        public String updateTime;
        public int isDeleted;
        public String userImg;
        public String userNanme;

    }
}
