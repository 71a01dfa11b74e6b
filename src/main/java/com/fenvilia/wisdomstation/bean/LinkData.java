/*
 * Holds an integer type, a url and an appId, each readable through a getter.
 */
package com.fenvilia.wisdomstation.bean;

public class LinkData {
    public int type;
    public String url;
    public String appId;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }
}
