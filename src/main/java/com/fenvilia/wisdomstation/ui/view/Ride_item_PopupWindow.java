/*
 * Shows a full-screen popup for a ride-guide entry, with the given title and body text and a back
 * icon that closes it. All setup happens once in the constructor. The caller then shows the popup.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

/**
 * 乘车帮助-乘车指南
 */
public class Ride_item_PopupWindow extends PopupWindow implements View.OnClickListener{
    private Activity context;
    private View contextView;
    private ImageView ride_item_back;
    private TextView ride_item_title;
    private TextView ride_item_text;
    private String flowType;
    private String handle;
    /**
     * flowType fills the title and handle fills the body text; both are applied once and do not
     * change later.
     */
    public Ride_item_PopupWindow(Activity context,String flowType,String handle) {
        super(context);
        this.context=context;
        this.flowType=flowType;
        this.handle=handle;
        initPopupWindow();
    }

    public void initPopupWindow(){
        LayoutInflater listContainer = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = listContainer.inflate(R.layout.ride_item_popupwindow, null);
        ride_item_title=(TextView)contextView.findViewById(R.id.ride_item_title);
        ride_item_text=(TextView)contextView.findViewById(R.id.ride_item_text);
        ride_item_back=(ImageView)contextView.findViewById(R.id.ride_item_back);
        ride_item_back.setOnClickListener(this);

        ride_item_title.setText(flowType);
        ride_item_text.setText(handle);

        int H = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sp_params.height = H / 3;


        this.setContentView(contextView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // The non-null background set below is what lets this outside-touch setting and the back
        // key dismiss the popup.
        this.setOutsideTouchable(true);//设置点击外部区域关闭pop
        //刷新状态
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        // Uses the platform dialog animation for showing and hiding.
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ride_item_back:
                // Only dismisses the popup; the activity behind it stays open.
                dismiss();
                break;
        }
    }

}
