/*
 * Started service that can put itself in the foreground with an ongoing notification, and logs
 * unbind, rebind and destroy. A subclass calls startForegroundNotification, usually from
 * onStartCommand. That method picks a channel-based notification on Android O and later and the
 * older builder before that. Both paths use the same notification id, so a repeated call replaces
 * the notification rather than adding a second one. onDestroy takes the service out of the
 * foreground and removes the notification before the base teardown.
 */
package com.dallevex.nimogameassist.agora.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.dallevex.nimogameassist.agora.R;
import com.dallevex.nimogameassist.common.log.LogManager;

public class BaseService extends Service {

    public static final int NOTIFY_ID = 0x186a1;
    private String LOG_TAG = "ShowService";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives bindService callers no binder, so the service only works when
        // started.
        return null;
    }

    protected void startForegroundNotification() {
        // Notification channels exist only from API 26, and there a notification without a channel
        // is not shown, so the two paths cannot be merged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundWithAndroidO();
        } else {
            showNotification();
        }
    }

    public void onCreate() {
        super.onCreate();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundWithAndroidO() {
        // The package name is the channel id, so the app has one channel for this notification,
        // and every call reuses it.
        String channelId = getPackageName();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(channelId, "NimoBroadcaster ShowService", NotificationManager.IMPORTANCE_NONE);

        // This runs on every call, but creating a channel whose id already exists does not make a
        // duplicate.
        manager.createNotificationChannel(notificationChannel);
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.br_app_name))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.br_ic_launcher))
                .setContentText(getString(R.string.br_rmtp_Liveing))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(getString(R.string.br_app_name))
                .build();
        startForeground(NOTIFY_ID, notification);
    }

    private void showNotification() {
        // The builder with no channel id is used only below API 26, where channels do not exist.
        Notification notification = new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.br_app_name))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.br_ic_launcher))
                .setContentText(getString(R.string.br_rmtp_Liveing))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(getString(R.string.br_app_name))
                .build();
        startForeground(NOTIFY_ID, notification);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogManager.i(
                10,
                LOG_TAG,
                "unbind.");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        LogManager.i(
                10,
                LOG_TAG,
                "rebind.");
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        LogManager.i(
                10,
                LOG_TAG,
                "onDestroy..");
        // Passing true also removes the notification, so it does not stay in the shade after the
        // service is gone.
        stopForeground(true);
        super.onDestroy();
    }

}
