/*
 * Shows a full-screen popup holding a text message, built from the message_popupwindow layout at
 * construction. The constructor stores the activity and text, then init inflates the layout, wires
 * clicks and configures the window. A tap on either the outer layout or the inner message layout
 * dismisses it through onClick. Showing the window is left to the caller.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

/**
 * 消息提示弹窗
 *
 */
public class MessagePopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity context;
    private View contextView;
    private LinearLayout message_layout_kuangkuang;
    private String msg;
    private LinearLayout message_pp;
    private TextView message_popupwindow_text;


    /**
     * msg may be null, in which case the text the layout defines stays.
     */
    public MessagePopupWindow(Activity context, String msg) {
        super(context);
        this.context = context;
        this.msg = msg;
        init();
    }


    public void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = mLayoutInflater.inflate(R.layout.message_popupwindow, null);

        message_layout_kuangkuang = (LinearLayout) contextView.findViewById(R.id.message_layout_kuangkuang);
        message_pp = (LinearLayout) contextView.findViewById(R.id.message_pp);
        message_popupwindow_text = (TextView) contextView.findViewById(R.id.message_popupwindow_text);
        // Both layouts send clicks to onClick, so a tap anywhere in the content closes the popup.
        message_pp.setOnClickListener(this);
        message_layout_kuangkuang.setOnClickListener(this);
        if (msg != null) {
            message_popupwindow_text.setText(msg);
        }

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;

        this.setContentView(contextView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with focusable and outside-touchable, the non-null background drawable lets a
        // touch outside the content dismiss the window.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());

        // Uses the platform dialog animation for showing and hiding.
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }



    @Override
    public void onClick(View v) {
        // Both handled ids lead to dismiss(); any other view id is ignored.
        switch (v.getId()) {
            case R.id.message_layout_kuangkuang:
                dismiss();
                break;
            case R.id.message_pp:
                dismiss();
                break;
        }
    }
}
