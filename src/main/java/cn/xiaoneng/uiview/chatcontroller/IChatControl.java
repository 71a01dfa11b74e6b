/*
 * Operations of a chat input controller: setup and view refresh, edit box text and focus, hiding
 * the plus menu or keyboard, and setting a mode.
 */
package cn.xiaoneng.uiview.chatcontroller;

public interface IChatControl {

    void init();

    void updateView();

    void saveView();

    void refreshEvaluateFunction(boolean isAddEvaluateItem);

    // 设置编辑框内的内容
    void setMsgToEdit(String msg);

    // 收起加号菜单
    boolean hide();

    // 设置输入框获取焦点
    void setEditFocus();

    boolean isEditFocused();

    // 收起软键盘相关
    void onOutClick();

    void setModel(int type);
}
