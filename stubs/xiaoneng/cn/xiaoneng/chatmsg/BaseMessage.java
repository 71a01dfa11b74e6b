// Stand-in for Xiaoneng's message base class (the fields the chat messages use).
package cn.xiaoneng.chatmsg;

public abstract class BaseMessage {
    public int msgtype;
    public String msgid;
    public long msgtime;
    public int sendstatus;
    public boolean isHistoryMsg;
    public String uid;
    public String uname;
    public String uicon;
    public String uiconlocal;
    public String usignature;
    public String sessionid;
    public String settingid;
    public String settingname;
    public String settingicon;
    public String textmsg;

    public abstract BaseMessage clone(BaseMessage msg);

    public abstract BaseMessage createByJSONString(String jsonstr);

    public abstract String toJSONString(BaseMessage msg);
}
