// Stand-in for Xiaoneng's download task (the stand-in client runs none).
package cn.xiaoneng.utils;

import android.os.Handler;

public class XNRunnable {
    public XNRunnable(Handler handler) {
    }
}
