package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.text.TextUtils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.bean.ServiceLinkData;

import java.util.HashMap;
import java.util.Map;

/**
 * Opening a station service: the in-station map filtered by the service's category, or its page.
 */
public class ServiceUtil {
    private static final Map<String, String> CATEGORIES = new HashMap<>();

    static {
        CATEGORIES.put("xishoujian", "110206");
        CATEGORIES.put("weishengjian", "110206");
        CATEGORIES.put("jianpiaokou", "110215");
        CATEGORIES.put("tuigaiqian", "110210,160029");
        CATEGORIES.put("jinzhankou", "110201");
        CATEGORIES.put("chuzhankou", "110202");
    }

    /** The map category of a service code, or null when it has none. */
    public static String getCategoryId(String code) {
        return CATEGORIES.get(code);
    }

    /** Opens a service linked from a banner, as the service grids do. */
    public static void jump(Context context, ServiceLinkData data, String stationId, String stationNow) {
        String mapUrl = AppUtil.getMapUrl(context);
        if (data.isOpen != 1) {
            ToastUtil.showNothingWindow(context, R.layout.nothingpopuplayout);
        } else if (data.isType == 1) {
            BeaconMapActivity.startSearch(context, AppUtil.intUrl(data.code, mapUrl, stationId), data.name);
        } else if (!TextUtils.isEmpty(data.h5Url) && data.h5Url.startsWith("http")) {
            WebViewActivity.start(context, data.name, data.h5Url);
        } else if (getCategoryId(data.code) != null) {
            BeaconMapActivity.startSearch(context, mapUrl + "?categoryId=" + getCategoryId(data.code), data.name);
        } else {
            ToastUtil.showNothingWindow(context, R.layout.nothingpopuplayout);
        }
    }
}
