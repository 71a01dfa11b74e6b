/*
 * Parking screen: it shows a web panorama in an embedded WebView, plus buttons that open the
 * indoor map searched for parking or a separate web screen with the same panorama address.
 * onCreate styles the title bar, wires the buttons in init, then sets up the WebView and starts
 * the load. One ProgressDialog, held both as the client's pBar and as loadingDialog, shows while
 * pages load and closes when they finish or when the activity is destroyed.
 */
package com.fenvilia.wisdomstation.ui.activity.StationTraffic;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.BrightIndoor.BrightMapActivity;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.WebQGActivity;

public class StopCar extends BaseActivity {
    private RelativeLayout stopcar_url_button;
    private RelativeLayout stopcar_url_button2;
    private RelativeLayout stopcar_url_button3;
    private WebView webview = null;
    /**
     * The same dialog as the WebView client's pBar, kept here so onDestroy can close it if a page
     * is still loading.
     */
    private ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        // Back always finishes the activity; no WebView goBack is done, so pages opened inside the
        // WebView are not stepped back through.
        finish();
    }

    @Override
    protected void onPause() {
        // This relies on onCreate having assigned webview; the page reloads each time the screen
        // leaves the foreground.
        webview.reload();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super so it is not left attached to the window of a
        // destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.stopcar);

        setTitel("停车场");
        setTitelColor("#ffffff");
        setTitle_tvName("查看全景");
        setTitle_tvColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        // init needs only the inflated layout and the title bar, so it can run before the WebView
        // is set up.
        init();

        webview = (WebView) findViewById(R.id.stopcar_webview);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            // This field initializer runs when the client is constructed, so the dialog appears at
            // once, before loadUrl is called, and is stored in loadingDialog as well.
            ProgressDialog pBar = loadingDialog = ProgressDialog.show(StopCar.this, null, "加载中...");// 初始化ProgressDialog

            // 在当前WebView中打开链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            // 开始加载网页及显示ProgressDialog
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // isFinishing keeps the dialog from being shown once the activity is closing and
                // its window may no longer be usable.
                if (!isFinishing()) {

                    pBar.show();
                }
                super.onPageStarted(view, url, favicon);
            }

            // 结束加载网页及dismiss ProgressDialog
            @Override
            public void onPageFinished(WebView view, String url) {

                // The same check guards dismiss; after finishing, onDestroy's own check on
                // loadingDialog closes the dialog instead.
                if (!isFinishing()) {
                    pBar.dismiss();
                }

                super.onPageFinished(view, url);
            }

        });
        webview.loadUrl("http://panorama.example/static/360vr/wuhanStation/parking/index.html");
        webview.setOnTouchListener(new View.OnTouchListener() {

            // 触摸事件交给WebView处理，不让父布局拦截
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so it still reaches the WebView's
                // own touch handling.
                return false;
            }
        });
    }

    public void init() {
        stopcar_url_button = (RelativeLayout) findViewById(R.id
                .stopcar_url_button);
        stopcar_url_button2 = (RelativeLayout) findViewById(R.id
                .stopcar_url_button2);
        stopcar_url_button3 = (RelativeLayout) findViewById(R.id
                .stopcar_url_button3);

        // title_view_button_tv is a title-bar view from the base class. It opens WebQGActivity
        // with the panorama address in the InfoJump extra.
        title_view_button_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _intent2 = new Intent(StopCar.this, WebQGActivity
                        .class);
                _intent2.putExtra("InfoJump", "http://panorama.example/static/360vr/wuhanStation/parking/index.html");
                startActivity(_intent2);
            }
        });

        // All three buttons send the same SearchName extra to BrightMapActivity, so they lead to
        // the same map search.
        stopcar_url_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _intent2 = new Intent();
                _intent2.putExtra("SearchName", "停车场");
                _intent2.setClass(StopCar.this, BrightMapActivity.class);
                startActivity(_intent2);
            }
        });
        stopcar_url_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _intent2 = new Intent();
                _intent2.putExtra("SearchName", "停车场");
                _intent2.setClass(StopCar.this, BrightMapActivity.class);
                startActivity(_intent2);
            }
        });
        stopcar_url_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _intent2 = new Intent();
                _intent2.putExtra("SearchName", "停车场");
                _intent2.setClass(StopCar.this, BrightMapActivity.class);
                startActivity(_intent2);
            }
        });
    }
}
