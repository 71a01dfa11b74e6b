/*
 * Builds a full-width popup from the big-screen layout whose height follows its content. It is
 * focusable, reacts to touches outside its bounds and uses the platform dialog animation. Its only
 * interactive element is the car location icon, which just shows a fixed toast message.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;

public class StationBigScreenPopupWindow extends PopupWindow {
    private Activity context;
    private View contextView;

    /**
     * All setup happens in the constructor through initPopupWindow, so the popup is ready to show
     * once it is created.
     */
    public StationBigScreenPopupWindow(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    public void initPopupWindow() {

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent; it is attached only when set as the popup's content view
        // below.
        contextView = mLayoutInflater.inflate(R.layout.station_big_screen_popupwindow, null);//这个页面


        ImageView car_loction = (ImageView) contextView.findViewById(R.id.car_loction);


        // No other view in this layout gets a listener here.
        car_loction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "\u540e\u53f0\u6570\u636e\u5f00\u53d1\u4e2d!", Toast.LENGTH_SHORT).show();
            }
        });

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = ((h ));
        // 设置弹出窗体的View
        this.setContentView(contextView);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // The height is WRAP_CONTENT, so the window fits the inflated layout instead of filling
        // the screen as the password and share popups do.
        this.setOutsideTouchable(true);
        this.update();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }
}
