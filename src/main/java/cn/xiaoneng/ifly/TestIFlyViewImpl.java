/*
 * Logging view for dictation callbacks. Each callback writes its name and arguments (init code,
 * volume, text with its last flag, error code) to the error log under the IFlyTest tag and changes
 * no UI, which makes the order of callbacks easy to trace.
 */
package cn.xiaoneng.ifly;

import android.util.Log;

public class TestIFlyViewImpl implements IFlyView {
    private static final String TAG = "IFlyTest";

    @Override
    public void onIFlyDestroy() {
        Log.e(TAG, "View ----- onIFlyDestroy");
    }

    @Override
    public void onInit(int result) {
        Log.e(TAG, "View ----- onInit, errorCode : " + result);
    }

    @Override
    public void onVolumeChanged(int volume) {
        Log.e(TAG, "View ----- onVolumeChanged, volume : " + volume);
    }

    @Override
    public void onBeginOfSpeech() {
        Log.e(TAG, "View ----- onBeginOfSpeech");
    }

    @Override
    public void onEndOfSpeech() {
        Log.e(TAG, "View ----- onEndOfSpeech");
    }

    @Override
    public void onResult(String partialResults, boolean isLast) {
        Log.e(TAG, "View ----- onResult, string : " + partialResults + ", isLast : " + isLast);
    }

    @Override
    public void onError(int errorCode) {
        Log.e(TAG, "View ----- onError, errorCode : " + errorCode);
    }

    @Override
    public void onLost() {
        Log.e(TAG, "View ----- onLost");
    }
}
