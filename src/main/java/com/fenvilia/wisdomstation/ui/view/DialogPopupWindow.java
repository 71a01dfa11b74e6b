/*
 * Shows a full-screen popup whose single button closes it. Unlike the other popups, the
 * constructor does not build the view. A caller must call init before showing the popup, or it has
 * no content view.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fenvilia.wisdomstation.R;

public class DialogPopupWindow extends PopupWindow{
    private Activity activity;
    private View contextView;
    private Button service_fragment_popupwindow_button;

    /**
     * Only the activity is stored here. Inflating and window settings wait until init is called.
     */
    public DialogPopupWindow(Activity activity) {
        this.activity = activity;
    }
    public void init() {
        contextView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.service_fragment_popupwindow, null);
        service_fragment_popupwindow_button = (Button) contextView.findViewById(R.id.service_fragment_popupwindow_button);
        // The button's only job is to dismiss this popup.
        service_fragment_popupwindow_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
// 设置弹出窗体的View
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        this.setContentView(contextView);
// 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

// 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

// 设置弹出窗体可点击
        this.setFocusable(true);
        // Touches outside the popup and the back key can also close it.
        this.setOutsideTouchable(true);
        this.update();
// 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
// 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }

}
