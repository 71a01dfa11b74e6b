// Stand-in for JPush's command result.
package cn.jpush.android.api;

public class CmdMessage {
}
