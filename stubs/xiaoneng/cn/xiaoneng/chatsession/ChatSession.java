// Stand-in for Xiaoneng's chat session (none exists without the chat service).
package cn.xiaoneng.chatsession;

import android.app.Activity;

public class ChatSession {
    public int _usertype;
    private ChatSessionListener listener;

    public interface ChatSessionListener {
        void onOpenHyperUrlData(String url);

        void onOpenHyperPageData(String url, Activity activity);
    }

    public ChatSessionListener getChatSessionListener() {
        return listener;
    }
}
