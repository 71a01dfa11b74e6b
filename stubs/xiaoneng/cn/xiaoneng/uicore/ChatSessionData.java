// Stand-in for Xiaoneng's per-chat UI state.
package cn.xiaoneng.uicore;

public class ChatSessionData {
    public boolean _LocalOrHistoryMsgReady;
    public int _XNSDKAuthority;
    public boolean _ealuated;
    public int _evaluateFlagNum;
    public boolean _isNetInvalid;
    public boolean _isRequestingKf;
    public int currentPageIndex;
    public boolean isInternalPageCoverChatWindow;
    public int scenemode;
    public int btn_status;
    public String readytosendtext;
}
