/*
 * Holds a user profile with openid, unionid, nickname, sex as an int, language, city, province,
 * country and avatar url, all public and Serializable.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class WXUserBean implements Serializable {


    /**
     * sex : 1
     * language : zh_CN
     * country : CN
     */
    public String openid;
    public String nickname;
    public int sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headimgurl;
    public String unionid;
}
