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
 * The ids 110206, 110215 and 110210,160029 are the three category queries of TraveldetailsActivity's
 * mapUrlEnds; that array names no service, so pairing them with 洗手间/卫生间, 检票口 and 退改签 is this
 * build's reading. Nothing in the tree gives an id for 进站口 or 出站口 (TraveldetailsActivity asks for
 * jinzhankou and chuzhankou): 110201 and 110202 are this build's own numbers in that series, as the
 * station map the app opens, whose categories would decide, is not served here.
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
