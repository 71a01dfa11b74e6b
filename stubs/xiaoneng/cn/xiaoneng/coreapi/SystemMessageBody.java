// Stand-in for Xiaoneng's outgoing system message.
package cn.xiaoneng.coreapi;

public class SystemMessageBody {
    public int msgsubtype;
}
