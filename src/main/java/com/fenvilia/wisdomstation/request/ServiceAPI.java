package com.fenvilia.wisdomstation.request;

/**
 * Only static fields, so the values are read as ServiceAPI.NAME and no instance is ever needed.
 * Every final field here is a compile-time constant, which Java inlines into each class that reads
 * it, so editing a value takes effect only in classes compiled again against this one.
 */
public class ServiceAPI {

    /**
     * Each prefix begins and ends with '/' so it can sit between ROOT_URL, which has no trailing
     * slash, and an endpoint path, which has no leading slash. Adding or removing a slash on
     * either side would double one or drop one in every joined URL, for example giving
     * ...example//vega-server/ or ...vega-serverpassport/.
     */
    public static final String
    		ROOT_URL_CXG = "/vega-server/",
    		ROOT_URL_STATION = "/vega-station/",
    		ROOT_URL_DATA_CENTER = "/data-center/",
    		ROOT_URL_END_JUNIOR = "/galaxy-junior/",
    		ROOT_URL_END = "/galaxy/",
    		ROOT_URL_END_HERMES = "/hermes/",
			ROOT_URL_TRAINLINK = "/train-link/",
			ROOT_URL_USER_CENTER = "/user-center/",
    		ROOT_URL = "https://www.station-app.example";
    /**
     * Login, contract and payment paths. They are relative, like nearly all paths below, and need
     * a host and a prefix in front of them before a request can be sent.
     */
    public static final String WEB_LOGIN="passport/web/login";
    public static final String WX_LOGIN="sns/userinfo";
    public static final String CHECK_SIGN="contract/check";
    public static final String SIGN_IN="contract/sign";
    public static final String PAY_GATEWAY="pay/payGateway";
    public static final String SELECT_FIND_HOT_CONTENT="FindHotContent/selectFindHotContent";
    public static final String SELECT_STATION_TELEPHONE="stationTelephone/selectStationTelephone";
    public static final String GET_NOTICE_DATA_IN_PAGE ="notice/getNoticeDataInPage";

	/**
	 * GET_STATION_FLOW further down is defined as this constant, so changing this path also
	 * changes that one, but only in classes compiled again.
	 */
	public static final String STATION_CONFIG = "home/getStationConfig";
    public static final String VERSION_UPDATE = "versionControl/getVersionControl";

