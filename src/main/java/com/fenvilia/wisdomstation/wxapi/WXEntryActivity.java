/*
 * Receives WeChat SDK callbacks for login and share results and closes itself once they are
 * handled. onCreate builds an IWXAPI with the app id and hands the launching intent to
 * handleIntent, which calls back onReq or onResp on this activity. A rejected intent or an
 * exception ends the activity at once. Login responses go to the WeChatLogin singleton before
 * finishing. Every lifecycle method forwards to DotActivityLifeCycleManager after the super call.
 */
package com.fenvilia.wisdomstation.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.dot.DotActivityLifeCycleManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	// 微信回调类型：授权登录
	private static final int RETURN_MSG_TYPE_LOGIN = 1;
	// 微信回调类型：分享
	private static final int RETURN_MSG_TYPE_SHARE = 2;

	int _talking_data_codeless_plugin_modified;

	private IWXAPI mWXApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
		mWXApi = WXAPIFactory.createWXAPI(this, Defines.WEIXIN_APPID, true);
		try {
			// A false result means the SDK did not handle this intent, so no callback will arrive
			// and the activity would otherwise stay open with nothing to do.
			boolean result = mWXApi.handleIntent(getIntent(), this);
			if(!result){
				Log.e("WXEntryActivity", "解决微信问题...参数不合法,未被SDK处理,要退出");
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the one the SDK is now handling.
		setIntent(intent);
		mWXApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp baseResp) {
		// Responses of any other type match neither branch and leave the activity open.
		if(baseResp.getType() == RETURN_MSG_TYPE_LOGIN){
			WeChatLogin.getInstance().onResponse(baseResp, WXEntryActivity.this);
			finish();
		} else if (baseResp.getType() == RETURN_MSG_TYPE_SHARE) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
	}

}
