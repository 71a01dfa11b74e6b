/*
 * Wraps one paged result: UserCenterBase plus a DataBean carrying page counters, first and last
 * page flags, and the current page's ListBean entries.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ServicePerpheryBean extends UserCenterBase {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public int totalRow;
        public boolean firstPage;
        public boolean lastPage;
        public int pageNumber;
        public int pageSize;
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public String title;
            public int commentNum;
            public float score;
            public float distance;
            public float price;
            public String listCoverUrl;
            public String county;
            /**
             * Raw List, so the element type is unchecked and callers must cast each tag before
             * use.
             */
            public List tagList;
        }
    }
}
