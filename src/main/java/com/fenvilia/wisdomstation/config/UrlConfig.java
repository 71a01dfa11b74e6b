/*
 * Holds every server endpoint the app calls as a public static final String. Most are built by
 * appending a path to BASE_URL, so changing that host moves them all; QIZHIJIQIREN and
 * BIG_SCREEN_TEST are full addresses of their own and do not follow it. Each value is a
 * concatenation of constants, so it is a compile-time constant. Java inlines such constants into
 * every class that reads them, so those classes must be recompiled after an edit here. Several
 * names resolve to the same path, so editing one name leaves its twin on the old route.
 */
package com.fenvilia.wisdomstation.config;

/**
 * Carries no instance state; every member is a static String constant.
 */
public class UrlConfig
{
    //公用URL地址
    public static final String BASE_URL = "https://203.0.113.10";
    //公用
    public static final String QIZHIJIQIREN = "http://api.smartnlp.cn/cloud/robot/YOUR_ROBOT_ID/answer";//七支机器人
    //登陆页面
    public static final String LOGIN = BASE_URL + "/user/login";//用户登录
    /**
     * Requests the code for quick login; the matching login call, FAST_LOGIN, sits under /user
     * rather than /code.
     */
    public static final String FAST_SEND_CODE = BASE_URL + "/code/convenientSendCode";//快捷登入发送验证码
    public static final String FAST_LOGIN = BASE_URL + "/user/convenientLogin";//快捷登入
    //注册界面
    public static final String SEND_REGIST_CODE = BASE_URL + "/code/sendCode";//注册 发送验证码
    public static final String REGIST = BASE_URL + "/user/register";//注册
    /**
     * Uses the modifyPassword route, which is separate from RESET_PASSWROD on the forgot-password
     * screen.
     */
    public static final String SETPASSWORD = BASE_URL + "/user/modifyPassword";//设置密码
    //忘记密码界面
    public static final String FORGET_PASSWROD = BASE_URL + "/code/forgetPassword";//忘记密码
    public static final String RESET_PASSWROD = BASE_URL + "/user/resetPassword";//重置密码
    public static final String sendLoginCode = BASE_URL + "/code/sendLoginCode";         //登录发送验证码
    /**
     * Resolves to the same path as CodeIsTrue at the end of the class, so both names reach one
     * route.
     */
    public static final String validateCode = BASE_URL + "/code/validateCodeIsTrue";         //校验验证码
    //主页 站点列表
    public static final String FAC_TYPE = BASE_URL + "/station/getNearStation";//获取定位城市的站点列表和支持的地图列表
    public static final String GET_NEAR_STATION = BASE_URL + "/station/getNearStation";//获取定位城市的站点列表和支持的地图列表

    //主页 服务页面
    public static final String SERVICE_FACILITY = BASE_URL + "/facilities/facilityType";//站点服务页面查询
    /**
     * Differs from SERVICE_FACILITY only in the last path segment; both sit under /facilities.
     */
    public static final String SERVICE_FACILITY_2 = BASE_URL + "/facilities/serviceFacility";//站点主页的服务查询

    /**
     * QUESTIONS_TYPE, QUESTIONS and QUERY_SERVICE share the /questions prefix and differ only in
     * their last segment.
     */
    public static final String QUESTIONS_TYPE = BASE_URL + "/questions/selectQuestions";       //智能问答页面
    public static final String QUESTIONS = BASE_URL + "/questions/randomQuestions";       //问题列表
    public static final String QUERY_SERVICE = BASE_URL + "/questions/selectByTitle";       //用户进行预查询

    // 发现热点内容
    public static final String SELECT_FIND_HOT_CONTENT = BASE_URL + "/FindHotContent/selectFindHotContent";

    public static final String BUSINESS_PROCESS = BASE_URL + "/flow/businessProcess";          //业务流程
    public static final String MAP_SEARCH = BASE_URL + "/parameter/mapSearch";                //根据站点查询地图
    public static final String GET_SCORE_CASHERLOG = BASE_URL +"/userScore/getScoreCasherLog";         //积分日志

