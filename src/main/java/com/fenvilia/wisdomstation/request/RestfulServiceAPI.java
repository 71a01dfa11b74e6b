/*
 * Declares the app's HTTP calls as annotated methods; Retrofit builds each request from the
 * annotations. Calling a method only returns a Call, which sends nothing until execute or enqueue
 * runs it. Paths are either ServiceAPI constants, imported statically, or literal relative
 * strings. Arguments go out under the name in their annotation, not the Java parameter name, so
 * renaming a parameter changes nothing on the wire. Several paths are shared by overloads or
 * sibling methods that differ in arguments or reply bean, so the method chosen decides both the
 * request sent and the shape of the parsed result.
 */
package com.fenvilia.wisdomstation.request;

import com.fenvilia.wisdomstation.bean.*;
import com.fenvilia.wisdomstation.bean.alipay.AlipayBindBean;
import com.fenvilia.wisdomstation.bean.alipay.AlipayLoginBean;
import com.fenvilia.wisdomstation.bean.alipay.AlipaySignBean;
import com.fenvilia.wisdomstation.bean.comment.CommentBean;
import com.fenvilia.wisdomstation.bean.comment.CommentDetailBean;
import com.fenvilia.wisdomstation.bean.comment.ReportInfo;
import com.fenvilia.wisdomstation.bean.comment.TabBean;
import com.fenvilia.wisdomstation.bean.stationtraffic.BusStationList;
import com.fenvilia.wisdomstation.bean.stationtraffic.TrafficCount;
import com.fenvilia.wisdomstation.model.FacilitiesModel;
import com.fenvilia.wisdomstation.wxapi.WeChatResult;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import static com.fenvilia.wisdomstation.request.ServiceAPI.*;

/**
 * Retrofit interface shared by every RestfulService base URL; a method is only meaningful on the
 * base its callers use. The login token travels in a header added by LoggingInterceptor.
 */
public interface RestfulServiceAPI {

    // ---- user-center ----
    @FormUrlEncoded
    @POST(USER_CENTER_ADD_SCORE_URL)
    Call<UserCenterBase> addScore(@Field("taskCode") String taskCode);

    /**
     * Form-encodes authCode and source into the POST body. source is a primitive int, so it is
     * always sent, and zero goes out as "0" rather than being left out.
     */
    @FormUrlEncoded
    @POST(ALIPAY_LOGIN)
    Call<AlipayLoginBean> alipayLogin(@Field("authCode") String authCode, @Field("source") int source);

