/*
 * Extends UserCenterBase with a list of DataBean entries, each a static nested record of an int id
 * plus text fields.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

/*
 * 服务模块
 */
public class ServiceModule extends UserCenterBase {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String tag;
        public String title;
        public String intro;
        public String listCoverUrl;
        public String city;
        public String imgUrl;
        public String dayStr;

    }

}
