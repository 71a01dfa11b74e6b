// Stand-in for Xiaoneng's speech-input view callbacks.
package cn.xiaoneng.ifly;

public interface IFlyView {
    void onIFlyDestroy();

    void onInit(int code);

    void onVolumeChanged(int volume);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(String result, boolean hasNext);

    void onError(int code);

    void onLost();
}
