/*
 * A two-option segmented control built in code from a LinearLayout row of two text views. One of
 * the two is selected at any time, and the selected state drives the colour selector. A tap on the
 * unselected half swaps the selection and gives the listener its position, 0 or 1. A tap on the
 * half that is already selected does nothing. setSelect changes the selection from code without
 * calling the listener.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class SegmentView extends LinearLayout {

    /**
     * textView1 is position 0 and textView2 is position 1 in every method here.
     */
    private TextView textView1, textView2;
    private onSegmentViewClickListener listener;

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SegmentView(Context context) {
        super(context);
        init();
    }

    private void init() {
        textView1 = new TextView(getContext());
        textView2 = new TextView(getContext());
        // Zero width with weight 1 on both views splits the row into equal halves, whatever the
        // text length.
        textView1
                .setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        textView2
                .setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        textView1.setText("乘车大屏");
        textView2.setText("接站大屏");

        // Parses the selector XML into a ColorStateList so each text colour follows its view's
        // selected state. The parser is closed in finally even when parsing throws, and in that
        // case the views keep their default colour.
        XmlResourceParser xrp = getResources().getXml(R.drawable.segment_text_color_selector);
        try {
            ColorStateList mColorTextSelector = ColorStateList.createFromXml(getResources(), xrp);
            textView1.setTextColor(mColorTextSelector);
            textView2.setTextColor(mColorTextSelector);
        } catch (Exception e) {
        } finally {
            xrp.close();
        }

        textView1.setGravity(Gravity.CENTER);
        textView2.setGravity(Gravity.CENTER);
        // Padding is in pixels: 20 on the outer edges and none on the inner edge the two halves
        // share.
        textView1.setPadding(20, 20, 0, 20);
        textView2.setPadding(0, 20, 20, 20);

        // Sizes are in sp, so 12 here scales with the user's font-size setting.
        setSegmentTextSize(12);

        textView1.setBackgroundResource(R.drawable.big_segment_tv_bg);
        textView2.setBackgroundResource(R.drawable.big_segment_tv_bg);
        // Position 0 starts selected, so the first listener call comes when the user taps position
        // 1.
        textView1.setSelected(true);
        removeAllViews();
        addView(textView1);
        addView(textView2);

        invalidate();

        textView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected half again returns early, so the listener hears only real
                // changes.
                if (textView1.isSelected()) {
                    return;
                }
                textView1.setSelected(true);
                textView2.setSelected(false);
                if (listener != null) {
                    listener.onSegmentViewClick(textView1, 0);
                }
            }
        }));
        textView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView2.isSelected()) {
                    return;
                }
                textView2.setSelected(true);
                textView1.setSelected(false);
                if (listener != null) {
                    listener.onSegmentViewClick(textView2, 1);
                }
            }
        }));
    }


    /**
     * Any value other than 0 selects position 1, so setSelect(5) acts like setSelect(1). The
     * listener is never called from here.
     */
    public void setSelect(int sel) {
        if (sel == 0) {
            if (textView1.isSelected()) {
                return;
            }
            textView1.setSelected(true);
            textView2.setSelected(false);
        } else {
            if (textView2.isSelected()) {
                return;
            }
            textView2.setSelected(true);
            textView1.setSelected(false);
        }
    }

    public void setSegmentTextSize(int size) {
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public interface onSegmentViewClickListener {
        void onSegmentViewClick(View v, int postion);
    }

    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Any position other than 0 or 1 changes nothing.
     */
    public void setSegmentText(CharSequence text, int postion) {
        if (postion == 0) {
            textView1.setText(text);
        }

        if (postion == 1) {
            textView2.setText(text);
        }
    }

}
