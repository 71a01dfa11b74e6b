// Stand-in for Xiaoneng's voice recorder (records nothing; a phone-state listener as in the SDK).
package cn.xiaoneng.voice;

import android.telephony.PhoneStateListener;

public class XNRecorder extends PhoneStateListener {
    public void destory() {
    }
}
