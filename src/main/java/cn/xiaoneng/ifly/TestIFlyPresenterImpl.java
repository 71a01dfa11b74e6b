/*
 * Stub presenter that performs no speech recognition. Each method only writes its own name to the
 * error log under the IFlyTest tag, and isListening always returns false, so callers can exercise
 * the presenter flow without the speech SDK or a microphone.
 */
package cn.xiaoneng.ifly;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

public class TestIFlyPresenterImpl implements IFlyPresenter {
    private static final String TAG = "IFlyTest";

    @Override
    public void init(Context context, @NonNull IFlyView iFlyView) {
        Log.e(TAG, "Presenter ----- init");
    }

    @Override
    public void destroy() {
        Log.e(TAG, "Presenter ----- destroy");
    }

    @Override
    public void setViewListener(IFlyView iFlyView) {
        // Only logs the view; it does not keep it, so no view callbacks are ever made.
        Log.e(TAG, "Presenter ----- setViewListener, iFlyView : " + iFlyView);
    }

    @Override
    public void cancel() {
        Log.e(TAG, "Presenter ----- cancel");
    }

    @Override
    public boolean isListening() {
        Log.e(TAG, "Presenter ----- isListening");
        return false;
    }

    @Override
    public void startListening() {
        Log.e(TAG, "Presenter ----- startListening");
    }

    @Override
    public void stopListening() {
        Log.e(TAG, "Presenter ----- stopListening");
    }

    @Override
    public void notifyNetInvalid() {
        Log.e(TAG, "Presenter ----- notifyNetInvalid");
    }
}
