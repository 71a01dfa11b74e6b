/*
 * A full-screen popup that inflates one layout as its content. It closes on an outside touch or on
 * its back button and uses the system dialog animation. The constructor does all the set-up, so
 * callers only need to show it.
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

import com.fenvilia.wisdomstation.R;

public class TripFragmentDeleteView extends PopupWindow {
    private Activity context;
    private View contextView;

    private ImageView tripfragmentdeleteview_back_button;

    public TripFragmentDeleteView(Activity activity) {
        super(activity);
        this.context = activity;
        initPopupWindow();
    }

    public void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.tripfragmentdeleteview, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        //设置弹出窗体的View
        this.setContentView(contextView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        // Works with the focus flag and the background drawable set below. On older Android
        // versions PopupWindow dismisses on an outside touch or the back key only when a
        // background is set.
        this.setOutsideTouchable(true);
        //刷新状态
        this.update();
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);

        // Looked up in the inflated content view; the layout must contain this id, or the listener
        // call below throws.
        tripfragmentdeleteview_back_button = contextView.findViewById(R.id.tripfragmentdeleteview_back_button);
        tripfragmentdeleteview_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Dismisses this popup itself.
               dismiss();
            }
        });
    }
}
