/*
 * Gathers the HTTP endpoint addresses the app calls as string constants, grouped by feature. Apart
 * from QIZHIJIQIREN, BIG_SCREEN and BIG_SCREEN_TEST, every endpoint is BASE_URL followed by a
 * path, so one edit to BASE_URL moves them all to another server. Several constants share a path,
 * such as ADD_SCHEDULE and BINDING, so a server-side path change may need edits to more than one
 * name. Some names that look alike reach different controllers, so compare the paths rather than
 * the names when choosing one.
 */
package com.fenvilia.wisdomstation.http;

/**
 * 所有的URL
 */

public class UrlConfig {

    /**
     * Each derived value is a compile-time constant, so Java inlines the joined string into every
     * class that uses it, and those classes must be recompiled after BASE_URL changes. It has no
     * trailing slash because every path below starts with one.
     */
    public static final String BASE_URL = "http://api.station.example/galaxy";
    /**
     * A full address of its own, not built from BASE_URL, so it keeps its host when BASE_URL
     * changes.
     */
    public static final String QIZHIJIQIREN = "http://api.smartnlp.cn/cloud/robot/YOUR_ROBOT_ID/answer";//机器人
    /**
     * Joined at compile time into BASE_URL + "/flow/businessProcess"; the constants below are
     * built the same way unless written out in full.
     */
    public static final String BUSINESS_PROCESS = BASE_URL + "/flow/businessProcess";//业务流程
    public static final String FACILITIES_INFO = BASE_URL + "/facilities/selectFacilitiesInfo";
    public static final String DIC_FACTYPE = BASE_URL + "/facilities/selectDicFacType";//查询设施类别名称
    public static final String Select_Station_Information = BASE_URL + "/stationInformation/selectStationInformation";//车站资讯
    public static final String Select_Station_Telephone = BASE_URL + "/stationTelephone/selectStationTelephone";
    public static final String MAP_SEARCH = BASE_URL + "/parameter/mapSearch";//我的页面的 首页搜索
    public static final String ABOUT = BASE_URL + "/parameter/gywm";//about us
    public static final String WEATHER = BASE_URL +"/weather/selectWeather";//天气状况

    // 我的行程
    public static final String SCHEDULE_AND_TRAFFIC = BASE_URL + "/trafficTrip/selectScheduleAndTraffic";//查询行程和交通方式
    /**
     * Sits under /parameter rather than /schedule or /trafficTrip, unlike its neighbours in this
     * group.
     */
    public static final String SCHEDULE_MILEAGEC_OUNT = BASE_URL + "/parameter/scheduleMileageCount";
    public static final String SCHEDULE_HOMEPAGE = BASE_URL + "/schedule/scheduleHomePage";
    public static final String CURRENT_TRIP = BASE_URL + "/schedule/currentTrip";
    /**
     * Joins to the same address as CURRENT_TRIP.
     */
    public static final String CURRENT_TRIP2 = BASE_URL + "/schedule/currentTrip";
    /**
     * Bind, unbind and rebind share the /trafficTrip controller and differ only in the final
     * segment.
     */
    public static final String BIND_TRA_FFIC = BASE_URL + "/trafficTrip/addTraffic";
    public static final String UNBIND_TRAFFIC = BASE_URL + "/trafficTrip/unbindTraffic";
    public static final String REDIND_TRAFFIC = BASE_URL + "/trafficTrip/rebindTraffic";
    public static final String CURRENT_TRIP_BIND_TRAFFIC = BASE_URL + "/trafficTrip/currentTripBindTraffic";
    public static final String MORE_TRIP = BASE_URL + "/schedule/historyTrip";
    /**
     * Same address as MORE_TRIP.
     */
    public static final String HISTORY_TRIP = BASE_URL + "/schedule/historyTrip";

    //车站大屏
    public static final String CZDP = BASE_URL + "/vehicleNavigation/stationForHomePage";
    /**
     * Same address as STATION_ARRIVE, and CZDP_HC matches STATION_WAIT, so each of these lists is
     * reachable under two names.
     */
    public static final String CZDP_DD = BASE_URL + "/vehicleNavigation/stationArrive";
    public static final String CZDP_HC = BASE_URL + "/vehicleNavigation/stationWait";

