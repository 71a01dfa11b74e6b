/*
 * Response whose data is a list of entries, each with an integer id, an integer type and a title.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class NoticeInformationBean extends UserCenterBase {
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int type;
        public String title;
    }
}
