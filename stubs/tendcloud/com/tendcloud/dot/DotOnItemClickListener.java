// Stand-in for TalkingData's item-click tracking wrapper (com.tendcloud.dot): hands the listener through unchanged.
package com.tendcloud.dot;

import android.widget.AdapterView;

public class DotOnItemClickListener {
    public static AdapterView.OnItemClickListener getDotOnItemClickListener(AdapterView.OnItemClickListener l) {
        return l;
    }
}
