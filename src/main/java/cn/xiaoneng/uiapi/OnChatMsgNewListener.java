/*
 * Callback interface for a new chat message, carrying sender details, content, time, read state
 * and session data.
 */
package cn.xiaoneng.uiapi;

public interface OnChatMsgNewListener {

    /**
     * 新消息回调，isReceive 表示是否是接收的消息，isread 表示消息是否已被阅读
     */
    void onChatMsgNew(boolean isReceive, String name, String avatar, String content, long time, boolean isread, int weikefuid, String sessionId, String from);
}
