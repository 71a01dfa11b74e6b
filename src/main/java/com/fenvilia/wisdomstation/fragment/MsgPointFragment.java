/*
 * Abstract BaseFragment subtype requiring subclasses to implement changeMsgPonit(boolean ishow).
 */
package com.fenvilia.wisdomstation.fragment;

public abstract class MsgPointFragment extends BaseFragment {
    public abstract void changeMsgPonit(boolean ishow);
}
