// Stand-in for Xiaoneng's holder of the app's UI event listener.
package cn.xiaoneng.uicore;

import cn.xiaoneng.uiapi.OnEventListener;

public class XNSDKUIListener {
    private static final XNSDKUIListener INSTANCE = new XNSDKUIListener();

    public OnEventListener _onEventListener;

    public static XNSDKUIListener getInstance() {
        return INSTANCE;
    }
}
