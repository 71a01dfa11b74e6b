// Stand-in for Xiaoneng's HTTP client: the chat service can't be reached, so a page fetch reports failure (20) at once.
package cn.xiaoneng.utils;

import android.os.Handler;

public class XNHttpClient {
    private static final XNHttpClient INSTANCE = new XNHttpClient();

    public static XNHttpClient getInstance() {
        return INSTANCE;
    }

    public void addTask3(XNRunnable task, String url, Handler handler) {
        handler.sendEmptyMessage(20);
    }
}
