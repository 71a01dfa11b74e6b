/*
 * Lazily creates one shared instance, and getInstance is synchronized so concurrent first calls
 * still get the same object. Each tag or alias result passed in is only written to the error log.
 */
package com.fenvilia.wisdomstation.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.fenvilia.wisdomstation.util.Log;

/**
 * Receives the results of JPush tag and alias operations.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    private static TagAliasOperatorHelper mInstance;

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "tag/alias result: " + jPushMessage);
    }
}
