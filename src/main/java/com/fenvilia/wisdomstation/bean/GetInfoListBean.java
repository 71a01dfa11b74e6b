package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * {
 * "list": [
 * {
 * "id": 23,
 * "subhead": "副标题",
 * "title": "标题5",
 * "digest": "摘要5",
 * "origin": "来源5",
 * "createTime": 1582191250000,
 * "updateTime": 1582191250000,
 * "createUser": 21,
 * "updateUser": 21,
 * "isDeleted": 0,
 * "isTop": 1,
 * "category": 1,
 * "sort": 5,
 * "url": "https://www.sina.com.cn"
 * }
 * ],
 * "state": "success",
 * "msg": "success"
 * }
 */

public class GetInfoListBean {

    /**
     * state : success
     * msg : success
     */

    public String state;
    public String msg;
    public List<ListBean> list;


    /**
     * One news entry. author and picture appear in no sample, so they stay null unless the
     * response sends them.
     */
    public static class ListBean {
        /**
         * id : 23
         * subhead : 副标题
         * title : 标题5
         * digest : 摘要5
         * origin : 来源5
         * createTime : 1582191250000
         * updateTime : 1582191250000
         * createUser : 21
         * updateUser : 21
         * isDeleted : 0
         * isTop : 1
         * category : 1
         * sort : 5
         * url : https://www.sina.com.cn
         */

        public int id;
        public String subhead;
        public String title;
        public String digest;
        public String author;
        public String origin;
        /**
         * Millisecond timestamps; 1582191250000 needs a long.
         */
        public long createTime;
        public long updateTime;
        public int createUser;
        public int updateUser;
        public int isDeleted;
        public int isTop;
        public String picture;
        public int category;
        public int sort;
        /**
         * A full absolute URL in the sample, not a server-relative path.
         */
        public String url;
    }
}
