// Stand-in for iFlytek MSC's init callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
