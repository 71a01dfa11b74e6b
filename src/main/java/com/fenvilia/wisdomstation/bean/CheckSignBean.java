/*
 * Response whose data object, a SignBean, carries the integer flags needSign and loginState, an
 * id, two url strings, a title and content. Every field has a getter and none has a setter.
 */
package com.fenvilia.wisdomstation.bean;

public class CheckSignBean extends UserCenterBase {
    public SignBean data;

    public SignBean getData() {
        return data;
    }

    public static class SignBean {
        /**
         * These flags are ints, not booleans, so callers compare them against numbers; their
         * meaning is not fixed here.
         */
        public int needSign;
        public int loginState;
        public int id;
        public String url1;
        public String url2;
        public String title;
        public String content;

        public int getNeedSign() {
            return needSign;
        }

        public int getLoginState() {
            return loginState;
        }

        public int getId() {
            return id;
        }

        public String getUrl1() {
            return url1;
        }

        public String getUrl2() {
            return url2;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
