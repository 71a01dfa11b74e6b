/*
 * Wraps the iFlytek SpeechRecognizer as a singleton presenter that is also a Handler on the main
 * looper. Recognizer and init callbacks, which may arrive on any thread, only post messages, and
 * handleMessage forwards each message to the current IFlyView on the UI thread. Call init before
 * startListening, because init creates the recognizer and the other methods do nothing while it is
 * null. destroy posts a teardown message that clears the view and drops queued messages, and it
 * releases the recognizer at once.
 */
package cn.xiaoneng.ifly;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import cn.xiaoneng.chatcore.GlobalParam;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class IFlyPresenterImpl extends Handler implements IFlyPresenter, InitListener, RecognizerListener {
    private static final int ON_DESTROY = -1;
    private static final int ON_INIT = 0;
    private static final int ON_VOLUME_CHANGED = 1;
    private static final int ON_BEGIN_OF_SPEECH = 2;
    private static final int ON_END_OF_SPEECH = 3;
    private static final int ON_RESULT = 4;
    private static final int ON_ERROR = 5;
    private static final int ON_EVENT = 6;
    private static final int ON_LOST = 7;

    private IFlyView mIFlyView;
    private SpeechRecognizer mRecognizer;

    private IFlyPresenterImpl(Looper looper) {
        super(looper);
    }

    public static IFlyPresenter getInstance() {
        return Holder.mInstance;
    }

    @Override
    public void handleMessage(Message msg) {
        // With no view set, every message is dropped, including ON_DESTROY, whose cleanup then
        // does not run.
        if (mIFlyView == null) return;

        switch (msg.what) {
            case ON_DESTROY:
                mIFlyView.onIFlyDestroy();
                // Clearing the view makes the guard above drop any message already queued behind
                // this one.
                setViewListener(null);
                removeCallbacksAndMessages(null);
                break;

            case ON_INIT:
                // A network type of 0 is handled as no network: the view gets onLost through a
                // second message instead of onInit.
                if (GlobalParam.getInstance().updateNetType() == 0) {
                    notifyNetInvalid();
                } else {
                    mIFlyView.onInit(msg.arg1);
                }
                break;

            case ON_VOLUME_CHANGED:
                mIFlyView.onVolumeChanged(msg.arg1);
                break;

            case ON_BEGIN_OF_SPEECH:
                mIFlyView.onBeginOfSpeech();
                break;

            case ON_END_OF_SPEECH:
                mIFlyView.onEndOfSpeech();
                break;

            case ON_RESULT:
                mIFlyView.onResult((String) msg.obj, msg.arg1 == 1);
                break;

            case ON_ERROR:
                mIFlyView.onError(msg.arg1);
                break;

            case ON_EVENT:
                break;

            case ON_LOST:
                /**网络不可用**/
                mIFlyView.onLost();
                break;
        }
    }

    @Override
    public void init(Context context, @NonNull IFlyView iFlyView) {
        mIFlyView = iFlyView;

        mRecognizer = SpeechRecognizer.createRecognizer(context, this);
        // When the recognizer cannot be created, the view is told onIFlyDestroy right away, and
        // later calls stay inert because mRecognizer is null.
        if (mRecognizer == null) {
            /**识别器创建失败**/
            if (mIFlyView != null) {
                mIFlyView.onIFlyDestroy();
            }
        } else {
            mRecognizer.setParameter("cloud_grammar", null);
            mRecognizer.setParameter("subject", null);
            // 设置听写引擎
            mRecognizer.setParameter("engine_type", "cloud");
            // 设置返回结果格式
            mRecognizer.setParameter("result_type", "plain");
            // 设置录音语音前端点超时时间
            mRecognizer.setParameter("vad_bos", "4000");
            // 设置录音语音后端点超时时间
            mRecognizer.setParameter("vad_eos", "3000");
            // 设置听写结果带标点符号
            mRecognizer.setParameter("asr_ptt", "1");
        }
    }

    @Override
    public void destroy() {
        // Teardown of the view happens later on the main looper, while the recognizer is released
        // synchronously here.
        sendMessageByMethodAndParams(ON_DESTROY, 0, 0, null);
        if (mRecognizer != null) {
            mRecognizer.destroy();
        }
    }

    @Override
    public void setViewListener(IFlyView iFlyView) {
        mIFlyView = iFlyView;
    }

    @Override
    public void cancel() {
        if (mRecognizer != null) {
            mRecognizer.cancel();
        }
    }

    @Override
    public boolean isListening() {
        return mRecognizer != null && mRecognizer.isListening();
    }

    @Override
    public void startListening() {
        if (mRecognizer != null) {
            mRecognizer.startListening(this);
        }
    }

    @Override
    public void stopListening() {
        // The view gets end-of-speech as soon as the stop is requested, in addition to any end the
        // recognizer itself reports through onEndOfSpeech.
        sendMessageByMethodAndParams(ON_END_OF_SPEECH, 0, 0, null);
        if (mRecognizer != null) {
            mRecognizer.stopListening();
        }
    }

    @Override
    public void onInit(int errorNo) {
        sendMessageByMethodAndParams(ON_INIT, errorNo, 0, null);
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        sendMessageByMethodAndParams(ON_VOLUME_CHANGED, volume, 0, null);
    }

    @Override
    public void onBeginOfSpeech() {
        sendMessageByMethodAndParams(ON_BEGIN_OF_SPEECH, 0, 0, null);
    }

    @Override
    public void onEndOfSpeech() {
        sendMessageByMethodAndParams(ON_END_OF_SPEECH, 0, 0, null);
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        sendMessageByMethodAndParams(ON_RESULT, isLast ? 0 : 1, 0, recognizerResult.getResultString());
    }

    @Override
    public void onError(SpeechError speechError) {
        sendMessageByMethodAndParams(ON_ERROR, speechError.getErrorCode(), 0, null);
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        // The event type is not forwarded, and handleMessage ignores ON_EVENT.
        sendMessageByMethodAndParams(ON_EVENT, arg1, arg2, obj);
    }

    @Override
    public void notifyNetInvalid() {
        sendMessageByMethodAndParams(ON_LOST, 0, 0, null);
    }

    private void sendMessageByMethodAndParams(int what, int arg1, int arg2, Object obj) {
        // Message.obtain reuses pooled messages and targets this handler, so delivery is on the
        // main looper in the order sent.
        sendMessage(Message.obtain(this, what, arg1, arg2, obj));
    }

    /**
     * Holder idiom: the instance is created when getInstance is first called and is bound to the
     * main looper, so view callbacks always run on the UI thread.
     */
    private static class Holder {
        private static IFlyPresenter mInstance = new IFlyPresenterImpl(Looper.getMainLooper());
    }
}
