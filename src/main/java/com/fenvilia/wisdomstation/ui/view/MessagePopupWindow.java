/*
 * Shows a message in a full-screen popup over an Activity. The constructor inflates the content,
 * puts msg into its text view when msg is not null, and sets the window's size, focus, background
 * and animation. A tap on either of the two registered layouts closes the popup. Displaying it is
 * left to the caller, through the PopupWindow show methods.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class MessagePopupWindow extends PopupWindow implements
        android.view.View.OnClickListener {

    /**
     * Stored as an Activity because init reads the display height through its WindowManager.
     */
    private Activity context;
    private View contextView;
    private LinearLayout message_pp;
    private LinearLayout message_layout_kuangkuang;
    private TextView message_popupwindow_text;

    private String msg;


    public MessagePopupWindow(Activity context, String msg) {
        super(context);
        this.context = context;
        this.msg = msg;
        init();
    }

    public void init() {
        LayoutInflater flater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the window's size comes from setWidth and setHeight below
        // rather than from the layout root.
        contextView = flater.inflate(R.layout.message_popupwindow, null);
        message_layout_kuangkuang = (LinearLayout) contextView
                .findViewById(R.id.message_layout_kuangkuang);
        message_pp = (LinearLayout) contextView
                .findViewById(R.id.message_pp);
        message_popupwindow_text = (TextView) contextView
                .findViewById(R.id.message_popupwindow_text);
        message_pp.setOnClickListener(this);
        message_layout_kuangkuang.setOnClickListener(this);
        //放入消息
        if (msg != null) {
            message_popupwindow_text.setText(msg);
        }
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        setContentView(contextView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // With focus the popup receives key events such as back, and outside touches are delivered
        // to it as well.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // On older Android releases a PopupWindow closes on an outside touch or the back key only
        // when it has a background, so an empty BitmapDrawable is set here.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    @Override
    public void onClick(View v) {
        // Both registered layouts lead to dismiss, so a tap on either one closes the popup.
        switch (v.getId()) {
            case R.id.message_pp:
                dismiss();
                break;
            case R.id.message_layout_kuangkuang:
                dismiss();
                break;
        }

    }
}