    /**
     * Ticket query, order, passenger and account paths. Those beginning with otn/ or passport/
     * share a first segment with each other but not with the rest of the file.
     */
    public static final String TRAIN_STATION_QUERY_API = "ticket/stationToStationQuery";
    public static final String TRAIN_CITYS_QUERY_API = "ticket/getTrain";
    /**
     * The only field in the class without final, so any code can reassign it while the app runs,
     * and every reader then sees the new path. Because it is not a compile-time constant it is
     * read at runtime rather than inlined, and unlike the other fields it cannot serve as a switch
     * case label.
     */
    public static String LEFTTICKET_QUERYO = "otn/leftTicket/queryA";
    public static final String GET_PASSENGER = "otn/confirmPassenger/getPassengerDTOs";
    public static final String CHECK_ORDER_INFO = "otn/confirmPassenger/checkOrderInfo";
    public static final String GET_QUEUE_COUNT = "otn/confirmPassenger/getQueueCount";
    public static final String QUERY_MY_ORDER = "otn/queryOrder/queryMyOrder";
    public static final String QUERY_MYORDER_NOCOMPLETE = "otn/queryOrder/queryMyOrderNoComplete";
    public static final String CANCEL_NOCOMPLETE_MYORDER = "otn/queryOrder/cancelNoCompleteMyOrder";
    public static final String PAY_ORDER_INIT = "otn/payOrder/init";
    public static final String PAY_CHECK_NEW = "otn/payOrder/paycheckNew";
    public static final String QUERY_TICKET_PRICE = "otn/leftTicket/queryTicketPrice";
    public static final String SUBMIT_ORDER_REQUEST = "otn/leftTicket/submitOrderRequest";
    public static final String LOGIN_12306 = "user12306/login";
    public static final String CHECK_USER = "otn/login/checkUser";
    public static final String INIT_GC = "otn/confirmPassenger/initGc";
    public static final String INIT_DC = "otn/confirmPassenger/initDc";
    /**
     * RETURN_TICKET and RETURN_TICKET_AFFIRM are separate paths under the same otn/queryOrder/
     * segment, so each step needs its own request.
     */
    public static final String RETURN_TICKET = "otn/queryOrder/returnTicket";
    public static final String RETURN_TICKET_AFFIRM = "otn/queryOrder/returnTicketAffirm";
    public static final String CONTINUE_PAY_NOCOMPLETE = "otn/queryOrder/continuePayNoCompleteMyOrder";
    public static final String SYNC_SCHEDULE_12306 = "m12306/syncScheduleNew";
    public static final String AUTH_CLIENT = "otn/uamauthclient";
    public static final String AUTH_UAMTK = "passport/web/auth/uamtk";
    /**
     * Unlike every other path, this one already carries a query string and ends with '&', so a
     * caller appends further key=value pairs directly. Appending "x=1" yields ...rand=sjrand&x=1;
     * putting a '?' or another '&' in front would produce a malformed query.
     */
    public static final String GET_CAPTCHA = "passport/captcha/captcha-image?login_site=E&module=login&rand=sjrand&";
    public static final String CAPTCHA_CHECK = "passport/captcha/captcha-check";
    /**
     * The value must stay exactly as written, since it is sent verbatim as part of the request
     * path.
     */
    public static final String RESGIN_TICKET = "otn/queryOrder/resginTicket";
    public static final String KEEP_LOGIN_12306 = "user12306/keepLoginStatus";
    public static final String ADD_12306_USER = "user12306/addUser";
    public static final String DELETE_ACCOUNT_12306 = "user12306/deleteAccountNumber";
    public static final String LIST_ACCOUNT_12306 = "user12306/queryAccountNumber";
    public static final String GET_CODE = "code12306/getCode";
    public static final String PASSENGERS_DELETE = "otn/passengers/delete";
    public static final String PASSENGERS_ADD = "otn/passengers/add";
    public static final String PASSENGERS_EDIT = "otn/passengers/edit";
    public static final String VIP_CREATE_ORDER = "vipRoom/createOrder";
    public static final String VIP_PAY_ORDER = "vipRoom/payOrder";
    public static final String PAY_WEB_BUSINESS="pay/webBusiness";
    public static final String ORDER_LIST = "vipRoom/orderList";
    public static final String ORDER_DERAIL = "vipRoom/orderDetail";
    /**
     * Despite the name, the path requested is vipRoom/refundOrder.
     */
    public static final String ORDER_CANCEL = "vipRoom/refundOrder";
    public static final String VIP_LIST = "cx9zMerchantCommodityController/getList";
    public static final String ALIPAY_LOGIN = "alipayMini/login4App";
    public static final String ALIPAY_LOGIN_BIND = "userOperation/alipayBindMobile";
    /**
     * Has the same value as USER_CENTER_GETUSER_URL further down, so both names produce the same
     * endpoint path.
     */
    public static final String USER_INFO = "userOperation/getUserInfo";
    public static final String ALIPAY_BIND_TASK = "relation/bindAlipay";
    public static final String GET_AUTH_INFO = "alipayMini/authInfo";
    public static final String ADD_WARM_CARD_ONLINE = "warmCard/addWarmCardOnline";
    public static final String GET_ONLINE_LIST = "warmCard/getOnlineList";
    public static final String GET_WARM_CARD = "warmCard/getWarmCard";
    public static final String CHECK_BEACON_ID = "warmCard/checkBeaconId";
    public static final String GET_REASON_LIST = "warmCard/getReasonList";
    public static final String OUT_STATION_CANCEL = "warmCard/outStationCancel";
    public static final String QUERY_TRAIN_NO = "warmCard/queryTrainNo";
    public static final String GET_ERROR_COUNT = "warmCard/getErrorCount";
    public static final String GET_DETAIL_BYID = "warmCard/getDetailById";
    public static final String STATION_FIND_ALL = "station/findAll";
    public static final String STATION_FIND_ALL_HOT = "station/findHot";
    public static final String STATION_FIND_BY_LOCATION = "station/findByLocation";
    public static final String FIND_TOP_STATION_BY_LOCATION = "station/findTopStationByLocation";
    /**
     * STATION_FIND_ALL_HOT_WUHAN on the next line begins with a capital "Station/", unlike the
     * lower-case "station/" paths above it. The casing is part of the string sent, so it should
     * not be normalised.
     */
    public static final String STATION_FIND_ALL_WUHAN = "station/getWuhanStation";
    public static final String STATION_FIND_ALL_HOT_WUHAN = "Station/getHotStation";

