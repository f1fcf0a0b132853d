/*
 * Turns a Service into a foreground service with a notification, picking the foreground service
 * type from the platform level. Builders come from NotifyHelper's low-importance channel. The
 * startForegroundNotificationImpl overloads catch and log any exception from startForeground, so a
 * rejected start does not throw to the caller.
 */
package com.dallevex.live.utils.notify;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.duowan.auk.util.L;

public class ForceServiceHelper {
    private static final String TAG = "ForceServiceHelper";

    /**
     * Gets its builder from NotifyHelper's default channel, so on API 26 and above each call also
     * registers that channel before title, text and icon are set.
     */
    public static NotificationCompat.Builder getNotificationCompat(Context context, String title, String contentText, int smallIconId) {
        NotificationCompat.Builder builder = NotifyHelper.getNotificationBuilder(context);
        builder.setContentTitle(title).setContentText(contentText).setSmallIcon(smallIconId);
        return builder;
    }

    /**
     * Calls the two-argument startForeground directly, with no service type and no exception
     * handling, unlike startForegroundNotificationImpl.
     */
    public static void showNotification(Service service, int notificationId, Notification notification) {
        service.startForeground(notificationId, notification);
    }

    /**
     * 将 service 设为前台服务，使用随机的通知 id
     *
     * @param service service
     * @param notify  前台通知
     */
    public static void startForegroundNotificationImpl(Service service, Notification notify) {
        // Math.random() returns a value in [0, 1), so the id falls in 10000 to 109999; for
        // example, 0.5 gives 50000 + 10000 = 60000.
        final int notificationId = (int) (Math.random() * 100000) + 10000;
        startForegroundNotificationImpl(service, notificationId, notify);
    }

    /**
     * 将 service 设为前台服务
     *
     * @param service        service
     * @param notificationId notification id
     * @param notify         前台通知
     */
    public static void startForegroundNotificationImpl(Service service, int notificationId, Notification notify) {
        try {
            // API 29 declares only the media projection type, API 30 and up add camera and
            // microphone, and lower levels use the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // android 10.0 前台服务类型：媒体投影
                service.startForeground(notificationId, notify, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                // android 11.0 及以上前台服务类型：媒体投影、相机、麦克风
                service.startForeground(notificationId, notify, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION | ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            } else {
                service.startForeground(notificationId, notify);
            }
        } catch (Exception e) {
            // Only the exception message is logged; the stack trace is dropped.
            L.info(TAG, "startForegroundNotification exception:" + e.getMessage());
        }
    }
}
