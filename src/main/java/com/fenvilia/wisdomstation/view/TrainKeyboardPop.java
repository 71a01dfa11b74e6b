/*
 * Inflates the keyboard layout and sets itself as the click listener of every child of every row
 * in ll_keyboard. The current number lives in data; setDate seeds it and clearData empties it, and
 * neither one notifies the listener. Each key other than confirm edits data and passes the result
 * to keyboardCilick. Every dismissal, whether from confirm or from an outside touch, calls
 * loseFocus.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Train number keyboard shown from the bottom. Each key rewrites the number the way
 * TrainNumKeyboard does and hands the whole number to keyboardCilick. With type 1 the confirm key
 * also calls onClick.
 */
public class TrainKeyboardPop extends PopupWindow implements View.OnClickListener {
    /**
     * Prefix letters: a key from this set replaces or prepends the leading letter instead of being
     * appended.
     */
    private static final String LETTERS = "CDGKTZYL";
    private final OnKeyboardClickListen listener;
    private final int type;
    private String data = "";

    public TrainKeyboardPop(Activity activity, OnKeyboardClickListen listener) {
        this(activity, listener, 0);
    }

    public TrainKeyboardPop(Activity activity, OnKeyboardClickListen listener, int type) {
        super(activity);
        this.listener = listener;
        this.type = type;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_train_keyboard, null);
        ViewGroup keys = view.findViewById(R.id.ll_keyboard);
        for (int i = 0; i < keys.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keys.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                row.getChildAt(j).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
            }
        }
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // The method reference is bound here, so a null listener throws at construction.
        setOnDismissListener(listener::loseFocus);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setDate(String data) {
        this.data = data;
    }

    public void clearData() {
        data = "";
    }

    @Override
    public void onClick(View v) {
        // Confirm closes the popup and calls onClick for type 1 only; it does not call
        // keyboardCilick.
        if (v.getId() == R.id.tv_start) {
            dismiss();
            if (type == 1) {
                listener.onClick();
            }
            return;
        }
        if (v.getId() == R.id.tv_delete) {
            if (!TextUtils.isEmpty(data)) {
                data = data.substring(0, data.length() - 1);
            }
        } else {
            // Every key other than confirm and delete must be a TextView whose text is the key
            // itself.
            String key = ((TextView) v).getText().toString();
            // Examples: empty data plus G gives "G"; "12" plus 5 gives "125"; "123" plus G gives
            // "G123"; "G123" plus D gives "D123".
            if (TextUtils.isEmpty(data) || !LETTERS.contains(key)) {
                data = data + key;
            } else if (LETTERS.indexOf(data.charAt(0)) >= 0) {
                data = key + data.substring(1);
            } else {
                data = key + data;
            }
        }
        listener.keyboardCilick(data);
    }

    public interface OnKeyboardClickListen {
        void onClick();

        void keyboardCilick(String number);

        void loseFocus();
    }
}
