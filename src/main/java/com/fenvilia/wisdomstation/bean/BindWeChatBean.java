/*
 * Response with msg, state and a list of bound accounts. Each ListBean holds profile fields, user
 * and record ids, flags, and create and update times as long values.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * <p>
 * “我的”界面  已绑定微信号实体类
 */
public class BindWeChatBean {
    public List<ListBean> list;
    public String msg;
    public String state;


    public static class ListBean {
        public String headImg;
        public long createTime;
        public String unionedId;
        public int isDeleted;
        public String nickname;
        public int userId;
        public String thirdPartyType;
        public String phone;
        public int id;
        public int sex;
        public long updateTime;
    }
}
