/*
 * Opens a web page or a short article inside a WebView under a title bar. The static starters
 * build the Intent, and onCreate reads the extras. A serialized article is rendered locally from
 * its title and digest; otherwise a non-empty url is loaded. The back key and back icon go back
 * through WebView history before closing, while the close button finishes at once.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ArticleDetail;
import com.fenvilia.wisdomstation.request.RestfulService;

/**
 * Shows a web page under a title bar. Extras: "title", "url", and "showClose" ("no" hides the
 * close button); an article from startDetail comes as "detail" and is shown from its own fields.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", title).putExtra("url", url));
    }

    public static void startDetail(Context context, ArticleDetail detail) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", detail.title).putExtra("detail", detail));
    }

    public static void startDetail(Context context, String id) {
        // The id is put into the query of a fixed page address, so this overload opens through the
        // url path and not the detail path.
        start(context, "公告详情", "https://www.station-service.example/h5/service/infoDetail.html?id=" + id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        View close = findViewById(R.id.tv_close);
        // Only the exact value "no" hides the button; a missing extra or any other value shows it.
        close.setVisibility("no".equals(intent.getStringExtra("showClose")) ? View.GONE : View.VISIBLE);
        close.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));
        findViewById(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> onBackPressed()));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps clicked links loading in this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = intent.getStringExtra("url");
        ArticleDetail detail = (ArticleDetail) intent.getSerializableExtra("detail");
        // detail wins over url when both are present. String.valueOf makes a null title or digest
        // show as "null", and htmlEncode keeps its characters from being parsed as markup.
        if (detail != null) {
            webView.loadDataWithBaseURL(null, "<h3>" + TextUtils.htmlEncode(String.valueOf(detail.title)) + "</h3><p>"
                    + TextUtils.htmlEncode(String.valueOf(detail.digest)) + "</p>", "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(url)) {
            // Only strings starting with "http" go through RestfulService.toServer; other
            // non-empty values load as they are, and an empty url loads nothing.
            webView.loadUrl(url.startsWith("http") ? RestfulService.toServer(url) : url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first goes through the page history, so leaving takes as many presses as pages were
        // opened in the WebView.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown. webView is set in onCreate,
        // so it is not null here.
        webView.destroy();
        super.onDestroy();
    }

    public interface ShareSuccessListener {
        void onSuccess();
    }
}
