/*
 * WeChat app id and secret shared by the SDK setup and the token exchange code.
 */
package com.fenvilia.wisdomstation.wxapi;

public class Defines {
    public static final String WEIXIN_APPID = "WEIXIN_APP_ID_PLACEHOLDER"; // 微信appid
    public static final String WEIXIN_APPSERCRET = "WEIXIN_APP_SECRET_PLACEHOLDER"; // 微信appsercret
}
