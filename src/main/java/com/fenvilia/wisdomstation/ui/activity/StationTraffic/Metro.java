/*
 * Shows the metro screen: an embedded WebView loads a panorama page with a progress dialog, and
 * three taps lead elsewhere. The map button opens BrightMapActivity searching for "地铁",
 * Go_gongjiao opens MetroDetails through readyGo, and the title-bar text opens WebQGActivity with
 * the same page address in "InfoJump". init runs before the WebView is looked up, and the dialog
 * is kept in loadingDialog so onDestroy can dismiss it.
 */
package com.fenvilia.wisdomstation.ui.activity.StationTraffic;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.BrightIndoor.BrightMapActivity;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.WebQGActivity;

/**
 * 地铁
 */
public class Metro extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and reloaded in onPause, so it must be found before the activity can pause.
     */
    private WebView webview = null;
    private LinearLayout Go_gongjiao;
    private RelativeLayout metro_url_button;
    private ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        // Back simply finishes this activity.
        finish();
    }

    @Override
    protected void onPause() {
        webview.reload();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before destruction keeps its window from
        // leaking.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.metro);
        setTitel("地铁");
        setTitelColor("#ffffff");
        setTitle_tvName("查看全景");
        setTitle_tvColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        // Wires the click targets before the WebView setup below; onClick tells them apart by view
        // id.
        init();

        webview = (WebView) findViewById(R.id.metro_webview);
        //启用支持Javascript
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            // Built while the client is created in onCreate, so the dialog shows immediately; the
            // chained assignment lets onDestroy reach it.
            ProgressDialog pBar = loadingDialog = ProgressDialog.show(
                    Metro.this, null, "加载中...");

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The isFinishing checks keep the dialog from being shown or dismissed while the
                // activity is closing.
                if (!Metro.this.isFinishing())
                    pBar.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!Metro.this.isFinishing())
                    pBar.dismiss();
                super.onPageFinished(view, url);

            }
        });
        webview.loadUrl("http://station-vr.example/static/360vr/wuhanStation/metroStation/index.html");

        webview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                // Disallow ScrollView to intercept touch events.
                ((WebView) view).requestDisallowInterceptTouchEvent(true);
                // Return false means not to handle the event.
                return false;
            }
        });
    }

    public void init() {
        Go_gongjiao = (LinearLayout) findViewById(R.id.Go_gongjiao);
        Go_gongjiao.setOnClickListener(this);
        metro_url_button = (RelativeLayout) findViewById(R.id.metro_url_button);
        metro_url_button.setOnClickListener(this);
        // The title-bar text opens WebQGActivity with the panorama address under "InfoJump".
        title_view_button_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Metro.this, WebQGActivity.class);
                intent.putExtra("InfoJump", "http://station-vr.example/static/360vr/wuhanStation/metroStation/index.html");
                Metro.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.metro_url_button:
                Intent intent1 = new Intent();
                // BrightMapActivity receives the search term under "SearchName".
                intent1.putExtra("SearchName", "地铁");
                intent1.setClass(Metro.this, BrightMapActivity.class);
                startActivity(intent1);
                break;
            case R.id.Go_gongjiao:
                // readyGo is the base activity's helper, called here with the MetroDetails class
                // as the screen to open.
                readyGo(MetroDetails.class);
                break;
        }
    }
}
