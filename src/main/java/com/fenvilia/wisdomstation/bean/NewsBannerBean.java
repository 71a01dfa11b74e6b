package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class NewsBannerBean extends Base {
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
        public List<BannerListBean> bannerList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public static class BannerListBean {
            public int id;
            public String picture;
            public String title;

            public int getId() {
                return id;
            }

            public String getPicture() {
                return picture;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
