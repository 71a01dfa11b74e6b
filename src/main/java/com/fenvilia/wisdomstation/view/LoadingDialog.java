/*
 * Keeps one lazily built Dialog showing a bare ProgressBar on a transparent window. show and
 * dismiss toggle it, and clear drops it so the next show builds a fresh one.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A spinner shown over the screen while a request runs.
 */
public class LoadingDialog {
    private Context mContext;
    private Dialog mDialog;

    public LoadingDialog(Context context) {
        mContext = context;
    }

    public void show() {
        // Skipped when the context is an Activity that is finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) return;
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.setContentView(new ProgressBar(mContext));
            mDialog.setCanceledOnTouchOutside(false);
            if (mDialog.getWindow() != null)
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The isShowing check means a second call to show still leaves only one dialog on screen.
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public void clear() {
        dismiss();
        mDialog = null;
    }
}
