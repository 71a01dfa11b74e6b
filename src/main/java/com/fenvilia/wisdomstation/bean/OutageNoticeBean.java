/*
 * Response whose data is a list of notices, each with an integer id, a title, a coverUrl and a
 * createTime, all readable through getters. createTime is a plain string, so its format depends on
 * whatever fills it.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class OutageNoticeBean extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String title;
        public String coverUrl;
        public String createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
