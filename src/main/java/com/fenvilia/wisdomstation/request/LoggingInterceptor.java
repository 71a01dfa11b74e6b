/*
 * Runs once per call in the OkHttp chain and rereads the stored token each time, so a changed
 * value applies from the next request on.
 */
package com.fenvilia.wisdomstation.request;

import android.text.TextUtils;

import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the login token stored in SP "token" as the Authorization header and logs each request
 * and its response.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = (String) SPUtils.get(MainApplication.getContext(), "token", "");
        // TextUtils.isEmpty covers both null and zero length, so no Authorization header is added
        // when no token is stored.
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        Log.i(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies at most 1,048,576 bytes without consuming the body, so the caller can
        // still read the whole response. Longer bodies are logged cut off.
        Log.i(TAG, response.code() + " " + request.url() + " " + response.peekBody(1024 * 1024).string());
        return response;
    }
}
