/*
 * Wraps one numeric EditText capped at six characters and turns its edits into listener calls.
 * Every change reports onInput, and a text exactly six characters long also reports onComplete
 * with the whole string. Only the AttributeSet constructor exists, so the view can be built from a
 * layout or with a null AttributeSet.
 */
package com.fenvilia.wisdomstation.view.smscodeview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Entry box for a 6-digit SMS code: reports each change and, once all digits are in, the whole code.
 */
public class VerificationCodeInputView extends LinearLayout {
    private static final int LENGTH = 6;
    private final EditText mEditText;
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at LENGTH or fewer characters, so the equality check in
        // afterTextChanged is the only completion test needed.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEditText.setLetterSpacing(1f);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are accepted but nothing is reported.
                if (mOnInputListener == null) return;
                mOnInputListener.onInput();
                // Editing a digit while six are present leaves the length at six, so onComplete
                // fires again. Deletions fire only onInput.
                if (s.length() == LENGTH) mOnInputListener.onComplete(s.toString());
            }
        });
    }

    public interface OnInputListener {
        void onInput();

        void onComplete(String code);
    }

    public void setOnInputListener(OnInputListener l) {
        this.mOnInputListener = l;
    }
}
