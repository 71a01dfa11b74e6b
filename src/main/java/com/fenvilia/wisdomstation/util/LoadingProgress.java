package com.fenvilia.wisdomstation.util;

import android.content.Context;

import com.fenvilia.wisdomstation.view.LoadingDialog;

/**
 * The older screens' spinner: showLoading1() shows it, hidLoading() hides it.
 */
public class LoadingProgress extends LoadingDialog {
    public LoadingProgress(Context context) {
        super(context);
    }

    public void showLoading1(Context context, String message, boolean cancelable) {
        show();
    }

    public void hidLoading() {
        dismiss();
    }
}
