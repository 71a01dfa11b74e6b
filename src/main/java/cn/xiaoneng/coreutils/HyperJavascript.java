/*
 * Exposes methods that JavaScript in a WebView can call through @JavascriptInterface, so page
 * scripts can open URLs or pages, send chat text messages, start the leave-message screen and
 * toggle the soft keyboard. The open calls look up the chat session again from the SDK by the
 * global setting id and then notify its listener. Activities are started through the global
 * context using intents that carry only an action string. The activity used for page opens and the
 * keyboard is a static field set only by the first constructor, so it is shared by all instances
 * and stays null if only the second constructor has run.
 */
package cn.xiaoneng.coreutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.chatsession.ChatSession;
import cn.xiaoneng.coreapi.TextMessageBody;
import cn.xiaoneng.coreapi.XNChatSDK;
import cn.xiaoneng.utils.NtLog;

import java.util.Calendar;

public class HyperJavascript {
    /**
     * Static, so each instance built with the first constructor overwrites the activity seen by
     * every other instance; Openkeyboard dereferences it without a null check.
     */
    private static Activity activity;
    public static final int MIN_CLICK_DELAY_TIME = 500;
    ChatSession chatSession;
    private long lastClickTime = 0;
    public static String rate = "";
    Context context;
    WebView webview;

    public HyperJavascript(Activity ac, ChatSession _chatSession) {
        this.activity = ac;
        chatSession = _chatSession;
    }
    public HyperJavascript(Context context, WebView webview) {
        this.context = context;
        this.webview = webview;
    }
    int clicknum = 0;


    @JavascriptInterface
    public void OpenWebUrl(String url) {

        NtLog.i_logic("源生与html交互，url111=" + url + ",activity=" + activity + ",chatSession=" + chatSession);

        // Replaces the session passed to the constructor with whichever session the SDK currently
        // holds for the global setting id; it may be null, which skips only the listener callback,
        // not the activity launch.
        chatSession = XNChatSDK.getInstance().findChatSessionBySettingid(GlobalParam.getInstance()._settingid);
        if (chatSession != null && chatSession.getChatSessionListener() != null) {
            chatSession.getChatSessionListener().onOpenHyperUrlData(url);
        }

        Intent intent = new Intent();
        intent.setAction("com.xiaoneng.exploreactivity");
        intent.putExtra("urlintextmsg", url);
        GlobalParam.getInstance().accontext.startActivity(intent);
    }

    @JavascriptInterface
    public void OpenOtherPage(String url) {
        // Debounce against repeated taps: a call is ignored unless more than 500 ms have passed
        // since the last accepted one, so calls at 1000 ms and 1300 ms accept only the first
        // because 300 is not greater than 500. lastClickTime is per instance.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;


            chatSession = XNChatSDK.getInstance().findChatSessionBySettingid(GlobalParam.getInstance()._settingid);
            if (chatSession != null && chatSession.getChatSessionListener() != null) {
                chatSession.getChatSessionListener().onOpenHyperPageData(url, activity);
            }

        }
    }

    @JavascriptInterface
    public void OpenNTalkerPage(String url) {
        // A null url throws NullPointerException here.
        if (url.equals("leavemsg")) {
            Intent intent = new Intent();
            intent.setAction("com.xiaoneng.leaveactivity");
            GlobalParam.getInstance().accontext.startActivity(intent);
        } else if (url.equals("apprise")) {
        }
    }

    @JavascriptInterface
    public void SendMessage(int mode, int clicknums, String content) {
        long time = System.currentTimeMillis();
        TextMessageBody textMessageBody = new TextMessageBody();
        textMessageBody.textmsg = content;
        textMessageBody.fontsize = 20;
        textMessageBody.color = "0x" + "000000";
        textMessageBody.italic = false;
        textMessageBody.bold = false;
        textMessageBody.underline = false;
        textMessageBody.isrobert = false;
        // Mode 0 sends a plain text message, mode 1 sends the same body tagged with sub-type 104,
        // and any other mode sends nothing.
        if (mode == 0) {
            XNChatSDK.getInstance().sendTextMessage(textMessageBody);
        } else if (mode == 1) {
            textMessageBody.subMsgType = 104;
            XNChatSDK.getInstance().sendTextMessage(textMessageBody);
        }
    }


    @JavascriptInterface
    public void OpenDialog(String rate) {
    }


    @JavascriptInterface
    public void Openkeyboard(String url) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard, so it hides it if it is already showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
