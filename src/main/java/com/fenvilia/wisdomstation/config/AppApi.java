/*
 * Sends form POST requests through OkHttpUtils: each method starts from post(), which maps a
 * UrlConfig path with RestfulService.toServer and adds userId and token, then appends its own
 * fields and hands the caller's StringCallback to execute. The single instance keeps no state, so
 * the identity fields are read again on every call.
 */
package com.fenvilia.wisdomstation.config;

import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * The older API (UrlConfig): form POSTs carrying the user id and the signed-in session's token.
 */
public class AppApi {
    private static final AppApi INSTANCE = new AppApi();

    public static AppApi getInstance() {
        return INSTANCE;
    }

    /**
     * A null AppData.Uid is sent as an empty string, and the token falls back to an empty string
     * when none is stored, so every request carries both fields.
     */
    private PostFormBuilder post(String url) {
        return OkHttpUtils.post().url(RestfulService.toServer(url))
                .addParams("userId", AppData.Uid == null ? "" : AppData.Uid)
                .addParams("token", (String) SPUtils.get(MainApplication.getContext(), "token", ""));
    }

    public void Register(String mobile, StringCallback callback) {
        post(UrlConfig.SEND_REGIST_CODE).addParams("mobile", mobile).build().execute(callback);
    }

    /**
     * The three remind setters send the caller's string as given, each under its own field name.
     */
    public void RemindSettingDD(String off, StringCallback callback) {
        post(UrlConfig.SET_DAYREMIND).addParams("isDayRemind", off).build().execute(callback);
    }

    public void RemindSettingHH(String off, StringCallback callback) {
        post(UrlConfig.SET_HOURREMIND).addParams("isHourRemind", off).build().execute(callback);
    }

    public void RemindSettingMM(String off, StringCallback callback) {
        post(UrlConfig.SET_MINUTEREMIND).addParams("isMinuteRemind", off).build().execute(callback);
    }

    public void MessageReceiver(String stationName, String pageIndex, StringCallback callback) {
        post(UrlConfig.MESSAGE_RECEIVER).addParams("stationName", stationName).addParams("pageIndex", pageIndex)
                .build().execute(callback);
    }

    /**
     * A null scheduleId is sent as an empty string; mobile and contacts are passed through
     * unchanged.
     */
    public void MessageToFriends(String mobile, String contacts, String scheduleId, StringCallback callback) {
        post(UrlConfig.TO_FRIENDS).addParams("mobile", mobile).addParams("contacts", contacts)
                .addParams("scheduleId", scheduleId == null ? "" : scheduleId).build().execute(callback);
    }

    public void UpdateUserData(String uid, String name, String nickName, String sex, String birthday, StringCallback callback) {
        post(UrlConfig.UPDATE_USER_DATA).addParams("realName", name).addParams("userName", nickName).addParams("sex", sex)
                .addParams("birthday", birthday).build().execute(callback);
    }
}
