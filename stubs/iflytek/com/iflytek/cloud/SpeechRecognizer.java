// Stand-in for iFlytek MSC's recogniser: there is no speech engine here, so listening ends at once in an error, with no result.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {
    /** MSC's "no speech heard" code. */
    private static final int ERROR_NO_DATA = 10118;

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) listener.onInit(0);
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        listener.onError(new SpeechError(ERROR_NO_DATA));
        return ERROR_NO_DATA;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }

    public boolean isListening() {
        return false;
    }
}