    /**
     * User-center paths. The prefix ROOT_URL_USER_CENTER is declared above, but nothing here ties
     * these paths to it. The first value repeats USER_INFO.
     */
    public static final String USER_CENTER_GETUSER_URL = "userOperation/getUserInfo";
    /**
     * Ends in V2, and so does USER_CENTER_ADD_SCORE_URL. The version is part of the path itself,
     * so switching versions means changing the string, not a parameter.
     */
    public static final String USER_CENTER_QUERY_TASKCP_URL = "userScore/queryTaskCompleteV2";
    public static final String USER_CENTER_WECHAT_LOGIN_URL = "wxPublic/wxPublicLogin";
    public static final String USER_CENTER_LOGIN_URL = "relation/login";
    public static final String USER_CENTER_REGISTER_URL = "relation/loginAndRegister";
    public static final String USER_CENTER_DELUSER_URL = "relation/applyLogout";
    public static final String USER_CENTER_SENDCODE_URL = "relation/sendVerifyCode";
    public static final String USER_CENTER_UPDATEPWD_URL = "relation/updatePassword";
    public static final String USER_CENTER_UPDATEUSER_URL = "relation/updateRelationInfo";
    public static final String USER_CENTER_QUERY_SINGINFO_URL = "userSign/querySignInfo";
    public static final String USER_CENTER_CHECKIN_URL = "userSign/sign";
    public static final String USER_CENTER_ADD_SCORE_URL = "userScore/addScoreV2";
    public static final String USER_CENTER_VERIFY_CODE_URL = "relation/validateVerifyCode";
    public static final String USER_CENTER_WXSENDCODE_URL = "userOperation/wxBindSendMsg";
    public static final String USER_CENTER_WXVERIFY_CODE_URL = "userOperation/wxBindMobile";
    public static final String USER_CENTER_ALIPAY_SEND_CODE = "userOperation/bindMobileSendMsg";
    public static final String USER_CENTER_MOBILE_BIND_WECHAT_URL = "relation/mobileBindWx";

	public static final String FEEDBACK_NEW =  "feedback/saveFeedback4Miniapp";
	public static final String ADD_TOUR_PERIPHERY_TRAVEL =  "schedule/addTravelSchedule";                                                                      //添加行程
	public static final String DELETE_TRAVEL =  "schedule/delete";                                                                                               //删除行程
	public static final String DELETE_REFUND_SCHEDULE =  "schedule/deleteRefundSchedule";
	/**
	 * UPDATE_SCHEDULE and UPDATE_SCHEDULEV2 are distinct paths that differ only by the V2 suffix.
	 * Each caller picks one by the constant it references.
	 */
	public static final String UPDATE_SCHEDULE =  "schedule/updateSchedule";
	public static final String UPDATE_SCHEDULEV2 =  "schedule/updateScheduleV2";

	/**
	 * An absolute URL, unlike the relative paths, and it ends with '/' so a file name can be
	 * appended directly, as in ICON_URL + "a.png".
	 */
	public static final String ICON_URL = "https://www.station-app.example/h5/taroapp/v3.3/vip/";
	/**
	 * A second absolute host, without a trailing slash like ROOT_URL, so anything appended to it
	 * must begin with '/'.
	 */
	public static final String CZT_ROOT_URL = "https://partner-service.example";

