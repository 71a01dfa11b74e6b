/*
 * Holds a reply in the common code/msg shape whose data carries a token String and an int
 * bindMobile, which reads 0 when never assigned.
 */
package com.fenvilia.wisdomstation.bean;

public class UserCenterWXLogin extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String token;
        public int bindMobile;

        public String getToken() {
            return token;
        }

        public int getBindMobile() {
            return bindMobile;
        }
    }
}
