/*
 * Shows a station map page in a WebView with JavaScript, DOM storage and geolocation turned on.
 * The page comes from the "param_url" extra, and the "title" extra sets the title, with a fixed
 * default when it is empty.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.fenvilia.wisdomstation.R;

/**
 * The gis.cx9z.com station map: BeaconMapActivity.startSearch opens it with "param_url" and "title".
 */
public class WtMapActivity extends BaseActivity {

    /**
     * Dereferenced right after setContentView, so the binding must fill these fields by then.
     */
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beacon_map);
        String title = getIntent().getStringExtra("title");
        titleText.setText(TextUtils.isEmpty(title) ? "站内导航" : title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Geolocation is turned on here so the map page can ask for the device location.
        settings.setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("param_url"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a teardown where the binding never set webView.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
