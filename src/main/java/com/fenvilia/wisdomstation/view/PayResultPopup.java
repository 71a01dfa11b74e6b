/*
 * Shows a full-window popup that asks whether a payment went through and passes the answer to a
 * listener. The constructor inflates the layout and binds it through ButterKnife, which sends
 * clicks on both buttons to onViewClicked. That method dismisses the popup and then calls onPayNot
 * or onPaySucced on whichever listener setOnPayResultListener stored last.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;

public class PayResultPopup extends PopupWindow {
    private final Activity activity;
    /**
     * Stays null until setOnPayResultListener is called, so a click before that only dismisses the
     * popup.
     */
    private OnPayResultListener mOnPayResultListener;

    public PayResultPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        final LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View root = inflater.inflate(R.layout.pay_result_popup, null);
        // Must run after inflation because it looks up btn_pay_not and btn_pay_succed inside root,
        // and a required view that is missing makes the lookup throw.
        ButterKnife.bind(this, root);
        final int h = activity.getWindowManager().getDefaultDisplay()
                .getHeight();
        final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        param.height = h / 3;
        this.setContentView(root);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    @OnClick({R.id.btn_pay_not, R.id.btn_pay_succed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_not:
                // The popup is dismissed before the callback runs, so the listener always sees it
                // closed, whichever button was pressed.
                dismiss();
                if (mOnPayResultListener != null) {
                    mOnPayResultListener.onPayNot();
                }
                break;
            case R.id.btn_pay_succed:
                dismiss();
                if (mOnPayResultListener != null) {
                    mOnPayResultListener.onPaySucced();
                }
                break;
        }
    }

    public interface OnPayResultListener {
        void onPayNot();

        void onPaySucced();
    }

    /**
     * Replaces any earlier listener. Passing null turns the callbacks off and leaves only the
     * dismiss.
     */
    public void setOnPayResultListener(OnPayResultListener h) {
        this.mOnPayResultListener = h;
    }
}
