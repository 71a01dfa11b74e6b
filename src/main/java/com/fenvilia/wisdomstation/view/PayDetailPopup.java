/*
 * Shows a full-screen, focusable order summary with the amount, the quantity and the value to pay,
 * and reports a tap on the pay button to a listener the caller registers. The constructor inflates
 * and binds the layout, sets the window options, then fills the texts from its string arguments.
 * Every handled click dismisses the popup, and only the pay tap also calls the listener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;

public class PayDetailPopup extends PopupWindow {

    @BindView(R.id.tv_count)
    TextView mCount;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_youhui_money)
    TextView mYouHuiMoney;
    @BindView(R.id.tv_pay_money)
    TextView mPayMoney;
    private final Activity activity;
    /**
     * Optional; it stays null until setOnPayListener is called.
     */
    private OnPayListener mOnPayListener;

    public PayDetailPopup(Activity activity, String money, String youHuiMoney, String count) {
        super(activity);
        this.activity = activity;
        init( money, youHuiMoney, count);
    }

    private void init( String money, String youHuiMoney, String count) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.pay_detail_popup, null);
        // Fills the four TextView fields and attaches onViewClicked to the four clickable ids; the
        // setText calls below need this to have run.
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

        // Arguments are shown as given, with no formatting: money "12.50" becomes "¥ 12.50" and
        // count "3" becomes "x3", and youHuiMoney is written to mPayMoney unchanged.
        mMoney.setText("¥ " + money);
        mCount.setText("x" + count);
        mPayMoney.setText(youHuiMoney);
    }
    @OnClick({R.id.llyt_pay_detail,R.id.tv_pay, R.id.rlyt_close,R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The content area, the close area and the detail link only close the popup.
            case R.id.llyt_pay_detail:
            case R.id.rlyt_close:
            case R.id.tv_detail:
                dismiss();
                break;
            case R.id.tv_pay:
                // Because dismiss runs before the callback, the listener runs with the popup
                // already closed.
                dismiss();
                if(mOnPayListener != null){
                    mOnPayListener.onPay();
                }
                break;
        }
    }


    public void setOnPayListener(OnPayListener onPayListener){
        this.mOnPayListener = onPayListener;
    }

    public interface OnPayListener{
        void onPay();
    }
}
