// Stand-in for TalkingData's click-tracking wrapper (com.tendcloud.dot): hands the listener through unchanged.
package com.tendcloud.dot;

import android.view.View;

public class DotOnclickListener {
    public static View.OnClickListener getDotOnclickListener(View.OnClickListener l) {
        return l;
    }
}
