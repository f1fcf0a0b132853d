/*
 * Builds NotificationCompat builders tied to a notification channel. On API 26 and above it
 * creates the channel first, and below that it sets a low priority instead. Callers without their
 * own channel get the default id and name held in the constants.
 */
package com.dallevex.live.utils.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

public class NotifyHelper {

    private static final String CHANNEL_ID = "GameLive";
    private static final String CHANNEL_NAME = "直播";

    @NonNull
    public static NotificationCompat.Builder getNotificationBuilder(Context context) {
        return getNotificationBuilder(context, CHANNEL_ID, CHANNEL_NAME);
    }

    @NonNull
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String channelId, String channelName) {
        NotificationCompat.Builder builder;
        // Channels exist only from API 26, and there the channel's low importance takes the place
        // of the builder priority set in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.canBypassDnd();
            notificationChannel.enableVibration(false);
            notificationChannel.getGroup();
            // With sound set to null and vibration off, notifications on this channel show
            // silently.
            notificationChannel.setBypassDnd(true);
            notificationChannel.setSound(null, null);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Android keeps a single channel per id, so building repeatedly with the same id
                // does not add channels.
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            // Below API 26 no channel id applies, so null is passed.
            builder = new NotificationCompat.Builder(context, (String) null);
            builder.setPriority(Notification.PRIORITY_LOW);
        }
        return builder;
    }
}
