/*
 * Tells whether the user lets this app post notifications, using AndroidX's
 * NotificationManagerCompat.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {
    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