	public static final String RANDOM_QUESTIONS =  "questions/randomQuestions";
	public static final String GET_APPSTART_ADVERT = "appStartAdvert/get";
	public static final String CZDP = "vehiclenavigation/getScreenListNew";
	public static final String SCAN_TICKET_CODE = "scanCode/scanning";
	public static final String LOAD_TICKET_URLS = "ticket/load12306Urls";
	public static final String GET_USER_SCORE = "userScore/getUserScoreAndMonthScore";
	public static final String GET_RECENT_LOG = "userScore/getRecentLogNew";
	public static final String GET_TICKET = "ticket/getTicket";
	/**
	 * Paths for tickets, schedules, hotels, CMS page data and notices follow. The cms/ paths take
	 * a module id or station id judging by their names, but the request parameters are not defined
	 * here.
	 */
	public static final String ADD_SCHEDULE = "schedule/addScheduleCZT";
	public static final String GET_TRAINS_DETAIL_LIST = "schedule/getTrainsDetailList";
	public static final String GET_UNSTART_SCHEDULE = "schedule/getUnstartSchedule";
	public static final String GET_PUNCTUALITY_LATE_QUERY_NEW = "railway/punctualityLateQueryNew";
	public static final String GET_HOTEL_LIST = "schedule/hotelPageList";
	/**
	 * The same value appears again in STATION_LOAD_MODULE_DATA_BY_ID and CMS_HOMEPAGE_DATA_ALL.
	 * All three names produce an identical path, so editing one does not change the others.
	 */
	public static final String LOAD_MODULE_DATA_BY_ID = "cms/loadModuleDataById";
	public static final String LOAD_SERVICE_PAGE_DATA = "cms/loadServicePageData";
	public static final String LOAD_STATION_PAGE_DATA = "cms/loadStationPageData";
	public static final String QUERY_INFO_BY_STATION_ID = "cms/queryInfoByStationId";
	public static final String HISTORY_TRIP = "schedule/getHistory";
	/**
	 * Uses the capitalised "Station/" segment, like STATION_FIND_ALL_HOT_WUHAN, while most station
	 * paths use lower case.
	 */
	public static final String GET_NEAR_STATION = "Station/getNearStation";
	public static final String GET_HOTEL_ROOM = "schedule/hotelRoomInfo";
	public static final String GET_NOTICE = "notice/getnotice";
	public static final String GET_PAGE_NOTICE = "notice/getpagenotice";
	public static final String GET_OUTAGE_NOTICE = "notice/getOutageNotice";
	public static final String GET_WARM_STORY = "notice/getWarmStory";
	public static final String GET_INFORMATION = "information/getInformation";

	public static final String GET_PAGE_INFORMATION = "information/getpageinformation";

