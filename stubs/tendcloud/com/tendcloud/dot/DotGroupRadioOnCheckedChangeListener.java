// Stand-in for TalkingData's RadioGroup tracking wrapper (com.tendcloud.dot): hands the listener through unchanged.
package com.tendcloud.dot;

import android.widget.RadioGroup;

public class DotGroupRadioOnCheckedChangeListener {
    public static RadioGroup.OnCheckedChangeListener getOnCheckChangeListener(RadioGroup.OnCheckedChangeListener l) {
        return l;
    }
}
