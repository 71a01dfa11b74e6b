package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class NewsInfoBean extends Base {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        public List<NewsListBean> newsList;

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public static class NewsListBean {
            public int id;
            public int stationId;
            public String picture;
            public String title;
            public String createTime;

            public int getId() {
                return id;
            }

            public int getStationId() {
                return stationId;
            }

            public String getPicture() {
                return picture;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
