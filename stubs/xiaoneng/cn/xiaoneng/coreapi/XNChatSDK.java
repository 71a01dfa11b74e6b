// Stand-in for Xiaoneng's chat core: there is no chat service here. A sent text (not a typing preview) is only
// handed to the new-message listener, which is how the chat screen shows it; system messages go nowhere.
package cn.xiaoneng.coreapi;

import cn.xiaoneng.chatsession.ChatSession;
import cn.xiaoneng.uiapi.OnChatMsgNewListener;

public class XNChatSDK {
    private static final XNChatSDK INSTANCE = new XNChatSDK();

    public OnChatMsgNewListener onChatMsgNewListener;

    public static XNChatSDK getInstance() {
        return INSTANCE;
    }

    public ChatSession findChatSessionBySettingid(String settingid) {
        return null;
    }

    public void sendTextMessage(TextMessageBody body) {
        if (body.ispredict || body.textmsg == null || body.textmsg.trim().isEmpty() || onChatMsgNewListener == null) return;
        onChatMsgNewListener.onChatMsgNew(false, null, null, body.textmsg, System.currentTimeMillis(), true, 0,
                null, null);
    }

    public void sendSystemMessage(SystemMessageBody body) {
    }
}
