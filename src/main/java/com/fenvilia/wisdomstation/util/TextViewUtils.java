/*
 * Small TextView helpers: one puts a drawable above the text at its intrinsic size, and the other
 * copies a view's text to the clipboard and shows a short toast.
 */
package com.fenvilia.wisdomstation.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 设置上面图标
     */
    public static void setTextDrawableTop(TextView textView, Drawable drawable) {
        if(textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable,null, null);
            textView.invalidate();
        }
    }

    public static void copy(Context context, TextView textview) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Unlike setTextDrawableTop, this does not check for a null view; the clip label is
        // "text".
        ClipData mCLipData = ClipData.newPlainText("text", textview.getText().toString());
        cmb.setPrimaryClip(mCLipData);
        ToastUtil.showShort(context, "已复制");
    }
}
