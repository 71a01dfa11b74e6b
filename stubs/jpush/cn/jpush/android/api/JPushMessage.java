// Stand-in for JPush's alias/tag operation result.
package cn.jpush.android.api;

public class JPushMessage {
}
