/*
 * Shows a full-screen, focusable popup where the user picks a payment channel, and passes that
 * choice as a string to a listener the caller registers. The constructor inflates and binds the
 * layout and sets the window options, and nothing appears until the caller shows it. Each handled
 * tap dismisses the popup first, then the two channel buttons report "alipay" or "weixin".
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;

public class PayPopup extends PopupWindow {


    private final Activity activity;
    /**
     * Null until setOnPayListener is called; with no listener, channel taps only close the popup.
     */
    private OnPayListener mOnPayListener;

    public PayPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.pay_popup, null);
        // Attaches onViewClicked to the three clickable ids in this layout; this popup binds no
        // text fields.
        ButterKnife.bind(this, layout);
        //获取屏幕高度
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        //设置popupWindow大小
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //高设为屏幕的三分之一
        param.height = height / 3;
        this.setContentView(layout);
        //宽度设置为全屏
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //高度设置为全屏
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        //实例化一个空的BitmapDrawable
        BitmapDrawable dw = new BitmapDrawable();
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }

    @OnClick({R.id.tv_pay_alipay, R.id.tv_pay_wechat, R.id.rlyt_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These two literals are the only payType values onPay receives, so a listener must
            // match exactly "alipay" and "weixin".
            case R.id.tv_pay_alipay:
                dismiss();
                if(mOnPayListener != null){
                    mOnPayListener.onPay("alipay");
                }
                break;
            case R.id.tv_pay_wechat:
                dismiss();
                if(mOnPayListener != null){
                    mOnPayListener.onPay("weixin");
                }
                break;
            // Close only dismisses the popup, and the listener is not told about the cancellation.
            case R.id.rlyt_close:
                dismiss();
                break;
        }
    }

    public void setOnPayListener(OnPayListener onPayListener){
        this.mOnPayListener = onPayListener;
    }

    public interface OnPayListener{
        void onPay(String payType);
    }
}
