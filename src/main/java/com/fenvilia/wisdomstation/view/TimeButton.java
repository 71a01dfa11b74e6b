/*
 * Wraps a 60-second CountDownTimer, ticking once a second, around a button. doTime() does nothing
 * unless open() was called and no timer is running; it saves the current text before the count
 * starts. stop(), which also runs when the count ends, clears open, so open() must be called again
 * before the next doTime().
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get code" button: open() arms it, doTime() then counts 60 s down on it, disabled;
 * stop() ends the count and restores its text.
 */
public class TimeButton extends AppCompatButton {
    private static final long LENGTH = 60 * 1000;
    private CharSequence text;
    private boolean open;
    private CountDownTimer timer;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open() {
        open = true;
    }

    public void doTime() {
        if (!open || timer != null) return;
        text = getText();
        setEnabled(false);
        timer = new CountDownTimer(LENGTH, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42500 ms left shows "42s".
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    public void stop() {
        open = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
            // The text is restored only when a timer was running, since that text was saved by
            // doTime().
            setText(text);
        }
        setEnabled(true);
    }

    /**
     * Cancels the timer without restoring the text or re-enabling the button, and leaves open as
     * it was.
     */
    public void onDestroy() {
        if (timer != null) timer.cancel();
        timer = null;
    }
}
