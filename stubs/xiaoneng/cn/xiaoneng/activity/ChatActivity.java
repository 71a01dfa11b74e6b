// Stand-in for Xiaoneng's chat screen (layout xn_chat_activity): a message list above the SDK's input bar (ChatController).
// There is no chat service here: a message sent through XNChatSDK is shown in the list and goes nowhere else.
package cn.xiaoneng.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.coreapi.XNChatSDK;
import cn.xiaoneng.uiapi.OnChatMsgNewListener;

public class ChatActivity extends Activity implements OnChatMsgNewListener {
    private ArrayAdapter<String> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalParam.getInstance()._appContext = getApplicationContext();
        GlobalParam.getInstance().accontext = this;
        setContentView(getResources().getIdentifier("xn_chat_activity", "layout", getPackageName()));
        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(android.R.id.list)).setAdapter(messages);
        XNChatSDK.getInstance().onChatMsgNewListener = this;
    }

    @Override
    public void onChatMsgNew(boolean isReceive, String name, String avatar, String content, long time,
                             boolean isread, int weikefuid, String sessionId, String from) {
        messages.add(content);
    }

    @Override
    protected void onDestroy() {
        if (XNChatSDK.getInstance().onChatMsgNewListener == this) XNChatSDK.getInstance().onChatMsgNewListener = null;
        super.onDestroy();
    }
}
