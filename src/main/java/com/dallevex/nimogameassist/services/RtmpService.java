package com.dallevex.nimogameassist.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dallevex.nimogameassist.R;

import capture.ScreenCaptureService;

/**
 * The capture service of the anchor's stream push (game screen, PC projection, camera room),
 * bound by the capture helpers. While bound it runs in the foreground with an "is live"
 * notification, which Android requires for screen capture; tapping it brings the app back.
 */
public class RtmpService extends ScreenCaptureService {

    private static final int NOTIFY_ID = 0x52544d50;

    @Override
    protected void startForeground2() {
        String channelId = getPackageName() + ".rtmp";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                // Creating a channel that already exists changes nothing.
                manager.createNotificationChannel(new NotificationChannel(channelId,
                        getString(R.string.br_app_name), NotificationManager.IMPORTANCE_LOW));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getApplicationInfo().icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.br_ic_launcher))
                .setContentTitle(getString(R.string.br_app_name))
                .setContentText(getString(R.string.br_rmtp_Liveing))
                .setTicker(getString(R.string.br_app_name))
                .setWhen(System.currentTimeMillis())
                .setOngoing(true);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, flags));
        }
        Notification notification = builder.build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFY_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFY_ID, notification);
        }
    }
}
