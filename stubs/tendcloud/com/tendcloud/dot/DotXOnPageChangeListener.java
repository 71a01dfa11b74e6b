// Stand-in for TalkingData's ViewPager tracking wrapper (com.tendcloud.dot): hands the listener through unchanged.
package com.tendcloud.dot;

public class DotXOnPageChangeListener {
    public static androidx.viewpager.widget.ViewPager.OnPageChangeListener getDotOnPageChangeListener(
            androidx.viewpager.widget.ViewPager pager, androidx.viewpager.widget.ViewPager.OnPageChangeListener l) {
        return l;
    }

    public static android.support.v4.view.ViewPager.OnPageChangeListener getDotOnPageChangeListener(
            android.support.v4.view.ViewPager pager, android.support.v4.view.ViewPager.OnPageChangeListener l) {
        return l;
    }
}
