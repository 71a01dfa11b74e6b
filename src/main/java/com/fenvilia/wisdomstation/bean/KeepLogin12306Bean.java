/*
 * Response whose data holds a username and a password, both plain strings.
 */
package com.fenvilia.wisdomstation.bean;

public class KeepLogin12306Bean extends UserCenterBase {
    public DataBean data;

    public static class DataBean {
        public String username;
        public String password;
    }
}
