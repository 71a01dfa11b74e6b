/*
 * Shows the long-distance bus station screen: a grid of fixed destination names, an embedded
 * WebView with a panorama page, and two buttons. One button opens BrightMapActivity with a search
 * name, and the title-bar text opens WebQGActivity with the same page address in "InfoJump". A
 * progress dialog tracks page loads and is also held in loadingDialog so onDestroy can dismiss it.
 * init runs before the WebView is looked up, so it must not touch webview.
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
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.IntercityBusAdapter;
import com.fenvilia.wisdomstation.ui.BrightIndoor.BrightMapActivity;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.activity.WebQGActivity;
import com.fenvilia.wisdomstation.util.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class IntercityBus extends BaseActivity {//长途汽车站

    private MyGridView intercity_bus_gridview;
    private RelativeLayout intercity_url_button;
    private WebView webview = null;
    private ProgressDialog loadingDialog;
    private List<String> list = new ArrayList<String>();
    /**
     * Copied into list in this order by init; "黄州" appears twice and both copies reach the grid,
     * since nothing removes duplicates.
     */
    private String[] strArray = {"英山", "叶集", "阳新", "郧城", "孝感", "襄樊", "仙桃", "浠水", "武穴", "天门", "随州", "潜山", "蕲春", "麻城", "罗田", "淋山河", "荆门", "京山", "黄州", "黄石", "洪湖", "红安", "广水应山", "鄂州", "大冶", "大悟", "安庆", "黄州", "钟祥", "安陆"};
    private IntercityBusAdapter adapter;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onPause() {
        // Reloads the page each time the screen pauses; webview is set in onCreate, so it is
        // non-null by then.
        webview.reload();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.intercity_bus);
        setTitel("杨春湖长途客运站");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        setTitle_tvName("查看全景");
        setTitle_tvColor("#ffffff");
        context = this;
        init();

        webview = (WebView) findViewById(R.id.intercity_bus_webview);
        //启用支持Javascript
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            // This field initializer runs when the client is built inside onCreate, so the dialog
            // appears at once; the chained assignment stores it in loadingDialog as well.
            ProgressDialog pBar = loadingDialog = ProgressDialog.show(
                    IntercityBus.this, null, "加载中...");

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are loaded inside this same WebView.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Show and dismiss are skipped once the activity is finishing, because the
                // dialog's window may already be gone.
                if (!IntercityBus.this.isFinishing())
                    pBar.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!IntercityBus.this.isFinishing())
                    pBar.dismiss();
                super.onPageFinished(view, url);

            }
        });

        webview.loadUrl("http://192.168.2.173:8020/htmltest/kyz/index.html");
        webview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                // Disallow ScrollView to intercept touch events.
                ((WebView) view).requestDisallowInterceptTouchEvent(true);
                // Return false means not to handle the event.
                return false;
            }
        });
    }

    /**
     * Fills the grid from strArray and wires the map button and the title-bar text button; both
     * start new activities and leave this one open.
     */
    public void init() {
        intercity_url_button = (RelativeLayout) findViewById(R.id.intercity_url_button);
        intercity_bus_gridview = (MyGridView) findViewById(R.id.intercity_bus_gridview);

        for (int ii = 0; ii < strArray.length; ii++) {
            list.add(strArray[ii]);
        }
        adapter = new IntercityBusAdapter(list);
        intercity_bus_gridview.setAdapter(adapter);

        intercity_url_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // BrightMapActivity receives the place to search for under the key "SearchName".
                intent.putExtra("SearchName", "杨春湖客运换乘中心");
                intent.setClass(IntercityBus.this, BrightMapActivity.class);
                startActivity(intent);
            }
        });

        title_view_button_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IntercityBus.this, WebQGActivity.class);
                intent.putExtra("InfoJump", "http://192.168.2.173:8020/htmltest/kyz/index.html");
                IntercityBus.this.startActivity(intent);
            }
        });
    }
}
