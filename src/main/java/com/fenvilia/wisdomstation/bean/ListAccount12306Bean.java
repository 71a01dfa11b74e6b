/*
 * Response whose data is a list of accounts, each with a username, a password and a checked flag.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ListAccount12306Bean extends UserCenterBase {
    public List<DataBean> data;

    public static class DataBean {
        public String username;
        public String password;
        public boolean checked;
    }
}
