/*
 * Full-screen popup that shows four strings given at construction in four text views. Tapping the
 * root layout dismisses it, and touching outside or pressing back also closes it because of the
 * background drawable. init copies the values into the views once, so they cannot change later;
 * callers only construct the popup and show it.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class PromptPopupWindow extends PopupWindow {
    private Activity context;
    private View contextView;
    private RelativeLayout prompt_popupwindow_layout;
    private TextView prompt_station_city;
    private TextView prompt_station_datetime;
    private TextView prompt_station_time;
    private TextView prompt_station_code;
    /**
     * ch, cz, sj and wd hold the constructor arguments in order: CarriageHead, cz_city, Date,
     * Time.
     */
    private String ch;
    private String cz;
    private String sj;
    private String wd;

    /**
     * Argument order matters. The first value goes to prompt_station_code, the second to
     * prompt_station_city, the third to prompt_station_datetime and the fourth to
     * prompt_station_time.
     */
    public PromptPopupWindow(Activity cx,String CarriageHead,String cz_city,String Date,String Time){
        super(cx);
        this.context=cx;
        this.ch=CarriageHead;
        this.cz=cz_city;
        this.sj=Date;
        this.wd=Time;
        init();
    }

    public void init(){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView= inflater.inflate(R.layout.prompt_popupwindow, null);
        prompt_popupwindow_layout= (RelativeLayout) contextView.findViewById(R.id.prompt_popupwindow_layout);
        prompt_station_code= (TextView) contextView.findViewById(R.id.prompt_station_code);
        prompt_station_city= (TextView) contextView.findViewById(R.id.prompt_station_city);
        prompt_station_datetime= (TextView) contextView.findViewById(R.id.prompt_station_datetime);
        prompt_station_time= (TextView) contextView.findViewById(R.id.prompt_station_time);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);

        sp_params.height=h / 3;
        // 设置弹出窗体的View
        this.setContentView(contextView);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
        // A tap on the root layout closes the popup. Because the window is MATCH_PARENT in both
        // directions, this covers the whole screen except where a child view consumes the touch.
        prompt_popupwindow_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Texts are set after the window is configured; a null argument simply leaves its view
        // empty.
        prompt_station_code.setText(ch);
        prompt_station_city.setText(cz);
        prompt_station_datetime.setText(sj);
        prompt_station_time.setText(wd);

    }
}
