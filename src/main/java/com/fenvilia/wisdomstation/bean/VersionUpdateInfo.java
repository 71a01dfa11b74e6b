/*
 * Holds a version reply built on Base instead of UserCenterBase, so its state and msg come from
 * Base, next to a versionControl block of two ints and three Strings.
 */
package com.fenvilia.wisdomstation.bean;

public class VersionUpdateInfo extends Base {
    public VersionControlBean versionControl;

    public VersionControlBean getVersionControl() {
        return versionControl;
    }

    /**
     * Returns state inherited from Base; getMsg likewise returns Base's msg, not a field of this
     * class.
     */
    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class VersionControlBean {
        public int versionCode;
        public int isForce;
        public String versionName;
        public String content;
        public String url;

        public int getVersionCode() {
            return versionCode;
        }

        public int getIsForce() {
            return isForce;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