    /**
     * 添加行程 未选车页面的新增接口
     */
    public static final String ADD_SCHEDULE = BASE_URL + "/schedule/addSchedule";
    public static final String MEET_SCHEDULE = BASE_URL + "/schedule/meetSchedule";             //我将接行程 查询接口
    public static final String HISTORY_TRIP = BASE_URL + "/schedule/historyTrip";               //历史行程 查询接口 首页查询
    /**
     * Gives exactly the same string as HISTORY_TRIP, so the first-page query and the full list hit
     * one route.
     */
    public static final String MORE_TRIP = BASE_URL + "/schedule/historyTrip";                   //更多查询全部行程接口
    public static final String SCHEDULE_MILEAGEC_OUNT = BASE_URL + "/parameter/scheduleMileageCount";//积分、公里数查询 根据userID 查询
    public static final String GET_TICKET_HISTORY = BASE_URL + "/ticket/gethistory";
    /**
     * This constant and BIND_TRA_FFIC, CURRENT_TRIP_BIND_TRAFFIC, UNBIND_TRAFFIC and
     * REDIND_TRAFFIC all share the /trafficTrip prefix.
     */
    public static final String SCHEDULE_AND_TRAFFIC = BASE_URL + "/trafficTrip/selectScheduleAndTraffic";   //查询车次别名 根据id查询
    public static final String BIND_TRA_FFIC = BASE_URL + "/trafficTrip/addTraffic";            //修改车次别名接口 行程id
    public static final String CURRENT_TRIP_BIND_TRAFFIC = BASE_URL + "/trafficTrip/currentTripBindTraffic";//处理中的行程绑定的车次信息
    public static final String STATION_INFO = BASE_URL +"/station/getStationInfo";          //根据站点名获取信息 查询接口
    public static final String DAILY_ATTENDANCE =BASE_URL + "/userScore/dailyAttendance";          //每日签到

    //主页九宫格功能
    public static final String TICKET_GETTICKET = BASE_URL + "/ticket/getTicket";             //获取车票信息
    /**
     * Same path as CZDP further down.
     */
    public static final String BIG_SCREEN = BASE_URL + "/vehicleNavigation/stationForHomePage";           //首页车站大屏信息
    /**
     * Same path as CZDP_DD further down.
     */
    public static final String STATION_ARRIVE = BASE_URL + "/vehicleNavigation/stationArrive";           //大屏 到达列表
    public static final String STATION_SCREEN = BASE_URL + "/vehicleNavigation/stationScreen";           //列车图
    public static final String STATION_SCREEN_SEARCH = BASE_URL + "/vehicleNavigation/selectForTrainNo";           //列车图 按车次查询
    /**
     * Same path as CZDP_HC further down.
     */
    public static final String STATION_WAIT = BASE_URL + "/vehicleNavigation/stationWait";           //待车页面

    public static final String UNBIND_TRAFFIC = BASE_URL + "/trafficTrip/unbindTraffic";       // ✅车次解绑接口
    /**
     * Removes a binding through the schedule delete route, not through /trafficTrip like the
     * unbind call above it.
     */
    public static final String CANCEL_BINDING = BASE_URL + "/schedule/delete";                //取消绑定
    public static final String REDIND_TRAFFIC = BASE_URL + "/trafficTrip/rebindTraffic";       //重新绑定车次
    /**
     * Resolves to the same path as ADD_SCHEDULE, so binding and adding a schedule reach one server
     * route.
     */
    public static final String BINDING = BASE_URL + "/schedule/addSchedule";        //✅绑定接口
    public static final String HOT_CITY = BASE_URL + "/dicChina/getHotCity";           //获取热门城市
    public static final String FACILITIES_INFO = BASE_URL + "/facilities/selectFacilitiesInfo";           //设施列表
    public static final String PICTURE = BASE_URL + "/schedule/discriminatePicture";                    //图片识别
    /**
     * Same path as HAVE_INFORMATION below.
     */
    public static final String MESSAGE_RECEIVER = BASE_URL + "/user/infoList";                       //新闻消息接受者
    public static final String DIC_FACTYPE = BASE_URL + "/facilities/selectDicFacType";           //服务设施站点条件查询--分类
    //主页信息
    public static final String SCHEDULE_HOMEPAGE = BASE_URL + "/schedule/scheduleHomePage";          //行程tag页的主页信息 根据userID来
    public static final String CURRENT_TRIP = BASE_URL + "/schedule/currentTrip";           // ✅根据用户ID获取进行中的行程

    /**
     * Gives exactly the same string as CURRENT_TRIP.
     */
    public static final String CURRENT_TRIP2 = BASE_URL + "/schedule/currentTrip";           //根据用户ID获取进行中的行程
    //获取其他信息
    public static final String HAVE_INFORMATION = BASE_URL + "/user/infoList";                  //请求是否有信息
    /**
     * Uses informationList, a different route from the infoList path of HAVE_INFORMATION and
     * MESSAGE_RECEIVER.
     */
    public static final String MESSAGE = BASE_URL + "/user/informationList";
    public static final String UPDATE_IMG = BASE_URL + "/user/updateURL";  //修改头像
    public static final String UPDATE_USER_DATA = BASE_URL + "/user/updateUserData";  //修改用户个人信息
    public static final String SETNAME = BASE_URL + "/user/updateUserName";  //修改用户名
    /**
     * The last segments of the day, hour and minute reminder routes match the isDayRemind,
     * isHourRemind and isMinuteRemind keys that PersonModel.User maps.
     */
    public static final String SET_DAYREMIND = BASE_URL + "/user/isDayRemind";  //是否新开日提醒
    public static final String SET_HOURREMIND = BASE_URL + "/user/isHourRemind";  //是否新开时提醒
    public static final String SET_MINUTEREMIND = BASE_URL + "/user/isMinuteRemind";  //是否新开分提醒
    //意见反馈
    public static final String FEEDBACK = BASE_URL + "/feedback/addFeedback";//用户意见反馈


