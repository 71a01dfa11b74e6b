/*
 * Plain data holder for the WeChat token reply read by WeChatLogin, with getters for the tokens,
 * openId, expiry, error fields and profile fields.
 */
package com.fenvilia.wisdomstation.wxapi;

public class WeChatResult {

    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    private String access_token;
    /**
     * Lifetime value as received; getExpiresIn returns it without conversion.
     */
    private int expires_in;
    private String refresh_token;
    private String scope;
    private String errcode;
    private String errmsg;

    public String getAccessToken() {
        return access_token;
    }

    public int getExpiresIn() {
        return expires_in;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getOpenId() {
        return openid;
    }

    public String getScope() {
        return scope;
    }

    public String getErrCode() {
        return errcode;
    }

    public String getErrMsg() {
        return errmsg;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Maps the numeric sex field to true only when it equals 1; any other value, including 0,
     * gives false.
     */
    public Boolean getSex() {
        return sex == 1 ? true : false;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
