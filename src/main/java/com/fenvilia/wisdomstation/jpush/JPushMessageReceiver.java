/*
 * Receives JPush SDK callbacks. Most are only logged, and tag, alias and mobile-number results go
 * to the TagAliasOperatorHelper singleton. On devices whose brand reads "xiaomi", incoming custom
 * and notification messages are also posted as local notifications. createNotice builds each such
 * notification on a high-importance channel, with click and delete broadcasts aimed at
 * NotificationBroadcastReceiver. The static notificationId is shared by both message paths and
 * incremented after each post, so notices get distinct ids and do not replace each other. Opening
 * a notification either relaunches the app through its launch intent or starts HomeActivity,
 * depending on what isAppAlive returns.
 */
package com.fenvilia.wisdomstation.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.NotificationBroadcastReceiver;
import com.fenvilia.wisdomstation.util.SystemUtil;

/**
 * 自定义接收器
 */
public class JPushMessageReceiver extends cn.jpush.android.service.JPushMessageReceiver {

    private static final String TAG = "PushMessage";
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID_CXJZ";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME_CXJZ";

    /**
     * Process-wide counter, starting again at 1 whenever the process restarts.
     */
    private static int notificationId = 1;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "收到自定义消息了-----" + customMessage);
        String brand = SystemUtil.getDeviceBrand();
        // On any other brand this callback only logs; nothing is posted locally.
        if ("xiaomi".equals(brand)) {
            createNotice(context, customMessage.message, notificationId);
            notificationId++;
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "消息打开了-------" + message);
        // Only the values 0, 1 and 2 lead to an activity start; any other return value just logs.
        int flag = SystemUtil.isAppAlive(context, context.getPackageName());
        if (flag == 0) {
            // The package's launch intent is started with NEW_TASK, which is required when
            // starting from a non-activity context, and with RESET_TASK_IF_NEEDED. The extras
            // "pushNotifyDate" and "Constants.PREF_EXTRA" are both 0.
            Intent launch = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Bundle bundle = new Bundle();
            bundle.putInt("pushNotifyDate", 0);
            launch.putExtra("Constants.PREF_EXTRA", 0);
            launch.putExtras(bundle);
            context.startActivity(launch);
        } else if (flag == 1 || flag == 2) {
            // Flags 1 and 2 both start HomeActivity in a new task. The empty bundle is passed as
            // start options, not as extras.
            Intent intent = new Intent(context, HomeActivity.class);
            Bundle bundle = new Bundle();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent, bundle);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // A missing action extra returns early after logging. The three known values are only
        // logged here.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // 通知栏按钮点击事件
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "收到通知消息了----------" + message);
        String brand = SystemUtil.getDeviceBrand();
        if ("xiaomi".equals(brand)) {

            createNotice(context, message.notificationContent, notificationId);
            notificationId++;
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag results, and the check-tag, alias and mobile-number results below, all go to the
        // same onTagOperatorResult handler before the superclass call.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * Posts one notification with the given text under id. Reusing an id replaces the notification
     * already shown with it.
     */
    private static void createNotice(Context context, String content, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O onward; on earlier versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        // Built without a channel; the channel is supplied later through setChannelId.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Intent clickintent = new Intent(context, NotificationBroadcastReceiver.class);
        clickintent.setAction("notification_clicked");
        clickintent.putExtra("type", 1);
        // The click and delete broadcasts share request code 0 but differ in action, so they
        // resolve to separate PendingIntents. Type 1 marks a click and type 2 a dismissal for
        // NotificationBroadcastReceiver.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickintent, 16);

        Intent deleteIntent = new Intent(context, NotificationBroadcastReceiver.class);
        deleteIntent.setAction("notification_cancelled");
        deleteIntent.putExtra("type", 2);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 0,
                deleteIntent, PendingIntent.FLAG_ONE_SHOT);


        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 1,
                new Intent(), 16);

        // For repeated setters the builder keeps the last value, so DEFAULT_ALL and the current
        // time passed to setWhen are what apply.
        builder.setContentTitle("畅行九州")
                .setContentText(content)
                .setContentIntent(clickPendingIntent)
                .setDeleteIntent(deletePendingIntent)
                .setWhen(0)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.mipmap.icon_logo)
                .setDefaults(Notification.DEFAULT_ALL)
                .setUsesChronometer(true)
                .setFullScreenIntent(fullScreenPendingIntent, false)
                .setChannelId(PUSH_CHANNEL_ID);

        manager.notify(id, builder.build());
    }
}
