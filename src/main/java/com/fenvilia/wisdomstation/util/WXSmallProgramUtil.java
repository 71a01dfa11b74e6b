/*
 * Opens WeChat mini programs from the app through the WeChat Open SDK. Each launch method first
 * calls isWeixinAvilible to check that the package com.tencent.mm is installed. If it is not, the
 * method shows a short toast and returns. Otherwise it creates an IWXAPI for the app's WeChat id,
 * puts a mini program original id in a WXLaunchMiniProgram.Req's userName and, where given, a page
 * path, and sends the request. The methods share no state, so each call stands on its own.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 调起微信小程序
 */

public class WXSmallProgramUtil {

    /**
     * App ids of three mini programs, exposed as constants; the launch methods below fill userName
     * from their own original-id literals, not from these.
     */
    public static final String WU_TIE_YOU = "YOUR_MINI_PROGRAM_APP_ID_1";
    public static final String CHANG_XING_JIU_ZHOU = "YOUR_MINI_PROGRAM_APP_ID_2";
    public static final String CHANG_XING_DA_CHE = "YOUR_MINI_PROGRAM_APP_ID_3";

    /**
     * Page paths inside a mini program, without a query string, so they fit the page argument of
     * GoToCXJZSmallProgram, which appends parameters after them.
     */
    public static final String INTELLIGENT_DESK_ADDRESS = "pages/service/pages/intelligentDesk/intelligentDesk";
    public static final String STATION_QUESTION_ADDRESS = "pages/questionnaire/pages/stationQuestion/stationQuestion";//跳转到问卷调查
    public static final String STATION_COMMENT_ADDRESS = "pages/station/pages/stationComment/list/index";//跳转到车站评论
    public static final String STATION_PLAY_ADDRESS = "pages/playStation/pages/index/index";//跳转到车站玩法

    /**
     * 微信小程序
     */
    public static void GoToSmallProgram(Context context, int type) {
        if (!isWeixinAvilible(context)) {
            ToastUtil.showShort(context, "无法打开小程序，请安装微信后重试!");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // type picks the original id: 0, 1 and 2 each map to one id, and any other value leaves
        // userName unset before the request is sent.
        switch (type){
            case 0:
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID_1";
                break;
            case 1:
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID_2";
                break;
            case 2:
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID_3";
                break;
        }
        api.sendReq(req);
    }

    /**
     * 微信小程序
     */
    public static void GoToWuTieSmallProgram(Context context, int stationId) {
        if (!isWeixinAvilible(context)) {
            ToastUtil.showShort(context, "无法打开小程序，请安装微信后重试!");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID_1";  //对应小程序原始Id
        // The station id becomes the id query parameter, e.g. stationId 15 gives
        // "pages/tabbar/home/trip_detail/trip_detail?id=15".
        req.path = "pages/tabbar/home/trip_detail/trip_detail?id=" + stationId;
        api.sendReq(req);
    }

    /**
     * 微信小程序
     *
     * @param page    ，包含跳转的路径和参数
     * @param station 当前定位的车站
     */
    public static void GoToCXJZSmallProgram(Context context, String page, String station, String stationId) {
        if (!isWeixinAvilible(context)) {
            ToastUtil.showShort(context, "无法打开小程序，请安装微信后重试!");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID_2";  //对应小程序原始Id
        // station is always added and stationId only when non-empty. For example, page "pages/a",
        // station "S" and stationId "7" give "pages/a?station=S&stationId=7", while a null or ""
        // stationId gives "pages/a?station=S". Because "?" is always added, page must carry no
        // query of its own.
        req.path = page + "?station=" + station + (TextUtils.isEmpty(stationId) ? "" : "&stationId=" + stationId);
        api.sendReq(req);
    }

    /**
     * 微信小程序
     *
     * @param page    ，包含跳转的路径
     */
    public static void GoToCXJZSmallProgram(Context context, String page) {
        if (!isWeixinAvilible(context)) {
            ToastUtil.showShort(context, "无法打开小程序，请安装微信后重试!");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID_2";  //对应小程序原始Id
        // page is used exactly as given, so any query parameters must already be part of it.
        req.path = page;
        api.sendReq(req);
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // The whole installed list is scanned for the package name. A null list is treated like
        // WeChat not being found and falls through to false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * 按小程序原始Id调起微信小程序
     */
    public static void GoToSmallProgram(Context context, String userName) {
        if (!isWeixinAvilible(context)) {
            ToastUtil.showShort(context, "无法打开小程序，请安装微信后重试!");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // userName goes straight into the request, so the caller supplies the original id itself;
        // no page path is set, so the mini program's default page opens.
        req.userName = userName;
        api.sendReq(req);
    }
}