    //数据衔接
    public static final String THIRD_PARTY_VALI_DATE = BASE_URL + "/user/thirdPartyValidate";//第三方id校验
    /**
     * Shares its last segment with MEDIA_LOGIN_GO but sits under /user instead of /thirdParty, so
     * the two are distinct routes.
     */
    public static final String THIRD_PARTY_ID_LOGIN = BASE_URL + "/user/thirdPartyIdLogin";//第三方id登录
    public static final String THIRD_PARTY_SEND_CODE = BASE_URL + "/code/thirdPartySendCode";//第三方发送验证码

    //关于页面
    public static final String ABOUT = BASE_URL + "/parameter/gywm";//关于
    public static final String ADVERTISEMENT = BASE_URL + "/advertisement/selectAdvertisementOrRecommend";//广告位 请求数据
    public static final String MESSAGE_TYPE_LIST = BASE_URL + "/information/informationListForType";//消息分页列表
    /**
     * Has the same comment as MESSAGE_TYPE_LIST but points at the /message controller rather than
     * /information.
     */
    public static final String GET_MESSAGE_TYPE_LIST = BASE_URL + "/message/getMessageTypeList";//消息分页列表
    /**
     * Same path as LOGIN_MESSAGE below.
     */
    public static final String GET_MESSAGE_BY_USERID = BASE_URL + "/message/getMessageByUserId";

    //消息与登录状态
    public static final String LOGIN_MESSAGE = BASE_URL + "/message/getMessageByUserId"; // ✅请求登录消息
    public static final String LOGOUT = BASE_URL + "/user/loginOut";    // ✅注销
    public static final String FIND_NEWS_CONTROLLER = BASE_URL + "/findHot/findPageArticle";

    public static final String SELECT_STATION_WEATHER = BASE_URL + "/weather/selectStationWeather"; //根据站点请求天气信息接口
    public static final String WEATHER = BASE_URL + "/weather/selectWeather"; //天气信息

    //车站信息
    public static final String Select_Station_Information = BASE_URL + "/stationInformation/selectStationInformation"; //车站信息查询
    public static final String Select_Station_Telephone = BASE_URL + "/stationTelephone/selectStationTelephone"; //车站电话查询

    // 内网测试地址
    public static final String BIG_SCREEN_TEST = "http://10.100.60.248:8080/vehicleNavigation/stationForHomePage";

    //车站图片
    public static final String STATION_PICTURE = BASE_URL + "/scheduleStationPicture/selectStationPicture"; //车站图片

    //媒体操作
    public static final String MEDIA_LOGIN = BASE_URL + "/thirdParty/thirdPartyValidate";
    /**
     * Together with MEDIA_LOGIN, mirrors the last segments of the /user third-party routes above
     * under a different prefix.
     */
    public static final String MEDIA_LOGIN_GO = BASE_URL + "/thirdParty/thirdPartyIdLogin";

    //大屏
    public static final String ARRIVELIST_BYSEARCH = BASE_URL + "/vehicleNavigation/getArriveListBySearch";
    /**
     * Search form of the waiting list; ARRIVELIST_BYSEARCH above is the matching arrival search.
     */
    public static final String WAITLIST_BYSEARCH = BASE_URL + "/vehicleNavigation/getWaitListBySearch";

    //搜索城市
    public static final String STATION_HOT_CITY = BASE_URL+"/station/getNearStation"; //返回热门城市
    public static final String STATION_CITY_SEARCH_HISTORY = BASE_URL+"/searchHistory/selectSearchHistory"; //查询历史
    public static final String STATION_CITY_INSERT_HISTORY = BASE_URL+"/searchHistory/insertSearchHistory"; //城市历史 添加
    /**
     * Clearing the history goes through an update route rather than a delete route.
     */
    public static final String STATION_CITY_CLEAR_HISTORY = BASE_URL+"/searchHistory/updateSearchHistory"; //城市历史 清除

    //全部车站
    public static final String CZDP = BASE_URL+"/vehicleNavigation/stationForHomePage";
    /**
     * CZDP, CZDP_DD and CZDP_HC repeat the BIG_SCREEN, STATION_ARRIVE and STATION_WAIT paths
     * exactly.
     */
    public static final String CZDP_DD = BASE_URL+"/vehicleNavigation/stationArrive";
    public static final String CZDP_HC = BASE_URL+"/vehicleNavigation/stationWait";

    //短信分享行程给好友
    public static final String TO_FRIENDS = BASE_URL+"/friendsShareSchedule/sendSmsToFriends";

    //校验验证码
    public static final String CodeIsTrue = BASE_URL+"/code/validateCodeIsTrue";

}
