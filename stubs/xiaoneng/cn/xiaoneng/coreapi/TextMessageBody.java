// Stand-in for Xiaoneng's outgoing text message.
package cn.xiaoneng.coreapi;

public class TextMessageBody {
    public String textmsg;
    public int fontsize;
    public String color;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean ispredict;
    public boolean isrobert;
    public int subMsgType;
}
