/*
 * Shows a full-screen popup with one confirm button and passes a tap on that button to a listener
 * the caller registers. The constructor inflates the layout and binds it, and only then is the
 * click handler wired. The click does not dismiss the popup, so the caller decides when to close
 * it.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;

public class OutCheckSuccPop extends PopupWindow {

    private Context context;
    private OnConfirmClickListener mOnConfirmClickListener;

    public OutCheckSuccPop(Context context){
        super(context);
        this.context = context;
        initPopupWindow();
    }

    public void initPopupWindow() {
        View view = View.inflate(context, R.layout.pop_out_check_succ, null);
        // Attaches onViewClicked to bt_confirm inside the inflated view; a layout without that id
        // fails here.
        ButterKnife.bind(this,view);

        setContentView(view);
        //宽度设置为全屏
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //高度设置为全屏
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体不获取焦点
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        this.update();
        //实例化一个空的BitmapDrawable
        BitmapDrawable dw = new BitmapDrawable();
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }
    @OnClick(R.id.bt_confirm)
    public void onViewClicked(View view) {
        // With no listener set the tap does nothing, and the popup stays shown either way.
        if(mOnConfirmClickListener != null)
            mOnConfirmClickListener.onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener){
        this.mOnConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }
}
