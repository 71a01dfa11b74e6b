/*
 * Gathers app-wide string constants in one class. The first three are response state codes: "1"
 * marks a normal result, while "3" and "5" separate token expiry for quick login from token expiry
 * for phone login. Next come cache keys: general station, city and hot-list keys, plus separate
 * station and hot-station keys with a WuHan suffix. ALL_CITY_FILE_NAME names a file rather than a
 * key. The class also holds the "- -" marker that makes a returned list count as empty, the
 * customer-service SDK identifiers, and four travel page addresses that share the same query
 * parameters.
 */
package com.fenvilia.wisdomstation.config;

/**
 * 配置文件
 */
public class BaseConfig {

    /**
     * 正常返回值
     */
    public static final String RETRUN_STATE_SUCCESS = "1";

    /**
     * Token 失效 快速登录
     */
    public static final String FAST_LOGIN_TOKEN_EXCEPTION = "3";

    /**
     * Token 失效
     */
    public static final String TEL_LOGIN_TOKEN_EXCEPTION = "5";

    /**
     * 缓存所有车站
     */
    public static final String ALL_STATION = "allListStation";

    /**
     * 缓存所有热门车站
     */
    public static final String ALL_HOT_STATION = "allListHotStation";

    /**
     * 缓存所有车站
     */
    public static final String ALL_STATION_WUHAN = "allListStationWuHan";

    /**
     * 缓存所有热门车站
     */
    public static final String ALL_HOT_STATION_WUHAN = "allListHotStationWuHan";

    /***
     * 缓存所有城市
     */
    public static final String ALL_CITY = "allListCity";

    /***
     * 缓存所有热门城市
     */
    public static final String ALL_HOT_CITY = "allListHotCity";

    /**
     * 缓存所有城市
     */
    public static final String ALL_CITY_FILE_NAME = "allCity";

    /**
     * 中心站对应的站Bean
     */
    public static final String LOCATION_STATION = "locationStation";
    /***
     * 返回列表是相当于无数据的判定
     */
    public static final String NO_DATA_JUDGEMENT = "- -";


    /**
     * 小能客服所需 ID
     */
    public static final String XIAO_NENG_SITE_ID = "YOUR_SITE_ID";

    /**
     * Setting identifier for the same customer-service SDK as the site ID above.
     */
    public static final String XIAO_NENG_SETTING_ID_1 = "YOUR_SETTING_ID";

    /**
     * 小能sdk 密钥
     */
    public static final String XIAO_NENG_SDK_KEY = "YOUR_SDK_KEY";


    /**
     * 携程美食 url
     */
    public static final String XC_FOOD_URL = "http://m.ctrip.com/webapp/you/foods/address.html?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12";

    /**
     * 携程机票 url
     */
    public static final String XC_TICKET_URL = "https://m.ctrip.com/webapp/ticket/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12";

    /**
     * 携程租车 url
     */
    public static final String XC_CAR_URL = "http://m.ctrip.com/webapp/car/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12";

    /**
     * 携程酒店 url
     */
    public static final String XC_HOTEL_URL = "http://m.ctrip.com/webapp/hotel/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12";


}
