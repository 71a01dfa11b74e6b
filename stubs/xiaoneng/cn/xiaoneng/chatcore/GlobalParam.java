// Stand-in for Xiaoneng's global chat state (only the values the chat UI reads).
package cn.xiaoneng.chatcore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

public class GlobalParam {
    private static final GlobalParam INSTANCE = new GlobalParam();

    public Context _appContext;
    public Context accontext;
    public String _appid;
    public String _settingid;
    public boolean firstClickRobot = true;
    public boolean robotCanClick;
    public boolean isToEdittext;
    private final Map<String, Object> configs = new HashMap<>();

    public static GlobalParam getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getXNSDKconfigs() {
        return configs;
    }

    /** 0 when there is no network, otherwise the connection type + 1. */
    public int updateNetType() {
        ConnectivityManager cm = (ConnectivityManager) _appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() + 1 : 0;
    }
}
