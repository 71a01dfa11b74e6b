/*
 * Extends Base, not UserCenterBase, with one paged DataBean holding page counters, a ParasBean and
 * ListBean rows that share most field names.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationPageNoticeBean extends Base {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public int totalRow;
        public boolean firstPage;
        public boolean lastPage;
        public int pageNumber;
        public ParasBean paras;
        /**
         * orderBy is Object, so callers must check its type before use.
         */
        public Object orderBy;
        public int pageSize;
        public List<ListBean> list;

        /**
         * Most fields are Object, so their runtime types depend on what was assigned; only
         * publishTimeStr, isDeleted, type and isPublish are concretely typed.
         */
        public static class ParasBean {

            public Object station;
            public Object source;
            public Object createTime;
            public String publishTimeStr;
            public Object sort;
            public Object publishTime;
            public int isDeleted;
            public Object updateTime;
            public Object title;
            public Object stationId;
            public Object author;
            public Object id;
            public int type;
            public int isPublish;


        }

        /**
         * Shares ParasBean's field names but with concrete types, for example id is int and
         * updateTime is long, while sort stays Object.
         */
        public static class ListBean {

            public String station;
            public String source;
            public String createTime;
            public String publishTimeStr;
            public Object sort;
            public String publishTime;
            public int isDeleted;
            public long updateTime;
            public int stationId;
            public String title;
            public String author;
            public int id;
            public int type;
            public int isPublish;
        }
    }
}
