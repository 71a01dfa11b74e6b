package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class WarmStoryBean extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String title;
        public String coverUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
