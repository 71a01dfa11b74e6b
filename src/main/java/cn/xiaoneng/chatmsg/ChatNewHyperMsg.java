/*
 * Shows HTML hyperlink messages in a WebView and fetches hyperlink content over HTTP. With the URL
 * constructor, parseUrl queues a download on XNHttpClient. Its result reaches hyperhandler on the
 * main thread, which passes the HTML, or "" on failure, to the AddWebviewListener. With the
 * session constructor, a supplied WebView is configured, given the "ntalker" JavaScript bridge,
 * loaded with the message's HTML and stored back on the message.
 */
package cn.xiaoneng.chatmsg;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.chatsession.ChatSession;
import cn.xiaoneng.coreutils.HyperJavascript;
import cn.xiaoneng.utils.XNHttpClient;
import cn.xiaoneng.utils.XNRunnable;

/**
 * 新版超链接消息
 *
 */
public class ChatNewHyperMsg {
	String html;
	private String hyperurl;
	private ChatSession _chatSession;
	private Activity _activity;
	private WebView wv;
	
	private Context context;
	
	/**
	 * Used for the fetch path; parseUrl must be called afterwards to start the download.
	 */
	public ChatNewHyperMsg(String url,AddWebviewListener listener){
		addWebviewListener = listener;
		this.context = GlobalParam.getInstance()._appContext;
		hyperurl = url;
	}
	

	public ChatNewHyperMsg(Activity activity,ChatSession session,WebView webview,ChatTextMsg textmsg){
		_activity = activity;
		_chatSession = session;
		this.context = GlobalParam.getInstance()._appContext;
		setWebview(webview, textmsg);
	}
	
	public void parseUrl(){
		// An empty or null URL starts no request, so the listener is never called.
		if(!TextUtils.isEmpty(hyperurl)){
			XNHttpClient.getInstance().addTask3(new XNRunnable(hyperhandler),hyperurl,hyperhandler);
		}		
	}
	
	
	/**
	 * Bound to the main looper so the listener can touch views. what 10 carries the fetched HTML
	 * in obj, what 20 reports an empty result, and any other code is ignored.
	 */
	final Handler hyperhandler = new Handler(Looper.getMainLooper()){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				switch(msg.what){
				case 10:
					addWebviewListener.addWebview(msg.obj.toString());
					break;
				case 20:
					addWebviewListener.addWebview("");
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};
	
	private WebView setWebview(WebView mWebView,ChatTextMsg msg){
		// The settings are applied before loadDataWithBaseURL so the load runs with JavaScript and
		// caching already in effect.
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setSupportZoom(false);
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		mWebView.getSettings()
				.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);

		mWebView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
		mWebView.getSettings().setAppCacheEnabled(true);
		mWebView.getSettings().setDatabaseEnabled(true);
		// Database and app cache share one folder under the app's files directory.
		final String cacheDirPath = context.getFilesDir().getAbsolutePath()+"/webcache"; //缓存目录
		mWebView.getSettings().setDatabasePath(cacheDirPath);
		mWebView.getSettings().setAppCachePath(cacheDirPath);
		// 20*1024*1024 is 20971520 bytes.
		mWebView.getSettings().setAppCacheMaxSize(20*1024*1024);//缓存：20MB
	    mWebView.setDrawingCacheEnabled(true);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存，无缓存时从网络获取
		// Page script can call the HyperJavascript object as window.ntalker.
		mWebView.addJavascriptInterface(new HyperJavascript(_activity,_chatSession),"ntalker");
		// Child views never take focus, so taps fall through to the containing list row.
		mWebView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// msg.hyperurl is the base for relative links in the inline HTML held in msg.textmsg.
		mWebView.loadDataWithBaseURL(msg.hyperurl, msg.textmsg, "text/html", "utf-8", null);
		msg.webview = mWebView;	
		return mWebView;
	}
	
	WebView mWebView = null;
	/**
	 * Creates the WebView lazily on first call and returns the same instance afterwards, using the
	 * application context with wrap_content size.
	 */
	private WebView setWebview(){
		if(mWebView == null){
			mWebView= new WebView(GlobalParam.getInstance()._appContext);
			mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.getSettings().setSupportZoom(false);
			mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
			mWebView.getSettings()
					.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			mWebView.getSettings().setUseWideViewPort(true);
			mWebView.getSettings().setLoadWithOverviewMode(true);
			mWebView.requestFocus();
			
			mWebView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
			mWebView.getSettings().setAppCacheEnabled(true);
			mWebView.getSettings().setDatabaseEnabled(true);
			final String cacheDirPath = context.getFilesDir().getAbsolutePath()+"/webcache"; //缓存目录
			mWebView.getSettings().setDatabasePath(cacheDirPath);
			mWebView.getSettings().setAppCachePath(cacheDirPath);
			mWebView.getSettings().setAppCacheMaxSize(20*1024*1024);//缓存：20MB
		    mWebView.setDrawingCacheEnabled(true);
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存，无缓存时从网络获取
			mWebView.addJavascriptInterface(new HyperJavascript(_activity,_chatSession),"ntalker");
			mWebView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}
		return mWebView;
	}
	

	
    private AddWebviewListener addWebviewListener; 

    //声明接口
    public interface AddWebviewListener{
        void addWebview(String html);
    }
	
}
