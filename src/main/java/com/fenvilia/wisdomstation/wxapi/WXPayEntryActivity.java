/*
 * Receives WeChat payment results and passes them to WechatPayUtils. onCreate creates an IWXAPI
 * with the same app id and hands the launching intent to handleIntent, finishing at once if the
 * SDK rejects it. Only responses of the pay type reach WechatPayUtils and close the activity.
 * Lifecycle methods forward to DotActivityLifeCycleManager after the super call.
 */
package com.fenvilia.wisdomstation.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.fenvilia.wisdomstation.util.WechatPayUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	// 微信回调类型：支付
	private static final int RETURN_MSG_TYPE_PAY = 5;

	int _talking_data_codeless_plugin_modified;
	
	private IWXAPI mWXApi;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        mWXApi = WXAPIFactory.createWXAPI(this, Defines.WEIXIN_APPID, true);

        // If the SDK does not handle the intent, no onResp follows, so the activity finishes here
        // instead.
        if (!mWXApi.handleIntent(getIntent(), this)) finish();
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		mWXApi.handleIntent(intent, this);
	}

	/**
	 * Requests from WeChat are ignored and leave the activity open.
	 */
	@Override
	public void onReq(BaseReq baseReq) { }

	@Override
	public void onResp(BaseResp resp) {
		// Other response types are neither forwarded nor finished.
		if (resp.getType() == RETURN_MSG_TYPE_PAY) {
			WechatPayUtils.getInstance().onResponse(resp);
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
