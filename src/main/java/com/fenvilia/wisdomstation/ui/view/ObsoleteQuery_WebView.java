/*
 * Wraps a WebView that loads a remote query page for station_name. Tapping yzm_dd calls doclean,
 * which builds the page address from AppData.ObsoleteQueryAdapter_StationCode, today's date and
 * the current time, then loads it. When each page finishes, the cookies for its URL are copied
 * into MainApplication's Cookies field. A progress layout stays visible until loading reaches 100.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ObsoleteQuery_WebView extends RelativeLayout {

    private Context context;
    private View convertView;
    private LayoutInflater inflater;
    private WebView webview;
    private String station_code;
    private String station_date;
    private String station_name;
    private String station_encode;
    private LinearLayout yzm_progressbar;

    public ObsoleteQuery_WebView(Context context, String station_name) {
        super(context);
        this.context = context;
        this.station_name = station_name;
        this.station_encode = station_encode;
        init();
    }


    public void init() {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.obsolete_query_webview, this);
        yzm_progressbar = (LinearLayout) convertView
                .findViewById(R.id.yzm_progressbar);
        webview = (WebView) convertView.findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens inside this WebView rather than in another app; returning true
                // marks the navigation as handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                CookieManager cookieManager = CookieManager.getInstance();

                // getCookie returns null when no cookies exist for the URL, and that null then
                // replaces any value stored in Cookies earlier.
                String CookieStr = cookieManager.getCookie(url);
                MainApplication.getInstance().Cookies = CookieStr;
                Log.e("WebView", "Cookies updated");
                super.onPageFinished(view, url);
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // The progress layout shows for any value below 100, so it reappears at the start
                // of each new load.
                if (newProgress == 100) {
                    yzm_progressbar.setVisibility(View.GONE);
                } else {
                    yzm_progressbar.setVisibility(View.VISIBLE);
                }
            }

        });

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch from the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);

        settings.setAppCacheEnabled(true);
        // DOM storage and databases are enabled for scripts on the loaded page.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        LinearLayout yzm_dd = (LinearLayout) convertView.findViewById(R.id.yzm_dd);
        // doclean declares UnsupportedEncodingException only because of URLEncoder. Java always
        // supports UTF-8, so this catch is not expected to run.
        yzm_dd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                try {
                    doclean();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void doclean() throws UnsupportedEncodingException {

        // czEn is the station code URL-encoded as UTF-8, with each % replaced by -. For example,
        // a/b becomes a%2Fb and then a-2Fb.
        String strTest = URLEncoder.encode(AppData.ObsoleteQueryAdapter_StationCode, "UTF-8");
        String Code_new = strTest.replaceAll("%", "-");

        //当前时间的时间戳
        long nowMillis = System.currentTimeMillis();
        // tp carries the current time in milliseconds, so each request URL differs from the one
        // before; rq comes from DateUtil.Today().
        Log.e("时间戳", nowMillis + "");

        //webView加载网址
        webview.loadUrl("http://dynamic.12306.cn/mapping/kfxt/zwdcx/LCZWD/cx.jsp?cz=" + station_name + "&cc=" + AppData.ObsoleteQueryAdapter_StationCode + "&cxlx=0&rq=" + DateUtil.Today() + "&czEn=" + Code_new + "&tp=" + nowMillis);
        String url = "http://dynamic.12306.cn/mapping/kfxt/zwdcx/LCZWD/cx.jsp?cz=" + station_name + "&cc=" + station_code + "&cxlx=0&rq=" + station_date + "&czEn=" + station_encode + "&tp=" + nowMillis;
        Log.e("WebViewUrl:", url + "");

    }

    /**
     * loadHtmlContent logs whatever HTML string it receives at debug level and does nothing else
     * with it.
     */
    public class ComJSInterface {

        public void loadHtmlContent(String content) {
            Log.d("comJs", "html:" + content);
        }
    }
}
