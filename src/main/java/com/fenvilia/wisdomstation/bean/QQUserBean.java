/*
 * Flat holder of profile text and picture URLs, plus int flags and levels. The ints default to 0,
 * so an unset flag cannot be told apart from a real 0.
 */
package com.fenvilia.wisdomstation.bean;

public class QQUserBean {

    public String city;
    public String figureurl_qq_2;
    public String gender;
    public String nickname;
    public String province;
    public String figureurl_qq_1;
    public String figureurl;
    public String figureurl_2;
    public String figureurl_1;
    public int ret;
    public int is_lost;
    public int vip;
    public int yellow_vip_level;
    public int level;
    public int is_yellow_year_vip;
    public int year;
    public int is_yellow_vip;

}
