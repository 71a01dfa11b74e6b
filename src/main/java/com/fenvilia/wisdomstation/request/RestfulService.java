/*
 * Builds and caches one Retrofit implementation of RestfulServiceAPI per backend. Each public
 * getter creates its instance on the first call and returns that same instance afterwards.
 * getServiceAPI and getCookieServiceAPI build an OkHttp client with a logging interceptor and
 * 60-second timeouts, add Gson conversion and RxJava2 call adapters, and take the base URL from
 * getAPIUrl. getAPIUrl maps a type constant to a root URL and passes it through toServer. Only the
 * kyfw client carries a persistent cookie jar, which is kept in a static field so clearCookies can
 * empty it.
 */
package com.fenvilia.wisdomstation.request;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.fenvilia.wisdomstation.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RestfulService {
    /**
     * Keys for the switch in getAPIUrl; each getter passes exactly one of them to choose its base
     * URL.
     */
    private static final int API_TYPE_USER_CENTER = 0;
    private static final int API_TYPE_COMMON = 1;
    private static final int API_TYPE_12306 = 2;
    private static final int API_TYPE_QQ = 3;
    private static final int API_TYPE_WX = 4;
    private static final int API_TYPE_KYFW_12306 = 5;
    private static final int API_TYPE_PAY_12306 = 6;
    private static final int API_TYPE_COMMON_HERMES = 7;
    private static final int API_TYPE_CXG = 8;
    private static final int API_TYPE_TRAINLINK = 9;
    private static final int API_TYPE_JUNIOR = 10;
    private static final int API_TYPE_VEGA_STATION = 11;
    private static final int API_TYPE_DATA_CENTER = 12;

    /**
     * Cached clients stay null until their getter first runs; nothing in this class resets them
     * afterwards.
     */
    private static RestfulServiceAPI userCenterServiceAPI;
    private static RestfulServiceAPI commonServiceAPI;
    private static RestfulServiceAPI wxLogin;
    private static RestfulServiceAPI qqLogin;
    private static RestfulServiceAPI service12306API;

    private static RestfulServiceAPI cookie12306ServiceAPI;
    private static RestfulServiceAPI pay12306ServiceAPI;

    private static RestfulServiceAPI commonHermesServiceAPI;

    private static RestfulServiceAPI cxgServiceAPI;
    private static RestfulServiceAPI trainLinkServiceAPI;
    private static RestfulServiceAPI galaxyJuniorServiceAPI;
    private static RestfulServiceAPI vegaStationServiceAPI;
    private static RestfulServiceAPI dataCenterServiceAPI;
    /**
     * Set only by getCookieServiceAPI, so it stays null until getCookie12306ServiceAPI has run and
     * clearCookies does nothing before then.
     */
    private static ClearableCookieJar cookieJar;

    /**
     * 获取用户中心接口
     *
     * @return 用户中心接口
     */
    public static RestfulServiceAPI getUserCenterServiceAPI() {
        // Lazy creation: the first call builds the client, and every later call returns the same
        // object.
        if (userCenterServiceAPI == null)
            userCenterServiceAPI = getServiceAPI(API_TYPE_USER_CENTER);

        return userCenterServiceAPI;
    }

    /**
     * 获取通用接口
     *
     * @return 通用接口
     */
    public static RestfulServiceAPI getCommonServiceAPI() {
        if (commonServiceAPI == null)
            commonServiceAPI = getServiceAPI(API_TYPE_COMMON);

        return commonServiceAPI;
    }

    /**
     * 获取微信接口
     */
    public static RestfulServiceAPI getWXLogin() {
        if (wxLogin == null)
            wxLogin = getServiceAPI(API_TYPE_WX);

        return wxLogin;
    }

    public static RestfulServiceAPI getQQLogin() {
        if (qqLogin == null)
            qqLogin = getServiceAPI(API_TYPE_QQ);

        return qqLogin;
    }

    /**
     * Same kyfw-style 12306 domain family but a different root, built without a cookie jar, so it
     * shares no cookies with getCookie12306ServiceAPI.
     */
    public static RestfulServiceAPI get12036ServiceAPI() {
        if (service12306API == null)
            service12306API = getServiceAPI(API_TYPE_12306);

        return service12306API;
    }

    public static RestfulServiceAPI getCommonHermesServiceAPI() {
        if (commonHermesServiceAPI == null)
            commonHermesServiceAPI = getServiceAPI(API_TYPE_COMMON_HERMES);
        return commonHermesServiceAPI;
    }

    /**
     * 获取12306接口
     *
     * @return 12306接口
     */
    public static RestfulServiceAPI getCookie12306ServiceAPI(Context context) {
        // The context is used only on the first call, to build the SharedPreferences cookie store;
        // later calls ignore it and return the cached client.
        if (cookie12306ServiceAPI == null) {
            cookie12306ServiceAPI = getCookieServiceAPI(API_TYPE_KYFW_12306, context);
        }

        return cookie12306ServiceAPI;
    }

    /**
     * 获取12306接口
     *
     * @return 12306接口
     */
    public static RestfulServiceAPI getPay12306ServiceAPI() {
        // Built without a cookie jar, so cookies gathered by the kyfw client are not sent on these
        // requests.
        if (pay12306ServiceAPI == null)
            pay12306ServiceAPI = getServiceAPI(API_TYPE_PAY_12306);

        return pay12306ServiceAPI;
    }

    public static RestfulServiceAPI getCXGServiceAPI() {
        if (cxgServiceAPI == null)
            cxgServiceAPI = getServiceAPI(API_TYPE_CXG);

        return cxgServiceAPI;
    }

    /**
     * 获取Train-Link接口
     *
     * @return Train-Link接口
     */
    public static RestfulServiceAPI getTrainLinkServiceAPI() {
        if (trainLinkServiceAPI == null) {
            trainLinkServiceAPI = getServiceAPI(API_TYPE_TRAINLINK);
        }
        return trainLinkServiceAPI;
    }

    public static RestfulServiceAPI getGalaxyJuniorServiceAPI() {
        if (galaxyJuniorServiceAPI == null) {
            galaxyJuniorServiceAPI = getServiceAPI(API_TYPE_JUNIOR);
        }
        return galaxyJuniorServiceAPI;
    }

    public static RestfulServiceAPI getVegaStationServiceApi() {
        if (vegaStationServiceAPI == null) {
            vegaStationServiceAPI = getServiceAPI(API_TYPE_VEGA_STATION);
        }
        return vegaStationServiceAPI;
    }

    public static RestfulServiceAPI getDataCenterServiceApi() {
        if (dataCenterServiceAPI == null) {
            dataCenterServiceAPI = getServiceAPI(API_TYPE_DATA_CENTER);
        }
        return dataCenterServiceAPI;
    }

    /**
     * 清除Cookie信息
     */
    public static void clearCookies() {
        // PersistentCookieJar.clear empties both the in-memory cache and the copy persisted in
        // SharedPreferences.
        if (cookieJar != null) {
            cookieJar.clear();
        }
    }

    private static RestfulServiceAPI getCookieServiceAPI(int type, Context context) {
        // Each call creates a new jar and replaces the static field; the caching in
        // getCookie12306ServiceAPI keeps this to a single build.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // The URL has already passed through toServer, so the log shows the address actually used.
        String url = getAPIUrl(type);
        Log.e("RestfulService", "url: " + url);
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestfulServiceAPI.class);
    }

    /**
     * Same setup as getCookieServiceAPI but without a cookie jar, so these clients keep no cookies
     * between requests.
     */
    private static RestfulServiceAPI getServiceAPI(int type) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        String url = getAPIUrl(type);
        Log.e("RestfulService", "url: " + url);
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestfulServiceAPI.class);
    }

    private static String getAPIUrl(int type) {
        // An unknown type matches no case and leaves the url empty; toServer then returns it
        // unchanged.
        String url = "";
        switch (type) {
            case API_TYPE_USER_CENTER:
                url = "https://backend.example/user-center/";
                break;
            case API_TYPE_COMMON:
                url = "https://backend.example/galaxy/";
                break;
            case API_TYPE_12306:
                url = "http://mobile.12306.cn/weixin/";
                break;
            case API_TYPE_QQ:
                url = "https://graph.qq.com/";
                break;
            case API_TYPE_WX:
                url = "https://api.weixin.qq.com/";
                break;
            case API_TYPE_KYFW_12306:
                url = "https://kyfw.12306.cn/";
                break;
            case API_TYPE_PAY_12306:
                url = "https://epay.12306.cn/";
                break;
            case API_TYPE_COMMON_HERMES:
                url = "https://backend.example/hermes/";
                break;
            case API_TYPE_CXG:
                url = "https://backend.example/vega-server/";
                break;
            case API_TYPE_TRAINLINK:
                url = "https://backend.example/train-link/";
                break;
            case API_TYPE_JUNIOR:
                url = "https://backend.example/galaxy-junior/";
                break;
            case API_TYPE_VEGA_STATION:
                url = "https://backend.example/vega-station/";
                break;
            case API_TYPE_DATA_CENTER:
                url = "https://backend.example/data-center/";
                break;
            default:
                break;
        }

        // Every base URL passes through here, so a single system property can redirect all
        // backends at once.
        return toServer(url);
    }

    /**
     * With the system property wisdomstation.server set (e.g. http://127.0.0.1:8765/), returns it
     * followed by the url without its scheme; otherwise the url unchanged.
     */
    public static String toServer(String url) {
        String server = System.getProperty("wisdomstation.server");
        // The isEmpty check matters because an empty url has no "//", so indexOf returns -1 and
        // substring(1) on an empty string would throw. The property needs a trailing slash, since
        // the host is appended directly after it.
        return server == null || url.isEmpty() ? url : server + url.substring(url.indexOf("//") + 2);
    }
}
