/*
 * Declares the lifecycle of a speech dictation presenter: init with a view, start, stop or cancel
 * listening, query recording state, report network loss and destroy; the view can be swapped when
 * the page is recreated.
 */
package cn.xiaoneng.ifly;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IFlyPresenter {
    /**
     * 初始化操作,创建语音识别器并设置参数；使用单例模式，在不用的时候请及时销毁，否则会造成内存泄露；
     */
    void init(Context context , @NonNull IFlyView IFlyView);

    /**
     * 结束识别服务，释放资源；
     */
    void destroy();

    /**
     * 设置IFlyView，页面重建的时候，重新设置一下视图即可；
     */
    void setViewListener(IFlyView iFlyView);

    /**
     * 中断听写
     */
    void cancel();

    /**
     * 是否正在录音
     */
    boolean isListening();

    /**
     * 开始听写
     */
    void startListening();

    /**
     * 停止听写
     */
    void stopListening();

    /**
     * 提示网络不可用
     */
    void notifyNetInvalid();


}
