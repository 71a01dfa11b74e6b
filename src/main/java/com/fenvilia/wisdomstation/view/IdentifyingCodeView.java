/*
 * Wraps a single numeric EditText capped at LENGTH characters. A TextWatcher notes the length
 * before each edit. Afterwards it calls the listener's deleteContent when the text got shorter, or
 * inputComplete when the text has reached LENGTH. With no listener set, edits fire nothing.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Entry box for an SMS code: tells its listener when all digits are in and when one is deleted.
 */
public class IdentifyingCodeView extends LinearLayout {
    private static final int LENGTH = 6;
    private final EditText mEditText;
    private InputCompleteListener mListener;

    public IdentifyingCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEditText.setLetterSpacing(1f);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            // Length before the current edit, saved in beforeTextChanged and read in
            // afterTextChanged.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) return;
                // Shrinking is checked first, so a deletion never reports completion. Typing the
                // sixth digit (5 to 6 characters) calls inputComplete, and a same-length edit at 6
                // characters calls it again.
                if (s.length() < before) mListener.deleteContent();
                else if (s.length() == LENGTH) mListener.inputComplete();
            }
        });
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    public void setInputCompleteListener(InputCompleteListener l) {
        this.mListener = l;
    }

    /**
     * Returns whatever has been typed so far, which can be fewer than LENGTH digits.
     */
    public String getTextContent() {
        return mEditText.getText().toString();
    }
}
