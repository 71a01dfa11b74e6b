package com.fenvilia.wisdomstation.listeners;

import android.text.Editable;

/**
 * android.text.TextWatcher that hands only the new text, as a String, to afterTextChanged.
 */
public abstract class TextWatcher implements android.text.TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        afterTextChanged(s.toString());
    }

    public abstract void afterTextChanged(String s);
}