    //站务查询
    public static final String QUERY_SERVICE = BASE_URL + "/questions/selectByTitle";
    public static final String STATION_INFO = BASE_URL + "/station/getStationInfo";

    //票务查询快捷方式
    public static final String GET_TICKET_HISTORY = BASE_URL + "/ticket/gethistory";
    public static final String TICKET_GETTICKET = BASE_URL + "/ticket/getTicket";

    //站务查询
    public static final String FAC_TYPE = BASE_URL + "/station/getNearStation";
    public static final String HOT_CITY = BASE_URL + "/dicChina/getHotCity";
    public static final String STATION_HOT_CITY = BASE_URL + "/station/getNearStation";
    public static final String SERVICE_FACILITY = BASE_URL + "/facilities/facilityType";
    public static final String SERVICE_FACILITY_2 = BASE_URL + "/facilities/serviceFacility";

    //我的
    public static final String SETNAME = BASE_URL + "/user/updateUserName";
    public static final String LOGIN = BASE_URL + "/user/login";
    public static final String LOGOUT = BASE_URL + "/user/loginOut";
    public static final String FAST_LOGIN = BASE_URL + "/user/convenientLogin";
    public static final String FAST_SEND_CODE = BASE_URL + "/code/convenientSendCode";
    public static final String REGIST = BASE_URL + "/user/register";
    public static final String SETPASSWORD = BASE_URL + "/user/modifyPassword";
    public static final String FORGET_PASSWROD = BASE_URL + "/code/forgetPassword";
    public static final String RESET_PASSWROD = BASE_URL + "/user/resetPassword";
    public static final String SEND_REGIST_CODE = BASE_URL + "/code/sendCode";
    public static final String sendLoginCode = BASE_URL + "/code/sendLoginCode";
    public static final String UPDATE_USER_DATA = BASE_URL + "/user/updateUserData";
    /**
     * Differs from MEDIA_LOGIN_GO only in its controller: /user here against /thirdParty there.
     */
    public static final String THIRD_PARTY_ID_LOGIN = BASE_URL + "/user/thirdPartyIdLogin";
    public static final String THIRD_PARTY_SEND_CODE = BASE_URL + "/code/thirdPartySendCode";
    /**
     * Likewise differs from MEDIA_LOGIN only by the /user controller.
     */
    public static final String THIRD_PARTY_VALI_DATE = BASE_URL+"/user/thirdPartyValidate";
    public static final String validateCode = BASE_URL+"/code/validateCodeIsTrue";
    /**
     * Same address as validateCode above.
     */
    public static final String CodeIsTrue = BASE_URL+"/code/validateCodeIsTrue";
    //发现页
    public static final String FIND_NEWS_CONTROLLER = BASE_URL+"/findHot/findPageArticle";
    /**
     * Fresh and hot listings differ only in the last path segment.
     */
    public static final String FINDHOT_FRESH = BASE_URL +"/findHot/fresh";
    public static final String FINDHOT_HOT = BASE_URL + "/findHot/hot";
    public static final String ADVERTISEMENT = BASE_URL + "/advertisement/selectAdvertisementOrRecommend";

    public static final String STATION_SCREEN = BASE_URL+"/vehicleNavigation/stationScreen";  //大屏
    /**
     * These sit beside STATION_WAIT and STATION_ARRIVE under the same /vehicleNavigation
     * controller.
     */
    public static final String WAITLIST_BYSEARCH = BASE_URL + "/vehicleNavigation/getWaitListBySearch";
    public static final String ARRIVELIST_BYSEARCH = BASE_URL + "/vehicleNavigation/getArriveListBySearch";

    public static final String UPDATE_IMG=BASE_URL +"/user/updateURL";
    //行程添加
    public static final String ADD_SCHEDULE = BASE_URL +"/schedule/addSchedule";
    public static final String CANCEL_BINDING = BASE_URL +"/schedule/delete";
    //发送认证信息
    public final static String BINDING = BASE_URL +"/schedule/addSchedule";
    //查询一站离站订单列表
    public static final String MEET_SCHEDULE = BASE_URL +"/schedule/meetSchedule";
    //备注
    public static final String MESSAGE = BASE_URL + "/user/informationList";
    public static final String FEEDBACK= BASE_URL + "/feedback/addFeedback";

