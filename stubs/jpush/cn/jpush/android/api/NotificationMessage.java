// Stand-in for JPush's notification message.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{notificationContent='" + notificationContent + "'}";
    }
}
