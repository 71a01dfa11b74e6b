/*
 * Holds a list of banner entries, each with an id, creation time, title, author and picture
 * string.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class WutiePageInformationBean extends Base {

    public List<BannerListBean> bannerList;

    public static class BannerListBean {

        public int id;
        public String createTime;
        public String title;
        public String author;
        public String picture;
    }
}
