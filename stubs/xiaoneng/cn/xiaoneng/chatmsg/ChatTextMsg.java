// Stand-in for Xiaoneng's text message (the fields a hyperlink message reads).
package cn.xiaoneng.chatmsg;

import android.webkit.WebView;

public class ChatTextMsg {
    public String textmsg;
    public String hyperurl;
    public WebView webview;
}