    @FormUrlEncoded
    @POST(ALIPAY_LOGIN_BIND)
    Call<AlipayBindBean> alipayLoginBind(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Differs from alipayLogin only by having no source field and by posting to its own path, and
     * the reply is read as the shared UserCenterBase shape.
     */
    @FormUrlEncoded
    @POST(ALIPAY_BIND_TASK)
    Call<UserCenterBase> bindAlipay(@Field("authCode") String authCode);

    /**
     * A POST with no form or body parameters: Retrofit supplies an empty request body, and the
     * request carries no arguments beyond what the interceptor adds.
     */
    @POST(USER_CENTER_CHECKIN_URL)
    Call<UserCenterBase> checkIn();

    /**
     * All four values go into the query string in parameter order. For example, userId 42 and
     * contractId 7 give userId=42&contractId=7 ahead of version and serverName. Either String is
     * dropped when null.
     */
    @GET(CHECK_SIGN)
    Call<CheckSignBean> checkSign(@Query("userId") int userId, @Query("contractId") int contractId, @Query("version") String version, @Query("serverName") String serverName);

    /**
     * appId and scope are URL-encoded into the query, so a space inside scope is escaped rather
     * than breaking the parameter.
     */
    @GET(GET_AUTH_INFO)
    Call<AlipaySignBean> getAuthInfo(@Query("appId") String appId, @Query("scope") String scope);

    /**
     * Both paging values are ints and always sent, so a caller cannot leave paging out and rely on
     * server defaults.
     */
    @GET(GET_RECENT_LOG)
    Call<UserRecentLog> getRecentLog(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET(GET_TASK_CENTER)
    Call<TaskCenterBean> getTaskList();

    @GET(USER_CENTER_QUERY_SINGINFO_URL)
    Call<UserSignInfo> querySignInfo();

    /**
     * contractSignId and loginState are ints and always present. source and model are Strings that
     * drop out of the form when null.
     */
    @FormUrlEncoded
    @POST(SIGN_IN)
    Call<SignInBean> signIn(@Field("contractSignId") int contractSignId, @Field("loginState") int loginState, @Field("source") String source, @Field("model") String model);

    /**
     * Sends only the mobile number. userCenterSendCode adds a type field, and userCenterWXSendCode
     * posts the same single field to its own path.
     */
    @FormUrlEncoded
    @POST(USER_CENTER_ALIPAY_SEND_CODE)
    Call<UserCenterBase> userCenterAlipaySendCode(@Field("mobile") String mobile);

    /**
     * reasonType is a primitive, so a value must be chosen before the call. If detail is null,
     * only reasonType reaches the server.
     */
    @FormUrlEncoded
    @POST(USER_CENTER_DELUSER_URL)
    Call<UserCenterBase> userCenterDelUser(@Field("reasonType") int reasonType, @Field("detail") String detail);

    @GET(USER_CENTER_GETUSER_URL)
    Call<UserCenterUser> userCenterGetUser();

    /**
     * Takes the same eight profile Strings, in the same order, as userCenterWechatLogin, but posts
     * them to the binding path and reads only the base reply. Swapping two of these same-typed
     * arguments compiles silently, so keep the order unionid, openid, nickname, headimgurl, sex,
     * city, province, country.
     */
    @FormUrlEncoded
    @POST(USER_CENTER_MOBILE_BIND_WECHAT_URL)
    Call<UserCenterBase> userCenterMobileBindWechatLogin(@Field("unionid") String unionid, @Field("openid") String openid, @Field("nickname") String nickname, @Field("headimgurl") String headimgurl,
                                                         @Field("sex") String sex, @Field("city") String city, @Field("province") String province, @Field("country") String country);

    @FormUrlEncoded
    @POST(USER_CENTER_REGISTER_URL)
    Call<UserCenterReg> userCenterRegister(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * type is a String here, so the caller formats whatever value the server distinguishes by; a
     * null type is omitted and only mobile is posted.
     */
    @FormUrlEncoded
    @POST(USER_CENTER_SENDCODE_URL)
    Call<UserCenterBase> userCenterSendCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * Posts nickname alone to the update-user path; no other profile field is part of this call.
     */
    @FormUrlEncoded
    @POST(USER_CENTER_UPDATEUSER_URL)
    Call<UserCenterBase> userCenterUpdateNickname(@Field("nickname") String nickname);

    /**
     * The password travels as a plain form field in the body. The interceptor logs the method, URL
     * and response, but not request bodies.
     */
    @FormUrlEncoded
    @POST(USER_CENTER_UPDATEPWD_URL)
    Call<UserCenterBase> userCenterUpdatePwd(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * The reply type is UserCenterWXLogin, unlike the binding variant's UserCenterBase. See
     * userCenterMobileBindWechatLogin for the shared field order.
     */
    @FormUrlEncoded
    @POST(USER_CENTER_WECHAT_LOGIN_URL)
    Call<UserCenterWXLogin> userCenterWechatLogin(@Field("unionid") String unionid, @Field("openid") String openid, @Field("nickname") String nickname, @Field("headimgurl") String headimgurl,
                                                  @Field("sex") String sex, @Field("city") String city, @Field("province") String province, @Field("country") String country);

    @FormUrlEncoded
    @POST(USER_CENTER_WXSENDCODE_URL)
    Call<UserCenterBase> userCenterWXSendCode(@Field("mobile") String mobile);

    /**
     * Nothing in the interface links this call to userCenterWXSendCode; each request stands alone
     * with the mobile value it is given.
     */
    @FormUrlEncoded
    @POST(USER_CENTER_WXVERIFY_CODE_URL)
    Call<UserCenterBase> userCenterWXVerifyCode(@Field("mobile") String mobile, @Field("code") String code);

    // ---- galaxy (common) ----
    @FormUrlEncoded
    @POST("trafficTrip/addNewTraffic")
    Call<Base> AddNewTraffic(@Field("id") String id, @Field("userId") String userId, @Field("scheduleId") String scheduleId, @Field("origin") String origin, @Field("destination") String destination,
                             @Field("originLnglat") String originLnglat, @Field("destinationLnglat") String destinationLnglat, @Field("trafficMode") String trafficMode, @Field("strategy") String strategy,
                             @Field("kmLong") String kmLong, @Field("duration") String duration, @Field("viaTransitStation") String viaTransitStation, @Field("city") String city);

    /**
     * Takes AddNewTraffic's fields except id, plus beginTime and trafficType, 14 in all, and posts
     * them to addTraffic instead of addNewTraffic. Every argument is a String, so coordinates such
     * as originLnglat go out as whatever text the caller formats.
     */
    @FormUrlEncoded
    @POST("trafficTrip/addTraffic")
    Call<Base> addTraffic(@Field("userId") String userId, @Field("scheduleId") String scheduleId, @Field("origin") String origin, @Field("destination") String destination,
                          @Field("originLnglat") String originLnglat, @Field("destinationLnglat") String destinationLnglat, @Field("trafficMode") String trafficMode, @Field("strategy") String strategy,
                          @Field("kmLong") String kmLong, @Field("duration") String duration, @Field("viaTransitStation") String viaTransitStation, @Field("city") String city,
                          @Field("beginTime") String beginTime, @Field("trafficType") String trafficType);

    /**
     * One of two overloads posting to ADD_SCHEDULE. This seven-field form sends no seat, carriage,
     * ticket-gate or memo fields. Because null fields are omitted, calling the longer overload
     * with those four set to null sends the same form.
     */
    @FormUrlEncoded
    @POST(ADD_SCHEDULE)
    Call<BindTripPopupModel> addTrip(@Field("userId") String userId, @Field("trainNo") String trainNo, @Field("startStation") String startStation, @Field("endStation") String endStation,
                                     @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("scheduleType") String scheduleType);

    /**
     * In this longer overload, seatNo sits before scheduleType, while carriage, ticketGate and
     * memo follow it. All eleven are Strings, so a misplaced argument compiles.
     */
    @FormUrlEncoded
    @POST(ADD_SCHEDULE)
    Call<BindTripPopupModel> addTrip(@Field("userId") String userId, @Field("trainNo") String trainNo, @Field("startStation") String startStation, @Field("endStation") String endStation,
                                     @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("seatNo") String seatNo, @Field("scheduleType") String scheduleType,
                                     @Field("carriage") String carriage, @Field("ticketGate") String ticketGate, @Field("memo") String memo);

    /**
     * The reply is parsed as Login12306Bean, the same type login12306 returns. defaultAccount and
     * account are separate fields sent side by side.
     */
    @FormUrlEncoded
    @POST(DELETE_ACCOUNT_12306)
    Call<Login12306Bean> deleteAccount12306(@Field("userId") int userId, @Field("defaultAccount") String defaultAccount, @Field("account") String account);

    /**
     * deleteTravel and cancelSchedule post the identical form to DELETE_TRAVEL. They differ only
     * in the bean the reply is read into: Base here, BigModel there.
     */
    @FormUrlEncoded
    @POST(DELETE_TRAVEL)
    Call<Base> deleteTravel(@Field("scheduleId") String scheduleId);

    /**
     * Same request as deleteTravel; choose this one when the caller needs the BigModel reply
     * shape.
     */
    @FormUrlEncoded
    @POST(DELETE_TRAVEL)
    Call<BigModel> cancelSchedule(@Field("scheduleId") String scheduleId);

    /**
     * Identifies the trip by user, train, start station and start time rather than by scheduleId,
     * and posts to DELETE_REFUND_SCHEDULE, not DELETE_TRAVEL.
     */
    @FormUrlEncoded
    @POST(DELETE_REFUND_SCHEDULE)
    Call<Base> deleteTrip(@Field("userId") String userId, @Field("trainNo") String trainNo, @Field("startStation") String startStation, @Field("startTime") String startTime, @Field("scheduleType") String scheduleType);

    /**
     * A literal path with no leading slash. Retrofit resolves it under the base URL's path, and
     * Retrofit requires that base URL to end in a slash.
     */
    @FormUrlEncoded
    @POST("user/convenientLogin")
    Call<Person> fastLogin(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Sends only a mobile number, yet the reply is parsed as Person, the same type fastLogin
     * returns.
     */
    @FormUrlEncoded
    @POST("code/convenientSendCode")
    Call<Person> fastSendCode(@Field("mobile") String mobile);

    @GET(STATION_FIND_ALL_WUHAN)
    Call<NewStationResponse> findWuHanAllStation();

    @GET("advertisement/selectAdvertisementOrRecommend")
    Call<TrafficBanner> getAdv();

    /**
     * question is free text placed in the query string. Retrofit URL-encodes it, so spaces and
     * non-ASCII characters are escaped before sending.
     */
    @GET(GET_QIZHI_ANSWER)
    Call<QizhiAnswer> getAnswer(@Query("question") String question, @Query("stationId") String stationId);

    @GET(GET_QIZHI_ANSWER_TYPE)
    Call<QizhiService> getAnswerService(@Query("categoryId") String categoryId);

    @GET("weather/getCityByStation")
    Call<CityBean> getCityByStation(@Query("stationName") String stationName);

    @GET("trafficTrip/currentTripBindTraffic")
    Call<CurrentTripList> getCurrentTripBindTraffic(@Query("userId") String userId);

    @GET("userLevel/getExperienceTask")
    Call<ExperienceTaskBean> getExperienceTask(@Query("userId") String userId);

    /**
     * Both identifiers are Strings, so the caller converts numeric ids to text first. A null
     * facTypeId drops that filter from the query.
     */
    @GET("facilities/selectFacilitiesInfo")
    Call<FacilitiesInfoBean> getFacilitiesInfo(@Query("stationId") String stationId, @Query("facTypeId") String facTypeId);

    @Multipart
    @POST(FEEDBACK)
    Call<Base> getFeedBack(@Part("userId") RequestBody userId, @Part("content") RequestBody content, @Part("type") RequestBody type, @Part("stationId") RequestBody stationId,
                           @PartMap Map<String, RequestBody> pictures);

    @GET(GET_HOTEL_LIST)
    Call<HotelBean> getHotelList(@Query("type") String type);

    /**
     * hotelId is a String, but paging uses ints, which are always sent.
     */
    @GET(GET_HOTEL_ROOM)
    Call<HotelRoomBean> getHotelRoom(@Query("hotelId") String hotelId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET("userLevel/getMemberattr")
    Call<MemberattrBean> getMemberattr(@Query("userId") String userId);

    @GET(GET_MESSAGE_BY_USERID)
    Call<MyMessage> getMessageByUserId(@Query("userId") String userId);

    /**
     * pageNum here is a String, unlike the int paging elsewhere, so the caller formats it. For
     * example, String.valueOf(2) gives pageNum=2.
     */
    @GET(GET_MESSAGE_TYPE_LIST)
    Call<UserMessage> getMessageTypeList(@Query("userId") String userId, @Query("type") String type, @Query("pageNum") String pageNum);

    @GET("vehicleNavigation/getNavigationStation")
    Call<GetNavigationStation> getNavigationStation(@Query("scheduleId") String scheduleId);

    @GET(SELECT_STATION_TELEPHONE)
    Call<StationMorePhoneModel> getPhoneDirectory(@Query("stationName") String stationName);

    /**
     * date is a String passed through untouched, so its format is whatever the caller builds;
     * nothing here checks or converts it.
     */
    @GET(GET_PUNCTUALITY_LATE_QUERY_NEW)
    Call<PunctualityLateQueryNew> getPunctualityLateQueryNew(@Query("trainNo") String trainNo, @Query("date") String date, @Query("startStation") String startStation, @Query("endStation") String endStation);

    @GET(RANDOM_QUESTIONS)
    Call<RandomQuestionsBean> getRandomQuestions(@Query("pageNum") String pageNum);

    @GET("trafficTrip/selectScheduleAndTraffic")
    Call<TafficViewPager> getScheduleAndTraffic(@Query("userId") String userId);

    /**
     * Two getScheduleDetail overloads hit different paths. This String form uses
     * schedule/getScheduleDetail and returns ScheduleDetailBean.
     */
    @GET("schedule/getScheduleDetail")
    Call<ScheduleDetailBean> getScheduleDetail(@Query("scheduleId") String scheduleId);

    /**
     * This int overload uses schedule/getHistoryScheduleDetail with a userId and returns
     * FirstTrip. Overload resolution picks the route, so passing ints instead of a String changes
     * which server endpoint is called.
     */
    @GET("schedule/getHistoryScheduleDetail")
    Call<FirstTrip> getScheduleDetail(@Query("scheduleId") int scheduleId, @Query("userId") int userId);

    @GET(GET_SCHEDULE_GRAPHICAL)
    Call<ScheduleGraphical> getScheduleGraphical(@Query("scheduleId") String scheduleId);

    @GET(GET_SCHEDULE_MESSAGE_LIST)
    Call<GetScheduleMessageListBean> getScheduleMessageList(@Query("userId") String userId, @Query("type") String type, @Query("scheduleId") String scheduleId);

    @GET(GET_USER_SCORE)
    Call<UserScore> getScore(@Query("userId") String userId);

    @GET("facilities/selectDicFacType")
    Call<FacilitiesModel> getSelectDicFacType(@Query("stationId") String stationId);

    @GET("questions/selectQuestions")
    Call<SelectQuestionsBean> getSelectQuestions(@Query("questionsType") String questionsType);

    /**
     * getStationArrive and getStationArriveHistort share parameters and the Arrive reply type;
     * only the path differs, current versus history.
     */
    @GET("vehicleNavigation/stationArrive")
    Call<Arrive> getStationArrive(@Query("stationName") String stationName, @Query("pageNum") String pageNum);

    @GET("vehicleNavigation/stationArriveHistory")
    Call<Arrive> getStationArriveHistort(@Query("stationName") String stationName, @Query("pageNum") String pageNum);

    /**
     * getStationChart and getStationIndex send the same three query values, in the same order, to
     * different paths with different reply beans.
     */
    @GET(GET_STATION_CHART)
    Call<StationChartBean> getStationChart(@Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("stationName") String stationName);

    @GET(GET_STATION_INDEX)
    Call<StationIndexBean> getStationIndex(@Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("stationName") String stationName);

    @GET("station/getStationInfo")
    Call<StationInfo> getStationInfo(@Query("stationName") String stationName);

    /**
     * The two-argument overload sends no type parameter at all. The three-argument one sends
     * exactly the same query when type is null.
     */
    @GET(GET_VEHICLEN_AVIGATION_INFO)
    Call<StationSearchInfoBean> getStationSearchInfo(@Query("stationName") String stationName, @Query("trainNo") String trainNo);

    @GET(GET_VEHICLEN_AVIGATION_INFO)
    Call<StationSearchInfoBean> getStationSearchInfo(@Query("stationName") String stationName, @Query("trainNo") String trainNo, @Query("type") String type);

    @GET(GET_VEHICLEN_AVIGATION)
    Call<StationSearchBean> getStationSearchList(@Query("stationName") String stationName, @Query("keyword") String keyword);

    /**
     * Mirrors getStationArrive for departures: getStationsStart and its history twin share
     * parameters and the Start reply type.
     */
    @GET("vehicleNavigation/stationWait")
    Call<Start> getStationsStart(@Query("stationName") String stationName, @Query("pageNum") String pageNum);

    @GET("vehicleNavigation/stationWaitHistory")
    Call<Start> getStationsStartHistort(@Query("stationName") String stationName, @Query("pageNum") String pageNum);

    @GET(GET_STATION_TRAFFIC)
    Call<StationTraffic> getStationTraffic(@Query("stationId") String stationId);

    /**
     * With a null userId, the five-argument overload sends the same query as this one, because
     * Retrofit omits null query values.
     */
    @GET(GET_TICKET)
    Call<GetTicketBean> getTicket(@Query("startStation") String startStation, @Query("endStation") String endStation, @Query("date") String date, @Query("type") String type);

    /**
     * userId comes first here and everything is a String, so a five-argument call with shifted
     * values still compiles.
     */
    @GET(GET_TICKET)
    Call<GetTicketBean> getTicket(@Query("userId") String userId, @Query("startStation") String startStation, @Query("endStation") String endStation, @Query("date") String date, @Query("type") String type);

    /**
     * A form POST with a single ticketCode field; the code text is form-encoded in the body rather
     * than placed in the URL.
     */
    @FormUrlEncoded
    @POST(SCAN_TICKET_CODE)
    Call<TicketInfo> getTicketInfo(@Field("ticketCode") String ticketCode);

    @GET("flow/businessProcess")
    Call<TravelProcess> getTravelProcess(@Query("stationId") String stationId);

    /**
     * The Careful variant takes (stationId, id), while Handle and Place take (id, stationId). Both
     * arguments are Strings, so swapping them compiles but queries with the values exchanged.
     */
    @GET("flow/businessProcessCareful")
    Call<TracelProcessCareful> getTravelProcessCareful(@Query("stationId") String stationId, @Query("id") String id);

    @GET("flow/businessProcessHandle")
    Call<TravelProcessHandle> getTravelProcessHandle(@Query("id") String id, @Query("stationId") String stationId);

    @GET("flow/businessProcessPlace")
    Call<TravelProcessPlace> getTravelProcessPlace(@Query("id") String id, @Query("stationId") String stationId);

    @GET(GET_TRIP_DETAIL_NEW)
    Call<TravelDetailBean> getTripDetailNew(@Query("scheduleId") String scheduleId);

    @GET(GET_UNSTART_SCHEDULE)
    Call<MyCardTripListBean> getUnstartSchedule();

    @GET(VERSION_UPDATE)
    Call<VersionUpdateInfo> getVersionUpdateInfo(@Query("type") String type);

    /**
     * Four historyTrip overloads share HISTORY_TRIP and differ in parameters and reply bean: none
     * (Travel), userId and pageNum (AllHistoryItineraryBean), those plus an int type, and an
     * all-int paged form read as AllHistoryTravelBean.
     */
    @GET(HISTORY_TRIP)
    Call<Travel> historyTrip();

    @GET(HISTORY_TRIP)
    Call<AllHistoryItineraryBean> historyTrip(@Query("userId") String userId, @Query("pageNum") String pageNum);

    /**
     * type is a primitive int and always sent, so only the two-String overload leaves type out of
     * the query.
     */
    @GET(HISTORY_TRIP)
    Call<AllHistoryItineraryBean> historyTrip(@Query("userId") String userId, @Query("pageNum") String pageNum, @Query("type") int type);

    /**
     * Parameters are listed as pageNum, pageSize, type, userId and appear in the query in that
     * order. For example, (1, 20, 0, 42) gives pageNum=1&pageSize=20&type=0&userId=42.
     */
    @GET(HISTORY_TRIP)
    Call<AllHistoryTravelBean> historyTrip(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("userId") int userId);

    @FormUrlEncoded
    @POST(KEEP_LOGIN_12306)
    Call<KeepLogin12306Bean> keepLogin12306(@Field("userId") int userId);

    @GET(LIST_ACCOUNT_12306)
    Call<ListAccount12306Bean> listAccount12306(@Query("userId") int userId);

    /**
     * save is an int flag sent verbatim. username and password travel in the form body, which the
     * interceptor does not log.
     */
    @FormUrlEncoded
    @POST(LOGIN_12306)
    Call<Login12306Bean> login12306(@Field("username") String username, @Field("password") String password, @Field("userId") int userId, @Field("save") int save);

    @FormUrlEncoded
    @POST("thirdParty/postLoginAfterBinding")
    Call<BindWeChatBean> postLoginAfterBinding(@Field("userId") String userId, @Field("uid") String uid, @Field("thirdPartyType") String thirdPartyType, @Field("nickname") String nickname,
                                               @Field("headimgurl") String headimgurl, @Field("gender") String gender);

    @GET("railway/queryTime")
    Call<ArrivelTimeBean> queryTime(@Query("stationName") String stationName, @Query("trainCode") String trainCode);

    /**
     * Posts only mobile to code/sendCode. The method that posts to user/register is zhuce.
     */
    @FormUrlEncoded
    @POST("code/sendCode")
    Call<PersonModel> Register(@Field("mobile") String mobile);

    /**
     * ResetPassWord and ResetPassword differ only in letter case. This one posts mobile to
     * code/forgetPassword and returns PersonModel; the other posts mobile, code, password and imei
     * to user/resetPassword.
     */
    @FormUrlEncoded
    @POST("code/forgetPassword")
    Call<PersonModel> ResetPassWord(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("user/resetPassword")
    Call<Base> ResetPassword(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("imei") String imei);

    @GET("schedule/scheduleCollectionDetail")
    Call<ScheduleCollectionDetailBean> scheduleCollectionDetail(@Query("scheduleId") String scheduleId);

    @GET("railway/searchTrainPosition")
    Call<RailwayPosition> searchTrainPosition(@Query("trainNo") String trainNo, @Query("trainState") String trainState, @Query("date") String date);

    /**
     * Sends the username and password pair as form fields to SYNC_SCHEDULE_12306, and the reply is
     * read as the shared UserCenterBase.
     */
    @FormUrlEncoded
    @POST(SYNC_SCHEDULE_12306)
    Call<UserCenterBase> syncSchedule12306(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/login")
    Call<Person> telLogin(@Field("mobile") String mobile, @Field("password") String password, @Field("imei") String imei);

    @FormUrlEncoded
    @POST("user/thirdPartyIdLogin")
    Call<Person> thirdPartyIdLogin(@Field("uid") String uid, @Field("imei") String imei);

    /**
     * Ten String fields in a fixed order. Any null argument is left out of the form, while the
     * rest are still sent.
     */
    @FormUrlEncoded
    @POST("user/thirdPartyValidate")
    Call<Person> thirdPartyLogin(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("uid") String uid, @Field("thirdPartyType") String thirdPartyType,
                                 @Field("nickname") String nickname, @Field("headimgurl") String headimgurl, @Field("gender") String gender, @Field("imei") String imei, @Field("model") String model);

    @FormUrlEncoded
    @POST("code/thirdPartySendCode")
    Call<Person> thirdPartySendCode(@Field("mobile") String mobile);

    @GET(TRAIN_CITYS_QUERY_API)
    Call<Station_CCApiModel> trainCitysQueryApi(@Query("trainNo") String trainNo, @Query("date") String date);

    @GET(TRAIN_STATION_QUERY_API)
    Call<StationApiModel> trainStationQueryApi(@Query("startStation") String startStation, @Query("endStation") String endStation, @Query("date") String date);

    /**
     * Same rule as the getStationSearchInfo pair: with a null type, this overload sends exactly
     * what the three-argument form sends.
     */
    @GET(TRAIN_STATION_QUERY_API)
    Call<StationApiModel> trainStationQueryApi(@Query("startStation") String startStation, @Query("endStation") String endStation, @Query("date") String date, @Query("type") String type);

    /**
     * Reply type Travel is shared with the no-argument historyTrip, though the two hit different
     * paths.
     */
    @GET("schedule/travelList")
    Call<Travel> travelList();

    @FormUrlEncoded
    @POST("trafficTrip/unbindTraffic")
    Call<Base> unbindTraffic(@Field("trafficId") String trafficId);

    /**
     * This five-field UpdateSchedule orders its parameters scheduleId, carriage, isMain, memo,
     * seatNo. The seven-field overload orders them scheduleId, seatNo, isMain, isRemind, carriage,
     * memo, name. All are Strings, so check positions when switching overloads.
     */
    @FormUrlEncoded
    @POST(UPDATE_SCHEDULE)
    Call<Base> UpdateSchedule(@Field("scheduleId") String scheduleId, @Field("carriage") String carriage, @Field("isMain") String isMain, @Field("memo") String memo, @Field("seatNo") String seatNo);

    /**
     * Adds isRemind and name to the five-field form. Null values are omitted, so passing null for
     * both sends the same fields as the shorter overload.
     */
    @FormUrlEncoded
    @POST(UPDATE_SCHEDULE)
    Call<Base> UpdateSchedule(@Field("scheduleId") String scheduleId, @Field("seatNo") String seatNo, @Field("isMain") String isMain, @Field("isRemind") String isRemind,
                              @Field("carriage") String carriage, @Field("memo") String memo, @Field("name") String name);

    /**
     * Posts to UPDATE_SCHEDULEV2 with no carriage field but an extra grade field; otherwise it
     * overlaps the seven-field UpdateSchedule minus carriage.
     */
    @FormUrlEncoded
    @POST(UPDATE_SCHEDULEV2)
    Call<Base> UpdateScheduleV2(@Field("scheduleId") String scheduleId, @Field("isMain") String isMain, @Field("isRemind") String isRemind, @Field("memo") String memo,
                                @Field("seatNo") String seatNo, @Field("name") String name, @Field("grade") String grade);

    @FormUrlEncoded
    @POST("user/updateUserData")
    Call<Base> UpdateUserData(@Field("userId") String userId, @Field("realName") String realName, @Field("userName") String userName, @Field("sex") String sex, @Field("birthday") String birthday);

    @FormUrlEncoded
    @POST("code/sendLoginCode")
    Call<Base> UserLoginYZM(@Field("mobile") String mobile);

    /**
     * UserLoginYZMYZ and ValidateCodeIsTrue post the identical four-field form to
     * code/validateCodeIsTrue. The reply is read as Person here and as BigModel there.
     */
    @FormUrlEncoded
    @POST("code/validateCodeIsTrue")
    Call<Person> UserLoginYZMYZ(@Field("mobile") String mobile, @Field("code") String code, @Field("type") String type, @Field("imei") String imei);

    @FormUrlEncoded
    @POST("code/validateCodeIsTrue")
    Call<BigModel> ValidateCodeIsTrue(@Field("mobile") String mobile, @Field("code") String code, @Field("type") String type, @Field("imei") String imei);

    @GET("weather/selectStationWeather")
    Call<WeatherByStation> weatherByStation(@Query("stationName") String stationName);

    /**
     * Posts to user/register with mobile, password, code, imei and model, and the reply is read as
     * PersonModel.
     */
    @FormUrlEncoded
    @POST("user/register")
    Call<PersonModel> zhuce(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("imei") String imei, @Field("model") String model);

    // ---- hermes ----
    @FormUrlEncoded
    @POST(ADD_SHARE_COUNT)
    Call<Base> addShareCount(@Field("id") String id);

    @GET("advice/getAdviceList")
    Call<Advice> getAdviceList(@Query("stationId") String stationId);

    @GET(SELECT_FIND_HOT_CONTENT)
    Call<Recommend> findNewsInfoList(@Query("pageNum") String pageNum);

    /**
     * getGoupiaoBanner and getNewsBannerList both parse into Hot but query different paths.
     */
    @GET(GET_GOUPIAO_BANNER)
    Call<Hot> getGoupiaoBanner();

    @GET(FIND_NEWS_BANNER_LIST)
    Call<Hot> getNewsBannerList();

    // ---- vega-server (CXG) ----
    @FormUrlEncoded
    @POST(ADD_WARM_CARD_ONLINE)
    Call<AddWarmCardBean> addWarmCardOnline(@Field("sourceFrom") int sourceFrom, @Field("reasonId") int reasonId, @Field("typeId") int typeId, @Field("remark") String remark,
                                            @Field("trainNo") String trainNo, @Field("trainTime") String trainTime, @Field("stationId") int stationId, @Field("applyType") int applyType);

    @FormUrlEncoded
    @POST(BUSINESS_COOPERATION)
    Call<UserCenterBase> businessCooperation(@Field("name") String name, @Field("phone") String phone, @Field("content") String content);

    /**
     * The five int ratings and isAnonymous are primitives and always sent. commentTabCode and
     * comment are Strings, dropped when null.
     */
    @FormUrlEncoded
    @POST(STATION_COMMENT_ADD)
    Call<UserCenterBase> addStationComment(@Field("stationId") String stationId, @Field("satisfaction") int satisfaction, @Field("serviceAttitude") int serviceAttitude,
                                           @Field("healthEnvironment") int healthEnvironment, @Field("stationOrder") int stationOrder, @Field("commentTabCode") String commentTabCode,
                                           @Field("comment") String comment, @Field("isAnonymous") int isAnonymous);

    @GET(STATION_COMMENT_TAB)
    Call<TabBean> getCommentTab();

    /**
     * orderId is a long, so ids beyond the int range are sent in full. For example, 3000000000
     * goes out as orderId=3000000000.
     */
    @FormUrlEncoded
    @POST(ORDER_CANCEL)
    Call<UserCenterBase> cancelOrder(@Field("orderId") long orderId, @Field("type") int type);

    @FormUrlEncoded
    @POST(CANCEL_WARM_CARD)
    Call<UserCenterBase> cancelWarmCard(@Field("warmCardId") int warmCardId);

    @FormUrlEncoded
    @POST("warmCard/checkIdCard")
    Call<UserCenterBase> checkIdCard(@Field("name") String name, @Field("idCard") String idCard);

    @FormUrlEncoded
    @POST(VIP_CREATE_ORDER)
    Call<ResponseBody> createOrder(@FieldMap Map<String, String> params);

    /**
     * The delete posts one long id, and the reply is parsed as CommentDetailBean, the same type
     * getStationCommentDetail returns.
     */
    @FormUrlEncoded
    @POST(STATION_COMMENT_DELETE)
    Call<CommentDetailBean> deleteStationComment(@Field("id") long id);

    @GET(GET_APPSTART_ADVERT)
    Call<AppstartAdvertBean> getAppstartAdvert();

    @GET(GET_BUS_ROADSTATION_INFO)
    Call<BusDtailBean> getBusRoadStationInfo(@Query("trafficId") int trafficId);

    /**
     * lat and lng are doubles rendered by Double.toString. For example, 30.59 becomes lat=30.59,
     * while values below 0.001 switch to exponent form such as 1.0E-4. The four ints are always
     * sent.
     */
    @GET(GET_BUS_STATION_LIST)
    Call<BusStationList> getBusStationList(@Query("lat") double lat, @Query("lng") double lng, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                           @Query("stationId") int stationId, @Query("trafficType") int trafficType);

    @GET(GET_MY_BOUTTOM_NANNER)
    Call<StationBannerBean> getButtomBanner(@Query("position") int position);

    @GET(GET_DETAIL_BYID)
    Call<RecordDtailBean> getDetailByid(@Query("id") int id);

    @GET(GET_HOME_ALL_SEARCH)
    Call<SearchAllBean> getHomeAllSearch(@Query("keyword") String keyword, @Query("stationId") String stationId);

    @POST(INVOICE_INFO)
    Call<InvoiceInfoBean> getInvoiceInfo(@Body RequestBody body);

    @GET(GET_NOTICE_INFORMATION)
    Call<NoticeInformationBean> getNoticeInformation(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("stationId") int stationId);

    @GET(NOT_PAY_ORDERS)
    Call<NotPayNumBean> getNotPayStatistic();

    /**
     * Reads one order by its long id; compare cancelOrder, which posts the same long id together
     * with an int type.
     */
    @GET(ORDER_DERAIL)
    Call<OrderDetailBean> getOrderDetail(@Query("orderId") long orderId);

    @GET(ORDER_LIST)
    Call<OrderListBean> getOrderList(@Query("type") int type, @Query("userId") int userId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * lat and lng are Strings here, unlike the doubles in getBusStationList, so the caller
     * controls their exact text.
     */
    @GET(GET_PARK_DETAIL)
    Call<ParkDetail> getParkDetail(@Query("lat") String lat, @Query("lng") String lng, @Query("parkId") int parkId);

    @GET(GET_REASON_LIST)
    Call<GetResonLiseBean> getReasonList();

    @GET(MERCHANT_SHOP_COMMENT)
    Call<ShopCommentBean> getShopComment(@Query("merchantId") int merchantId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET(MERCHANT_SHOP_HOMEPAGE)
    Call<ShopHomePageBean> getShopHomePage(@Query("merchantId") int merchantId);

    /**
     * floorId, status, type and sort are boxed Integers, so a null drops that filter from the
     * query. pageNumber, pageSize and stationId are ints and always present. For example, (null,
     * 1, null, 1, 20, 5, null, null) yields status=1&pageNumber=1&pageSize=20&stationId=5.
     */
    @GET(MERCHANT_SHOP_LIST)
    Call<StationShop> getShopList(@Query("floorId") Integer floorId, @Query("status") Integer status, @Query("type") Integer type, @Query("pageNumber") int pageNumber,
                                  @Query("pageSize") int pageSize, @Query("stationId") int stationId, @Query("keyWord") String keyWord, @Query("sort") Integer sort);

    /**
     * getShopPhoto and getShopProduct both parse into ShopProductBean, but only this one pages its
     * results.
     */
    @GET(MERCHANT_SHOP_PHOTO)
    Call<ShopProductBean> getShopPhoto(@Query("merchantId") int merchantId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET(MERCHANT_SHOP_PRODUCT)
    Call<ShopProductBean> getShopProduct(@Query("merchantId") int merchantId);

    @GET(GET_STATION_BANNER)
    Call<StationBannerBean> getStationBanner(@Query("stationId") int stationId);

    @GET(STATION_COMMENT_DETAIL)
    Call<CommentDetailBean> getStationCommentDetail(@Query("id") long id);

    @GET(STATION_COMMENT_FLOW_LIST)
    Call<CommentBean> getStationCommentFlowList(@Query("stationId") String stationId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Both identifiers are nullable and omitted when null, so the query can carry the id alone,
     * the name alone, or both.
     */
    @GET(STATION_CONFIG)
    Call<StationInfoBean> getStationConfig(@Query("stationId") Integer stationId, @Query("stationName") String stationName);

    @GET(CMS_HOMEPAGE_DATA_STATION_CURRENCY)
    Call<StationCurrencyBean> getStationCurrency(@Query("stationId") Integer stationId);

    @GET(GET_STATION_FLOW)
    Call<FlowBean> getStationFlow(@Query("stationId") int stationId, @Query("stationName") String stationName);

    @GET(GET_STATION_PARK_LIST)
    Call<StationParkList> getStationParkList(@Query("lat") String lat, @Query("lng") String lng, @Query("stationId") int stationId);

    /**
     * The reply is read as FlowInfo, a different type from the FlowBean that getStationFlow
     * returns.
     */
    @GET(STATION_RATING)
    Call<FlowInfo> getStationRating(@Query("stationId") String stationId);

    /**
     * The one-argument getStationService queries GET_STATION_SERVICE_LIST into StationServiceBean.
     */
    @GET(GET_STATION_SERVICE_LIST)
    Call<StationServiceBean> getStationService(@Query("stationId") int stationId);

    /**
     * The two-argument overload queries GET_HOME_SERVICE_LIST into HomeServiceBean, so adding the
     * type argument switches the endpoint, not just a filter.
     */
    @GET(GET_HOME_SERVICE_LIST)
    Call<HomeServiceBean> getStationService(@Query("stationId") int stationId, @Query("type") int type);

    @GET(GET_TOUR_PAGELIST)
    Call<WuTieBean> getTourPagelist(@Query("stationId") String stationId, @Query("type") int type);

    /**
     * Shares GET_TRAFFIC_DETAIL with getTrafficDetail and getTrafficSubDetail, and adds an int id,
     * which is always sent.
     */
    @GET(GET_TRAFFIC_DETAIL)
    Call<TrafficDetailBean> getTrafficBusDetail(@Query("lat") double lat, @Query("lng") double lng, @Query("stationId") int stationId, @Query("trafficType") int trafficType, @Query("id") int id);

    @GET(GET_TRAFFIC_COUNTLIST)
    Call<TrafficCount> getTrafficCountList(@Query("stationId") int stationId);

    @GET(GET_TRAFFIC_DETAIL)
    Call<TrafficDetailBean> getTrafficDetail(@Query("lat") double lat, @Query("lng") double lng, @Query("stationId") int stationId, @Query("trafficType") int trafficType);

    /**
     * getTrafficDetail and getTrafficSubDetail are identical in path, parameters and reply type,
     * so they send the same request for the same arguments.
     */
    @GET(GET_TRAFFIC_DETAIL)
    Call<TrafficDetailBean> getTrafficSubDetail(@Query("lat") double lat, @Query("lng") double lng, @Query("stationId") int stationId, @Query("trafficType") int trafficType);

    @GET(GET_TRAIN_TIME)
    Call<CardTrainTimeBean> getTrainTime(@Query("stationName") String stationName, @Query("trainNo") String trainNo);

    @GET(GET_TYPE_LIST)
    Call<GetDestionLiseBean> getTypeList();

    @GET(VIP_LIST)
    Call<VipBean> getVipList(@QueryMap Map<String, Integer> params);

    @GET(GET_WARM_CARD)
    Call<CardHomeDetailBean> getWarmCard(@Query("stationId") int stationId, @Query("sourceFrom") int sourceFrom);

    @POST(INVOICE_APPLY)
    Call<UserCenterBase> invoiceApply(@Body RequestBody body);

    /**
     * Returns a raw ResponseBody with no converter, so the caller must read and close it.
     */
    @FormUrlEncoded
    @POST(VIP_PAY_ORDER)
    Call<ResponseBody> payOrder(@Field("orderId") long orderId, @Field("payType") String payType);

    @GET(QUERY_TRAIN_NO)
    Call<CardLateArrivalBean> queryTrainNo(@Query("stationName") String stationName, @Query("trainNo") String trainNo);

    /**
     * commentId is a long, matching the long ids of the other station-comment calls.
     */
    @FormUrlEncoded
    @POST(STATION_COMMENT_REPORT)
    Call<ReportInfo> reportComment(@Field("commentId") long commentId, @Field("reason") String reason);

    @FormUrlEncoded
    @POST(MERCHANT_SHOP_COMMENTSAVE)
    Call<ShopCommentSaveBean> shopCommentSave(@Field("content") String content, @Field("merchantId") int merchantId, @Field("mark") int mark, @Field("userId") int userId);

    @GET(MERCHANT_SHOP_TYPEDATA)
    Call<DropDataRes> shopListHomepageData();

    /**
     * Four methods query CMS_HOMEPAGE_DATA_ALL with the same id and differ only in the bean the
     * reply is parsed into, so each reads one endpoint's reply into its own shape.
     */
    @GET(CMS_HOMEPAGE_DATA_ALL)
    Call<HomepageDataCXG> stationHomepageCXG(@Query("id") int id);

    /**
     * Unlike its siblings, this one queries CMS_HOMEPAGE_DATA with a stationId and type.
     */
    @GET(CMS_HOMEPAGE_DATA)
    Call<HomepageDataBean> stationHomepageData(@Query("stationId") int stationId, @Query("type") int type);

    @GET(CMS_HOMEPAGE_DATA_ALL)
    Call<HomepageDataBannerBean> stationHomepageDataBanner(@Query("id") int id);

    @GET(CMS_HOMEPAGE_DATA_ALL)
    Call<HomepageDataDownService> stationHomepageDataDownService(@Query("id") int id);

    @GET(CMS_HOMEPAGE_DATA_ALL)
    Call<HomepageDataTopService> stationHomepageDataTopService(@Query("id") int id);

    // ---- galaxy-junior ----
    @FormUrlEncoded
    @POST(MERCHANT_LYJD_COMMENTSAVE)
    Call<ShopCommentSaveBean> addCommentSave(@Field("content") String content, @Field("merchantId") int merchantId, @Field("mark") int mark, @Field("type") String type);

    @GET(GET_NOTICE_DATA_IN_PAGE)
    Call<OutageNoticeBean> getOutageNoticeList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    // ---- train-link ----
    @FormUrlEncoded
    @POST(TRAINLINK_ADD_SEARCH_HIS)
    Call<UserCenterBase> addSearchHistory(@Field("trainNo") String trainNo, @Field("route") String route, @Field("startStation") String startStation, @Field("endStation") String endStation);

    /**
     * Seven String fields. isFocus sends the same trainNo, route, stations and date but no times,
     * so both calls can describe one train run with matching values.
     */
    @FormUrlEncoded
    @POST(DYNAMIC_ADDTRAINFOCUS)
    Call<AddTrainFocusBean> addTrainFocus(@Field("trainNo") String trainNo, @Field("route") String route, @Field("startStation") String startStation, @Field("endStation") String endStation,
                                          @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("date") String date);

    /**
     * Cancels by the int focusId, not by the train identifiers that addTrainFocus takes.
     */
    @FormUrlEncoded
    @POST(DYNAMIC_CANCEL_TRAIN_FOCUS)
    Call<UserCenterBase> cancelTrainFocus(@Field("focusId") int focusId);

    @GET(STATION_FIND_ALL_HOT)
    Call<NewStationResponse> findAllHotStation();

    /**
     * version is an int and always sent, so there is no request without it.
     */
    @GET(STATION_FIND_ALL)
    Call<NewStationResponse> findAllStation(@Query("version") int version);

    @GET(STATION_FIND_BY_LOCATION)
    Call<NewStationResponse> findByLocation(@Query("lat") String lat, @Query("lng") String lng);

    @GET(GET_QUERY_TRAINRUN_STATUS)
    Call<QueryTrainrunStatusBean> getQueryTrainrunStatus(@Query("route") String route, @Query("startStation") String startStation, @Query("endStation") String endStation, @Query("trainNo") String trainNo);

    @GET(LOAD_TICKET_URLS)
    Call<TicketUrlBean> getTicketUrls();

    @GET(GET_TRAIN_STOPOVER_INFO)
    Call<TrainStopOverInfo> getTrainStopOverInfo(@Query("trainNo") String trainNo, @Query("route") String route, @Query("date") String date);

    @GET(DYNAMIC_ISFOCUS)
    Call<IsFocusBean> isFocus(@Query("trainNo") String trainNo, @Query("route") String route, @Query("startStation") String startStation, @Query("endStation") String endStation, @Query("date") String date);

    /**
     * lng comes before lat here, the reverse of getBusStationList. Both are doubles, so swapped
     * arguments compile.
     */
    @GET(QUERY_NEARBY_STATION)
    Call<RangeNearStation> queryNearbyStation(@Query("lng") double lng, @Query("lat") double lat, @Query("zoom") int zoom);

    @GET(QUERY_STATION_INFO)
    Call<RangeStationInfo> queryStationInfo(@Query("stationId") int stationId);

    @GET(QUERY_STATIONSIMPLE_WEATHER_INFO)
    Call<CitySimpleWeatherBean> queryStationSimpleWeatherInfo(@Query("stationName") String stationName);

    @GET(QUERY_TRAIN_FLOOR_PLANS)
    Call<TrainFloorPlan> queryTrainFloorPlans(@Query("trainType") String trainType);

    @GET(QUERY_TRAIN_NO_BASIC_INFO)
    Call<QueryTrainNoBasicInfo> queryTrainNoBasicInfo(@Query("trainNo") String trainNo, @Query("date") String date, @Query("route") String route, @Query("startStation") String startStation, @Query("endStation") String endStation);

    @GET(QUERY_TRAIN_PROPERTIES)
    Call<TrainPropertiesBean> queryTrainProperties(@Query("trainNo") String trainNo);

    @GET(TRAINLINK_QUERY_TRAINS)
    Call<StationTrain> queryTrains(@Query("startCityCode") String startCityCode, @Query("endCityCode") String endCityCode);

    @GET(QUERY_WEATHER_INFO)
    Call<WeatherBean> queryWeatherInfo(@Query("city") String city);

    /**
     * Only the page number is passed.
     */
    @GET(TRAINLINK_SEARCH_HIS)
    Call<TrainHistory> searchHistory(@Query("pageNumber") int pageNumber);

    @GET(TRAINLINK_SEARCH_TRAIN_STATION)
    Call<TrainStationSearch> searchTrainStation(@Query("keyword") String keyword);

    // ---- vega-station ----
    @GET(CHECK_TRAINNO)
    Call<Base> checkTrainNo(@Query("date") String date, @Query("trainNo") String trainNo);

    @GET(STATION_FIND_ALL_HOT_WUHAN)
    Call<StationResponse> findWuhanHotStation();

    /**
     * The location is a single latlng String, so the caller joins the two coordinates into one
     * value before the call.
     */
    @GET(GET_NEAR_STATION)
    Call<NearStationBean> getNearStation(@Query("latlng") String latlng);

    @GET(GET_PAGE_INFORMATION)
    Call<WutiePageInformationBean> getPageInformation(@Query("stationId") String stationId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("type") int type);

    @GET(GET_PAGE_NOTICE)
    Call<StationPageNoticeBean> getPageNotice(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("stationId") String stationId);

    /**
     * The reply type Start is shared with getStationsStart. The int type is always sent, while
     * trainType and search are dropped when null.
     */
    @GET(CZDP)
    Call<Start> getStationsScreen(@Query("stationName") String stationName, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("trainType") String trainType,
                                  @Query("search") String search, @Query("type") int type);

    @GET(GET_TRAINNO_DETAIL)
    Call<TrainNum> getTrainNoDetail(@Query("trainNo") String trainNo, @Query("date") String date, @Query("startStation") String startStation, @Query("endStation") String endStation);

    @GET(GET_NOTICE)
    Call<GetNoticeBean> getNotice(@Query("id") int id);

    @GET(GET_TRAINS_DETAIL_LIST)
    Call<TrainsDetaiListBean> getTrainsDetailList(@Query("startStation") String startStation, @Query("endStation") String endStation, @Query("date") String date);

    @GET(GET_TRAIN_ONTIME_RATE)
    Call<DepartontimerateBean> getTrainOntimeRate(@Query("trainNo") String trainNo, @Query("departStation") String departStation, @Query("arriveStation") String arriveStation);

    // ---- data-center ----
    @POST(BURY_POINT)
    Call<BuryPointBean> buryPoint(@Body RequestBody body);

    // ---- kyfw.12306.cn ----
    @FormUrlEncoded
    @POST(CANCEL_NOCOMPLETE_MYORDER)
    Call<CancelNoCompleteMyorderBean> cancelNoCompleteMyorder(@Field("sequence_no") String sequenceNo, @Field("cancel_flag") String cancelFlag, @Field("_json_att") String jsonAtt);

    @FormUrlEncoded
    @POST(CHECK_ORDER_INFO)
    Call<CheckOrder> checkOrderInfo(@Field("cancel_flag") String cancelFlag, @Field("bed_level_order_num") String bedLevelOrderNum, @Field("passengerTicketStr") String passengerTicketStr,
                                    @Field("oldPassengerStr") String oldPassengerStr, @Field("tour_flag") String tourFlag, @Field("REPEAT_SUBMIT_TOKEN") String repeatSubmitToken,
                                    @Field("randCode") String randCode, @Field("_json_att") String jsonAtt, @Field("whatsSelect") String whatsSelect);

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST(CHECK_USER)
    Call<checkUser> checkUser();

    @FormUrlEncoded
    @POST("otn/confirmPassenger/confirm{type}ForQueue")
    Call<CheckOrder> confirmForQueue(@Path("type") String type, @Field("passengerTicketStr") String passengerTicketStr, @Field("oldPassengerStr") String oldPassengerStr,
                                     @Field("randCode") String randCode, @Field("purpose_codes") String purposeCodes, @Field("key_check_isChange") String keyCheckIsChange,
                                     @Field("leftTicketStr") String leftTicketStr, @Field("train_location") String trainLocation, @Field("choose_seats") String chooseSeats,
                                     @Field("seatDetailType") String seatDetailType, @Field("roomType") String roomType, @Field("dwAll") String dwAll, @Field("whatsSelect") String whatsSelect,
                                     @Field("_json_att") String jsonAtt, @Field("REPEAT_SUBMIT_TOKEN") String repeatSubmitToken);

    /**
     * Four String fields, and the reply is read as submitOrder, the same type getQueueCount and
     * resginTicket return.
     */
    @FormUrlEncoded
    @POST(CONTINUE_PAY_NOCOMPLETE)
    Call<submitOrder> continuePayNoCompleteMyOrder(@Field("pay_flag") String payFlag, @Field("sequence_no") String sequenceNo, @Field("arrive_time_str") String arriveTimeStr, @Field("_json_att") String jsonAtt);

    @POST(GET_PASSENGER)
    Call<Passenger12306Bean> getPassenger();

    /**
     * Eleven String fields in a fixed order, posted as one form. Mixing camelCase and snake_case
     * wire names is deliberate to the annotation strings, so copy them exactly when editing.
     */
    @FormUrlEncoded
    @POST(GET_QUEUE_COUNT)
    Call<submitOrder> getQueueCount(@Field("train_date") String trainDate, @Field("train_no") String trainNo, @Field("stationTrainCode") String stationTrainCode, @Field("seatType") String seatType,
                                    @Field("fromStationTelecode") String fromStationTelecode, @Field("toStationTelecode") String toStationTelecode, @Field("leftTicket") String leftTicket,
                                    @Field("purpose_codes") String purposeCodes, @Field("train_location") String trainLocation, @Field("_json_att") String jsonAtt,
                                    @Field("REPEAT_SUBMIT_TOKEN") String repeatSubmitToken);

    @GET(QUERY_TICKET_PRICE)
    Call<TicketPrice12306Bean> getTicketPrice(@Query("train_no") String trainNo, @Query("from_station_no") String fromStationNo, @Query("to_station_no") String toStationNo,
                                              @Query("seat_types") String seatTypes, @Query("train_date") String trainDate);

    /**
     * initDc and initGc return raw ResponseBody objects that the caller must read and close.
     */
    @FormUrlEncoded
    @POST(INIT_DC)
    Call<ResponseBody> initDc(@Field("_json_att") String jsonAtt);

    @FormUrlEncoded
    @POST(INIT_GC)
    Call<ResponseBody> initGc(@Field("_json_att") String jsonAtt);

    /**
     * Twenty-five fields. Names with dots, such as studentInfoDTO.province_code, are sent
     * literally as field names, and any null argument is omitted.
     */
    @FormUrlEncoded
    @POST(PASSENGERS_ADD)
    Call<PassengerAdd12306> passengersAdd(@Field("passenger_name") String passengerName, @Field("sex_code") String sexCode, @Field("_birthDate") String birthDate, @Field("country_code") String countryCode,
                                          @Field("passenger_id_type_code") String passengerIdTypeCode, @Field("passenger_id_no") String passengerIdNo, @Field("phone_no") String phoneNo,
                                          @Field("mobile_no") String mobileNo, @Field("email") String email, @Field("address") String address, @Field("postalcode") String postalcode,
                                          @Field("passenger_type") String passengerType, @Field("studentInfoDTO.province_code") String provinceCode, @Field("studentInfoDTO.school_code") String schoolCode,
                                          @Field("studentInfoDTO.school_name") String schoolName, @Field("studentInfoDTO.department") String department, @Field("studentInfoDTO.school_class") String schoolClass,
                                          @Field("studentInfoDTO.student_no") String studentNo, @Field("studentInfoDTO.school_system") String schoolSystem,
                                          @Field("studentInfoDTO.enter_year") String enterYear, @Field("studentInfoDTO.preference_card_no") String preferenceCardNo,
                                          @Field("studentInfoDTO.preference_from_station_name") String preferenceFromStationName,
                                          @Field("studentInfoDTO.preference_from_station_code") String preferenceFromStationCode,
                                          @Field("studentInfoDTO.preference_to_station_name") String preferenceToStationName,
                                          @Field("studentInfoDTO.preference_to_station_code") String preferenceToStationCode);

    /**
     * Eleven String fields, posted as one form to PAY_CHECK_NEW.
     */
    @FormUrlEncoded
    @POST(PAY_CHECK_NEW)
    Call<PayNoCompleteMyOrder> paycheckNew(@Field("batch_nos") String batchNos, @Field("coach_nos") String coachNos, @Field("seat_nos") String seatNos, @Field("passenger_id_types") String passengerIdTypes,
                                           @Field("passenger_id_nos") String passengerIdNos, @Field("passenger_names") String passengerNames, @Field("allEncStr") String allEncStr,
                                           @Field("insure_price_all") String insurePriceAll, @Field("if_buy_insure_only") String ifBuyInsureOnly, @Field("hasBoughtIns") String hasBoughtIns,
                                           @Field("_json_att") String jsonAtt);

    /**
     * A literal relative path, resolved under the base URL like the other literal paths.
     */
    @FormUrlEncoded
    @POST("otn/payOrder/payConfirm")
    Call<PayConfirm> payConfirm(@Field("isNotify") String isNotify, @Field("parOrderDTOJson") String parOrderDTOJson, @Field("oldTicketDTOJson") String oldTicketDTOJson,
                                @Field("sequence_no") String sequenceNo, @Field("batch_no") String batchNo, @Field("_json_att") String jsonAtt);

    /**
     * Takes no fields, so Retrofit sends an empty body, and the raw reply must be closed by the
     * caller.
     */
    @POST(PAY_ORDER_INIT)
    Call<ResponseBody> payOrderInit();

    /**
     * pageSize and pageIndex are Strings here, so the caller formats the paging numbers as text.
     */
    @FormUrlEncoded
    @POST(QUERY_MY_ORDER)
    Call<QueryMyOrderBean> queryMyOrderFinish(@Field("queryType") String queryType, @Field("queryStartDate") String queryStartDate, @Field("queryEndDate") String queryEndDate,
                                              @Field("come_from_flag") String comeFromFlag, @Field("pageSize") String pageSize, @Field("pageIndex") String pageIndex,
                                              @Field("query_where") String queryWhere, @Field("sequeue_train_name") String sequeueTrainName);

    @FormUrlEncoded
    @POST(QUERY_MYORDER_NOCOMPLETE)
    Call<MyOrderNoComplete> queryMyOrderNoComplete(@Field("_json_att") String jsonAtt);

    @GET
    Call<Ticket12306Bean> queryTicket(@Url String url, @Query("leftTicketDTO.train_date") String trainDate, @Query("leftTicketDTO.from_station") String fromStation,
                                      @Query("leftTicketDTO.to_station") String toStation, @Query("purpose_codes") String purposeCodes);

    @FormUrlEncoded
    @POST(RESGIN_TICKET)
    Call<submitOrder> resginTicket(@Field("ticketkey") String ticketKey, @Field("sequenceNo") String sequenceNo, @Field("changeTSFlag") String changeTSFlag, @Field("_json_att") String jsonAtt);

    @FormUrlEncoded
    @POST(RETURN_TICKET)
    Call<RefundTicketTwoBean> returnTicket(@Field("_json_att") String jsonAtt);

    /**
     * Twenty String fields in a fixed order, so a shifted argument still compiles.
     */
    @FormUrlEncoded
    @POST(RETURN_TICKET_AFFIRM)
    Call<RefundTicketBean> returnTicketAffirm(@Field("sequence_no") String sequenceNo, @Field("batch_no") String batchNo, @Field("coach_no") String coachNo, @Field("seat_no") String seatNo,
                                              @Field("start_train_date_page") String startTrainDatePage, @Field("train_code") String trainCode, @Field("coach_name") String coachName,
                                              @Field("seat_name") String seatName, @Field("seat_type_name") String seatTypeName, @Field("train_date") String trainDate,
                                              @Field("from_station_name") String fromStationName, @Field("to_station_name") String toStationName, @Field("start_time") String startTime,
                                              @Field("passenger_name") String passengerName, @Field("from_station_telecode") String fromStationTelecode,
                                              @Field("to_station_telecode") String toStationTelecode, @Field("train_no") String trainNo, @Field("id_type") String idType,
                                              @Field("id_no") String idNo, @Field("_json_att") String jsonAtt);

    /**
     * The body is sent as given with its own media type, so the caller assembles the whole order
     * form.
     */
    @POST(SUBMIT_ORDER_REQUEST)
    Call<submitOrder> submitOrderRequest(@Body RequestBody body);

    // ---- epay.12306.cn ----
    @FormUrlEncoded
    @POST(PAY_GATEWAY)
    Call<ResponseBody> payGateway(@Field("interfaceName") String interfaceName, @Field("interfaceVersion") String interfaceVersion, @Field("tranData") String tranData,
                                  @Field("merSignMsg") String merSignMsg, @Field("appId") String appId, @Field("transType") String transType);

    /**
     * Ten String fields, and the raw ResponseBody must be read and closed by the caller.
     */
    @FormUrlEncoded
    @POST(PAY_WEB_BUSINESS)
    Call<ResponseBody> payWebBusiness(@Field("tranData") String tranData, @Field("orderTimeoutDate") String orderTimeoutDate, @Field("signType") String signType, @Field("charset") String charset,
                                      @Field("merSignMsg") String merSignMsg, @Field("appId") String appId, @Field("transType") String transType, @Field("signData") String signData,
                                      @Field("bankId") String bankId, @Field("businessType") String businessType);

    // ---- api.weixin.qq.com ----
    @GET(ACCESS_TOKEN)
    Call<WeChatResult> getAccessToken(@QueryMap Map<String, String> params);

    /**
     * access_token, openid and lang are plain query parameters, so they appear in the request URL
     * that the interceptor logs.
     */
    @GET(WX_LOGIN)
    Call<WXUserBean> wxLogin(@Query("access_token") String accessToken, @Query("openid") String openid, @Query("lang") String lang);

    // ---- graph.qq.com ----
    @GET("user/get_user_info")
    Call<QQUserBean> qqLogin(@Query("access_token") String accessToken, @Query("oauth_consumer_key") String consumerKey, @Query("openid") String openid);

    // ---- mobile.12306.cn/weixin ----
    @GET("wxcore/queryTrain")
    Call<CC12306Model> trainCodeQuery(@Query("ticket_no") String ticketNo, @Query("depart_date") String departDate);

    /**
     * Unlike trainCitysQueryApi, this one takes station telecodes and a departure date and parses
     * into Station_CCModel.
     */
    @GET("czxx/queryByTrainNo")
    Call<Station_CCModel> trainCitysQuery(@Query("train_no") String trainNo, @Query("from_station_telecode") String fromStationTelecode, @Query("to_station_telecode") String toStationTelecode,
                                          @Query("depart_date") String departDate);
}
