/*
 * Shows the obsoletequery_popupwindow layout as a full-screen popup over an Activity, with
 * dialog-style animation. It registers no listeners, so closing it depends on the back key or an
 * outside touch.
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

import com.fenvilia.wisdomstation.R;

public class ObsoleteQuery_PopupWindow extends PopupWindow {

    private Activity context;
    private View contextView;


    public ObsoleteQuery_PopupWindow(Activity context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        LayoutInflater flater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is given, so the window's size is set by setWidth and setHeight rather than by
        // the layout root.
        contextView = flater.inflate(R.layout.obsoletequery_popupwindow, null);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        setContentView(contextView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focus lets the popup receive the back key, and outside touches also reach it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The background lets outside touches and the back key dismiss the popup on older Android
        // releases.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(android.R.style.Animation_Dialog);
    }
}
