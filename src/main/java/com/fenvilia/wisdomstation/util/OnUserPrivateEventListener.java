package com.fenvilia.wisdomstation.util;

/**
 * Outcome of the privacy/service agreement check at start.
 */
public interface OnUserPrivateEventListener {
    void onAgreePrivate();

    void onNetNoNeedHandlePrivate();

    void onLocalNoNeedHandlePrivate();

    void onNotAgreePrivate();
}
