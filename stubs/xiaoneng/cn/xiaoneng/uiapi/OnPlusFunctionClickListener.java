// Stand-in for Xiaoneng's callback for a self-defined plus-menu item.
package cn.xiaoneng.uiapi;

public interface OnPlusFunctionClickListener {
    void onPlusFunctionClick(String functionName);
}
