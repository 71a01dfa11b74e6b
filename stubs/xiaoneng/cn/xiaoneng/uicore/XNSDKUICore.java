// Stand-in for Xiaoneng's UI core: per-chat UI state (ready at once, since there is no history to load), the default
// plus-menu (evaluation only), runtime permission checks, and sending a text through XNChatSDK.
package cn.xiaoneng.uicore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.coreapi.TextMessageBody;
import cn.xiaoneng.coreapi.XNChatSDK;
import cn.xiaoneng.uiapi.EPlusFunctionType;
import cn.xiaoneng.uiapi.FunctionSettingsBody;
import cn.xiaoneng.uiapi.OnPlusFunctionClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XNSDKUICore {
    private static final XNSDKUICore INSTANCE = new XNSDKUICore();

    public List<FunctionSettingsBody> plusFunctionList = new ArrayList<>();
    public OnPlusFunctionClickListener onPlusFunctionClickListener;
    private final Map<String, ChatSessionData> sessionData = new HashMap<>();

    public static XNSDKUICore getInstance() {
        return INSTANCE;
    }

    public ChatSessionData getChatSessionData(String settingid) {
        ChatSessionData data = sessionData.get(settingid);
        if (data == null) {
            data = new ChatSessionData();
            data._LocalOrHistoryMsgReady = true;
            sessionData.put(settingid, data);
        }
        return data;
    }

    public ChatSessionData getCurrentChatSessionData() {
        return getChatSessionData(GlobalParam.getInstance()._settingid);
    }

    public List<FunctionSettingsBody> getAllDefaultPlusFunctions(Context context) {
        if (plusFunctionList.isEmpty()) {
            FunctionSettingsBody evaluate = new FunctionSettingsBody();
            evaluate.functionName = context.getString(res(context, "xn_valuation", "string"));
            evaluate.functionIcon = res(context, "chat_summary_style", "drawable");
            evaluate.plusFunctionType = EPlusFunctionType.DEFAULT_EVALUATE;
            plusFunctionList.add(evaluate);
        }
        return plusFunctionList;
    }

    private static int res(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** 1 (and a permission request) when any permission is missing, otherwise 0. */
    public int getPermissions(Activity activity, int requestCode, String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, requestCode);
                return 1;
            }
        }
        return 0;
    }

    public void sendTextMessage(String text) {
        TextMessageBody body = new TextMessageBody();
        body.textmsg = text;
        body.fontsize = 20;
        body.color = "0x000000";
        XNChatSDK.getInstance().sendTextMessage(body);
    }
}