    //消息通知
    public static final String HAVE_INFORMATION = BASE_URL + "/user/infoList";
    public static final String SELECT_FIND_HOT_CONTENT = BASE_URL + "/FindHotContent/selectFindHotContent";
    //车站大屏 查询车站天气
    public static final String BIG_SCREEN = "http://api.station.example/galaxy/vehicleNavigation/stationForHomePage";

    //消息查询
    public static final String LOGIN_MESSAGE = BASE_URL + "/message/getMessageByUserId";
    /**
     * Same address as LOGIN_MESSAGE.
     */
    public static final String GET_MESSAGE_BY_USERID = BASE_URL + "/message/getMessageByUserId";
    public static final String GET_MESSAGE_TYPE_LIST = BASE_URL + "/message/getMessageTypeList";
    /**
     * Also equal to CZDP_DD; BIG_SCREEN likewise spells out the same address as CZDP without using
     * BASE_URL.
     */
    public static final String STATION_ARRIVE = BASE_URL + "/vehicleNavigation/stationArrive";
    public static final String STATION_WAIT = BASE_URL + "/vehicleNavigation/stationWait";
    public static final String USER_SCORE = BASE_URL + "/userScore/userScore";
    /**
     * An absolute address on a different host and port, not derived from BASE_URL, so it stays
     * fixed whatever BASE_URL holds.
     */
    public static final String BIG_SCREEN_TEST = "http://10.100.60.248:8080/vehicleNavigation/stationForHomePage";

    //是否提醒
    public static final String SET_DAYREMIND = BASE_URL + "/user/isDayRemind";
    /**
     * The three reminder switches differ only in the last segment: isDayRemind, isMinuteRemind and
     * isHourRemind.
     */
    public static final String SET_MINUTEREMIND = BASE_URL + "/user/isMinuteRemind";
    public static final String SET_HOURREMIND = BASE_URL + "/user/isHourRemind";
    public static final String PICTURE = BASE_URL + "/schedule/discriminatePicture";
    //    车站近期查询
    public static final String STATION_CITY_SEARCH_HISTORY = BASE_URL + "/searchHistory/selectSearchHistory";
    /**
     * Clearing the history goes to the update path rather than to a path of its own.
     */
    public static final String STATION_CITY_CLEAR_HISTORY = BASE_URL + "/searchHistory/updateSearchHistory";
    public static final String STATION_CITY_INSERT_HISTORY = BASE_URL + "/searchHistory/insertSearchHistory";
    //    车站照片
    public static final String STATION_PICTURE = BASE_URL + "/scheduleStationPicture/selectStationPicture";
    //    第三方登录
    public static final String MEDIA_LOGIN = BASE_URL + "/thirdParty/thirdPartyValidate";
    /**
     * Pairs with MEDIA_LOGIN; both live under /thirdParty.
     */
    public static final String MEDIA_LOGIN_GO = BASE_URL + "/thirdParty/thirdPartyIdLogin";
    //    每日签到
    public static final String DAILY_ATTENDANCE = BASE_URL + "/userScore/dailyAttendance";
    //积分日志
    public static final String GET_SCORE_CASHERLOG = BASE_URL + "/userScore/getScoreCasherLog";
    public static final String TO_FRIENDS = BASE_URL + "/friendsShareSchedule/sendSmsToFriends";
    //站内导航搜索推荐
    public static final String STATION_SCREEN_SEARCH = BASE_URL + "/vehicleNavigation/selectForTrainNo";
    /****************站务问答***********************/
    //热门问题搜索问题
    public static final String QUESTIONS = BASE_URL + "/questions/randomQuestions";
    //    问题类型
    public static final String QUESTIONS_TYPE = BASE_URL + "/questions/selectQuestions";


    /**
     * A third name for the same path as FAC_TYPE and STATION_HOT_CITY.
     */
    public static final String GET_NEAR_STATION = BASE_URL + "/station/getNearStation";


    //机器人搜索信息
    public static final String MESSAGE_TYPE_LIST = BASE_URL + "/information/informationListForType";
    /**
     * Same address as HAVE_INFORMATION.
     */
    public static final String MESSAGE_RECEIVER = BASE_URL + "/user/infoList";

    //天气查询
    public static final String SELECT_STATION_WEATHER = BASE_URL + "/weather/selectStationWeather";
}