	public static final String UPDATE_USER_PICTURE = "user/updateImg";
	/**
	 * The only path here whose name points at a multi-file upload. What body it expects is not
	 * defined in this class.
	 */
	public static final String IMG_UP_LOAD = "image/multiUpload";
	public static final String GET_VEHICLEN_AVIGATION = "vehicleNavigation/searchvehiclenavigation";
	public static final String GET_TRIP_DETAIL_NEW = "schedule/getTripDetailMiniApp";
	public static final String GET_TRAINNO_DETAIL = "schedule/detailByTrainNoMiniApp";
	public static final String STATION_LOAD_MODULE_DATA_BY_ID = "cms/loadModuleDataById";
	public static final String GET_VEHICLEN_AVIGATION_INFO = "vehicleNavigation/searchDetailScreenData";
	public static final String GET_TYPE_LIST = "warmCard/getTypeList";
	public static final String CANCEL_WARM_CARD = "warmCard/cancelWarmCard";
	public static final String ACCESS_TOKEN = "sns/oauth2/access_token";
	public static final String GET_STATION_LIST = "cms/queryServiceByStationId";
	public static final String GET_STATION_SERVICE_LIST = "cx9zFacilities/queryServiceFacilitiesByStationId";
	public static final String GET_STATION_INDEX = "schedule/getStationInfoNew";
	/**
	 * An alias rather than its own literal, so it always equals STATION_CONFIG
	 * ("home/getStationConfig").
	 */
	public static final String GET_STATION_FLOW = STATION_CONFIG;
	public static final String GET_STATION_FACILITIES = "facilities/getStationFacilities";
	public static final String GET_HOME_SERVICE_LIST = "cms/queryAppModuleByStationId";
	public static final String GET_HOME_TOP_BANNER = "cx9zHomeModule/getBanner";
	/**
	 * GET_HOME_CENTER_BANNER and GET_STATION_BANNER hold the same path, so both produce a request
	 * to cx9zHomeModule/getMiddleAd.
	 */
	public static final String GET_HOME_CENTER_BANNER = "cx9zHomeModule/getMiddleAd";
	public static final String GET_STATION_BANNER = "cx9zHomeModule/getMiddleAd";
	public static final String GET_HOME_ADVERT = "cx9zHomeModule/getHomePopup";
	public static final String GET_HOME_ALL_SEARCH = "search/homeSearch";
	public static final String GET_MY_BOUTTOM_NANNER = "cx9zAdvert/getAdvert";
	public static final String GET_STATION_CHART = "schedule/getFlowInfoNew";
	public static final String GET_STATION_BANNER_BY_ID = "station/getStationBannerById";
	public static final String FEEDBACK = "feedback/addFeedback";
	public static final String BUSINESS_COOPERATION = "cx9zBusinessCooperation/add";
	public static final String GET_SCHEDULE_MESSAGE_LIST = "message/getScheduleMessageList";
	public static final String GET_MESSAGE_TYPE_LIST = "message/getMessageTypeList";
	public static final String GET_MESSAGE_BY_USERID = "message/getMessageByUserId";
	public static final String QUERY_SPOT_PAGE = "scenic/querySpotPage";
	public static final String CATEGORY_LIST = "scenic/categoryList";
	public static final String GET_SCHEDULE_GRAPHICAL = "schedule/getScheduleGraphical";
	public static final String GET_TOUR_PAGELIST = "productHome/getList";
	public static final String GET_NOTICE_INFORMATION = "notice/getNoticeInformation";
	/**
	 * Station comment paths, all under the cx9zStationComment/ segment. Rating, tabs, list,
	 * detail, add, delete and report each have their own path.
	 */
	public static final String STATION_RATING = "cx9zStationComment/getStationRating";
	public static final String STATION_COMMENT_REPORT = "cx9zStationComment/cx9zStationCommentReportAdd";
	public static final String STATION_COMMENT_TAB = "cx9zStationComment/getCx9zCommentTab";
	public static final String STATION_COMMENT_ADD = "cx9zStationComment/cx9zStationCommentAdd";
	public static final String STATION_COMMENT_FLOW_LIST = "cx9zStationComment/cx9zStationCommentNoFlowList";
	public static final String STATION_COMMENT_LIST = "cx9zStationComment/cx9zStationCommentList";
	public static final String STATION_COMMENT_DELETE = "cx9zStationComment/cx9zStationCommentDelete";
	public static final String STATION_COMMENT_DETAIL = "cx9zStationComment/cx9zStationCommentDetails";
	/**
	 * CHECK_IF_COMMENTED and MERCHANT_LYJD_COMMENTSAVE sit under comment/, while the merchant shop
	 * paths below use merchantComment/, merchant/ and related segments.
	 */
	public static final String CHECK_IF_COMMENTED = "comment/checkIfCommented";
	public static final String MERCHANT_LYJD_COMMENTSAVE = "comment/addComment";
	public static final String MERCHANT_SHOP_COMMENT = "merchantComment/merchantCommentList";
	public static final String MERCHANT_SHOP_COMMENTSAVE = "merchantComment/merchantCommentSave";
	public static final String MERCHANT_SHOP_HOMEPAGE = "merchant/getMerchant";
	public static final String MERCHANT_SHOP_LIST = "merchant/getMerchantList";
	public static final String MERCHANT_SHOP_PHOTO = "merchantAlbum/merchantAlbumList";
	public static final String MERCHANT_SHOP_PRODUCT = "merchantGoods/merchantGoodsList";
	public static final String MERCHANT_SHOP_TYPEDATA = "dictype/typeList";

	public static final String GET_PARK_DETAIL = "stationPark/getParkDetail";
	public static final String GET_STATION_PARK_LIST = "stationPark/getStationParkList";

	public static final String GET_TASK_CENTER = "userTask/list";       //   任务中心
	public static final String CHECK_USER_INFO = "user/checkUserInfo";       //   用户信息

	/**
	 * Weather and schedule paths. GET_FIND_WEATHER_LIST is under schedule/, while the other two
	 * weather paths are under weather/.
	 */
	public static final String GET_FIND_WEATHER_LIST = "schedule/findWeatherList";
	public static final String QUERY_WEATHER_INFO =  "weather/queryWeatherInfo";
	public static final String QUERY_STATIONSIMPLE_WEATHER_INFO =  "weather/queryStationSimpleWeather";
	public static final String  NEW_SCHEDULE_LIST =  "schedule/queryScheduleListWithXiaochangNew";
	public static final String GET_STATION_TRAFFIC =  "stationTraffic/getStationTraffic";
	public static final String REDIND_TRAFFIC =  "trafficTrip/rebindTraffic";
	public static final String GET_NEAREST_SCHEDULE =  "schedule/getUserNearestScheduleDetail";

	public static final String SCHEDULE_EDIT_MEMO =  "schedule/editMemo";

