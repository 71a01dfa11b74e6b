/*
 * Builds a full-screen popup in code: a translucent vertical column with its rows pushed to the
 * bottom, one white row per entry of NAMES. Tapping any row or the dim area dismisses it, and the
 * first three rows then call navigate with their index. navigate picks the matching package and
 * URI and opens that app, or shows a toast when no activity can handle the intent.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.util.ToastUtil;

/**
 * Lets the user pick a navigation app (Gaode, Baidu, Tencent) to guide to a point; an app that is
 * not installed gets a toast.
 */
public class SelectNavPop extends PopupWindow {
    /**
     * Order matters: indexes 0 to 2 line up with the package and URI arrays in navigate, and index
     * 3 only closes the popup.
     */
    private static final String[] NAMES = {"高德地图", "百度地图", "腾讯地图", "取消"};

    public SelectNavPop(final Context context, final double lat, final double lng) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> dismiss());
        for (int i = 0; i < NAMES.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setTextSize(16);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER);
            item.setBackgroundColor(Color.WHITE);
            item.setPadding(0, 36, 0, 36);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A one-pixel top margin lets the translucent root show through as a thin line between
            // the white rows.
            params.topMargin = 1;
            root.addView(item, params);
            item.setOnClickListener(v -> {
                dismiss();
                // The popup is dismissed before launching, so it closes even when the chosen app
                // turns out to be missing.
                if (index < 3) navigate(context, index, lat, lng);
            });
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private static void navigate(Context context, int app, double lat, double lng) {
        String[] packages = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};
        // The same lat and lng go into every URI via Double.toString; for example, 31.23 and
        // 121.47 give "lat=31.23&lon=121.47" in the first URI.
        String[] uris = {"androidamap://navi?sourceApplication=wisdomstation&lat=" + lat + "&lon=" + lng + "&dev=0&style=2",
                "baidumap://map/direction?destination=" + lat + "," + lng + "&coord_type=gcj02&mode=driving",
                "qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lng + "&referer=wisdomstation"};
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uris[app])).setPackage(packages[app]);
        // resolveActivity returns null when no activity in the chosen package matches the intent;
        // the toast then takes the app's label from NAMES.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtil.showShort(context, "未安装" + NAMES[app]);
            return;
        }
        context.startActivity(intent);
    }
}
