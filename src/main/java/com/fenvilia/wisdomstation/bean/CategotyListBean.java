/*
 * Response whose data is a list of name and int id pairs.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class CategotyListBean extends UserCenterBase {

    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int id;
    }
}