	public static final String QUERY_TRAIN_NO_BASIC_INFO = "station/queryTrainNoBasicInfo";
	public static final String QUERY_TRAIN_PROPERTIES =  "station/queryTrainProperties";
	public static final String GET_QUERY_TRAVEL_OAGE =  "travel/queryTravelPage";
	public static final String GET_QUERY_TRAINRUN_STATUS =  "station/queryTrainRunStatus";
	public static final String GET_TRAIN_STOPOVER_INFO =  "station/getTrainStopOverInfo";                                                                                                 //获取途径站点属性（途径站）
	public static final String QUERY_TRAIN_FLOOR_PLANS =  "station/queryTrainFloorPlans";
	public static final String QUERY_STATION_INFO =  "station/queryStationInfo";
	public static final String QUERY_NEARBY_STATION =  "station/queryNearbyStation";
	public static final String GET_QIZHI_ANSWER =  "qizhi/getQizhiAnswer";
	public static final String GET_QIZHI_ANSWER_TYPE =  "csCategory/getCsCategoryList";
	public static final String GET_GOUPIAO_BANNER =  "findHot/getGoupiaoBanner";
	public static final String FIND_NEWS_BANNER_LIST =  "findHot/getBannerList";

	/**
	 * CHECK_TRAINNO is "schedule/detailByTrainNo", while GET_TRAINNO_DETAIL above is
	 * "schedule/detailByTrainNoMiniApp". These are different paths and cannot be swapped.
	 */
	public static final String CHECK_TRAINNO = "schedule/detailByTrainNo";
	public static final String GET_TRAIN_TIME =  "warmcardiot/getTrainTime";

	public static final String  DYNAMIC_ADDTRAINFOCUS = "dynamic/addTrainFocus";                                                                                                 // 关注列车
	/**
	 * Train tracking paths. The dynamic/ ones cover focus and search history, and the station/
	 * ones cover route and stopover lookup. A prefix named ROOT_URL_TRAINLINK is declared above,
	 * but pairing it with these paths happens outside this class.
	 */
	public static final String TRAINLINK_QUERY_TRAINS = "station/queryWay";
	public static final String TRAINLINK_ADD_SEARCH_HIS = "dynamic/addTrainHistory";
	public static final String TRAINLINK_SEARCH_HIS = "dynamic/queryTrainHistory";
	public static final String  DYNAMIC_ISFOCUS = "dynamic/isFocus";
	public static final String  DYNAMIC_CANCEL_TRAIN_FOCUS = "dynamic/cancelTrainFocus";
	// 检索经停站
	public static final String TRAINLINK_SEARCH_TRAIN_STATION = "station/searchTrainStationDynamic";

	/**
	 * Repeats the value of LOAD_MODULE_DATA_BY_ID.
	 */
	public static final  String   CMS_HOMEPAGE_DATA_ALL ="cms/loadModuleDataById";
	public static final String  CMS_HOMEPAGE_DATA ="cms/loadHomePageData";          //主页面数据
	public static final String CMS_HOMEPAGE_DATA_STATION_CURRENCY="station/getStationCurrency";                                                                     //查询即时行情

	public static final String ADD_SHARE_COUNT = "findHot/addShareNum";

	/**
	 * A three-segment path, like the otn/ ones, so the whole of vipRoom/invoice/qryApply is
	 * appended as one string after the prefix.
	 */
	public static final String INVOICE_INFO = "vipRoom/invoice/qryApply";
	public static final String INVOICE_APPLY = "vipRoom/invoice/apply";

	public static final String NOT_PAY_ORDERS = "mine/statistic";

	/**
	 * Station traffic paths: list, all stations, count list and detail, each a separate request
	 * under stationTraffic/.
	 */
	public static final String GET_BUS_STATION_LIST = "stationTraffic/getTrafficList";
	public static final String GET_BUS_ROADSTATION_INFO ="stationTraffic/getAllStations";
	public static final String GET_TRAFFIC_COUNTLIST = "stationTraffic/getTrafficCountList";
	public static final String GET_TRAFFIC_DETAIL = "stationTraffic/getTrafficDetail";

	/**
	 * BURY_POINT is a three-segment path under userBehavior/. GET_TRAIN_ONTIME_RATE follows the
	 * usual two-segment schedule/ form.
	 */
	public static final  String BURY_POINT="userBehavior/common/collect";
	public static final  String GET_TRAIN_ONTIME_RATE="schedule/getTrainOntimeRate";
}
