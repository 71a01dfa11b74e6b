/*
 * Inflates invoice_popup into a full-screen, focusable popup that opens and closes with the
 * platform dialog animation. Its only button closes the popup and then calls the OnKonwListener,
 * if one is set.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fenvilia.wisdomstation.R;

/**
 * Full-screen notice that the invoice request was sent; "知道了" closes it and tells the listener.
 */
public class InvoicePopup extends PopupWindow {
    private OnKonwListener mOnKonwListener;

    public InvoicePopup(Activity activity) {
        super(activity);
        View root = View.inflate(activity, R.layout.invoice_popup, null);
        root.findViewById(R.id.btn_konw_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the listener runs with the popup already closed.
                dismiss();
                if (mOnKonwListener != null) {
                    mOnKonwListener.onKonw();
                }
            }
        });
        this.setContentView(root);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // An empty BitmapDrawable gives the popup a background that draws nothing.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public interface OnKonwListener {
        void onKonw();
    }

    public void setOnKonwListener(OnKonwListener l) {
        this.mOnKonwListener = l;
    }
}
