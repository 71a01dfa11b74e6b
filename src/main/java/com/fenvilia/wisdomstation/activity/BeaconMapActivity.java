/*
 * Opens an in-app station map from a URL. The static startSearch overloads pick the target screen
 * and pass the URL, and optionally a title, as intent extras. An empty URL only shows a toast and
 * starts nothing. A URL containing one fixed host goes to WtMapActivity, and any other URL reopens
 * this activity. On creation the views are bound, the title is set with a fixed fallback label,
 * and the activity registers with AppManager. Share requests open a popup centred over the web
 * view, and the web view is torn down in onDestroy.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvania.wx.map.ZalvaNiaWxMapX5Activity;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.BrightSharePopupWindow;

public class BeaconMapActivity extends ZalvaNiaWxMapX5Activity {

    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither reaches the url.contains call
     * below.
     */
    public static void startSearch(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(context, "该站地图正在建设中");
            return;
        }
        Log.e(TAG, "url = " + url);
        // Routing rests on a plain substring test, so the host text anywhere in the URL, including
        // its query part, selects WtMapActivity.
        if (url.contains("gis.cx9z.com")) {
            Intent intent = new Intent(context, WtMapActivity.class);
            intent.putExtra("param_url", url);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, BeaconMapActivity.class);
            intent.putExtra("param_url", url);
            context.startActivity(intent);
        }

    }


    /**
     * Same routing as the two-argument form, but the title extra is added too. A null or empty
     * title later falls back to the default label in onCreate.
     */
    public static void startSearch(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(context, "该站地图正在建设中");
            return;
        }
        Log.e(TAG, "url = " + url);
        if (url.contains("gis.cx9z.com")) {
            Intent intent = new Intent(context, WtMapActivity.class);
            intent.putExtra("param_url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, BeaconMapActivity.class);
            intent.putExtra("param_url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before the title is set, because titleText stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        titleText.setText(TextUtils.isEmpty(title) ? "站内导航" : title);
        AppManager.getAppManager().addActivity(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.cffffff).init();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_beacon_map;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRequestShare(String requestShare) {
        Log.e(TAG, requestShare);
        // The raw share request string goes to the popup unchanged, and webView only serves as the
        // anchor view for centring it.
        BrightSharePopupWindow brightSharePopupWindow = new BrightSharePopupWindow(this, requestShare);
        brightSharePopupWindow.showAtLocation(webView, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null let a repeated onDestroy skip the teardown. Child
        // views are removed before destroy is called.
        if (null != webView) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

}
