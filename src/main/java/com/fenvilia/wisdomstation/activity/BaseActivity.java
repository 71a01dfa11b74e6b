/*
 * Gives every screen a shared lifecycle. onCreate registers the activity with AppManager and uses
 * the class's simple name as the log tag, and onDestroy removes it again. Network calls passed
 * through addCall are collected in a lazily created list, so one cancelRequest can stop them all.
 * A single loading dialog is created on first use, and showKProgress and hidKprogress reuse it.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Base of the app's screens: binds the views and sets the status bar once the layout is set,
 * and cancels its requests and dismisses its loading dialog when destroyed.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected String TAG;
    private LoadingDialog mLoadingDialog;
    /**
     * Null until the first addCall; cancelRequest treats null and empty the same way.
     */
    private List<Call> calls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        TAG = getClass().getSimpleName();
        AppManager.getAppManager().addActivity(this);
        Log.e(TAG, "onCreate()");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    // Subclasses that bind again themselves only set the same fields twice.
    private void bindViews() {
        ButterKnife.bind(this);
        initImmersionBar();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void showNothingWindow(int layout) {
        ToastUtil.showNothingWindow(mContext, layout);
    }

    /**
     * Returns the call it was given, so a caller can register and enqueue in one expression.
     */
    protected Call addCall(Call call) {
        if (calls == null)
            calls = new ArrayList<>();
        calls.add(call);
        return call;
    }

    protected void cancelRequest() {
        if (calls != null && calls.size() > 0) {
            for (Call call : calls) {
                // Calls that are already canceled are skipped. Clearing the list afterwards makes
                // a second cancelRequest do nothing.
                if (!call.isCanceled()) call.cancel();
            }
            calls.clear();
        }
    }

    public void showKProgress() {
        // Built on the first show and kept, so repeated shows reuse one dialog instead of stacking
        // new ones.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never shown, because it is only created in showKProgress.
     */
    public void hidKprogress() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending calls are canceled before the dialog is cleared and the activity leaves
        // AppManager.
        cancelRequest();
        if (mLoadingDialog != null) mLoadingDialog.clear();
        AppManager.getAppManager().removeActivity(this);
        Log.e(TAG, "onDestroy()");
    }
}
