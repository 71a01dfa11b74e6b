/*
 * Builds a full-screen popup from pop_no_bind whose buttons ButterKnife wires to onViewClicked.
 * The Activity kept by the constructor is needed later to start the next screen.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.search.TimeQueryActivity;

/**
 * Two-button popup. tv_bind opens the add-trip screen (TimeQueryActivity) and tv_cancel only closes.
 */
public class NoBindPop extends PopupWindow {

    private Activity context;

    public NoBindPop(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    //初始化视图
    public void initPopupWindow() {
        View contextView = View.inflate(context, R.layout.pop_no_bind, null);
        // The class binds no fields, so ButterKnife here only attaches onViewClicked to tv_bind
        // and tv_cancel.
        ButterKnife.bind(this, contextView);
        this.setContentView(contextView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A non-null background lets outside touches and the back key close the popup on older
        // Android releases.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    @OnClick({R.id.tv_bind, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // Dismissing first closes the popup before the next screen opens.
                dismiss();
                //到添加行程页面
                context.startActivity(new Intent(context, TimeQueryActivity.class));
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
