/*
 * Runs as a foreground service, with a notification built to suit the device's API level. From
 * onCreate until onDestroy it keeps a Handler task rescheduling itself every five seconds. On
 * start, API levels up to R also launch LastingInnerService, which goes foreground under the same
 * notification id 1000 and then stops itself. The shared static helper takes a
 * notification-channel path from Oreo onward and a builder with no channel below it, and any
 * exception while starting is logged rather than thrown.
 */
package com.dallevex.nimogameassist.agora.services.keepalive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.dallevex.nimogameassist.agora.R;

import app.log2.Logger2;

/**
 * 维持服务活着的service
 */


public class KeepAliveService extends Service {

    /**
     * A Handler built with no Looper binds to the constructing thread, which is the main thread
     * for a service the system creates.
     */
    final Handler handler = new Handler();

    final Runnable keepAliveTask = new Runnable() {
        @Override
        public void run() {

            // Reposting itself keeps the loop running every 5000 ms until onDestroy removes it.
            handler.postDelayed(this, 1000 * 5);
        }
    };


    public static class LastingInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Uses the same helper as the outer service, so both go foreground with notification
            // id 1000.
            startForegroundNotification(this);
            // Stopping right after going foreground means this service lasts for a single start
            // command.
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler.postDelayed(keepAliveTask, 1000 * 5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the self-reposting task would keep running and keep a reference to the
        // destroyed service.
        handler.removeCallbacks(keepAliveTask);
    }


    private static void startForegroundNotification(Service service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startOreoForeground(service);
        } else {
            startLegacyForeground(service);
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The inner service is started only up to API level R; on later levels only this
            // service goes foreground.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                startService(new Intent(this, LastingInnerService.class));
            }
            startForegroundNotification(this);
        } catch (Exception e) {
            // The exception is logged and swallowed, so the superclass's start mode is still
            // returned.
            Logger2.D("KeepAliveService",e.toString());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void startOreoForeground(Service service) {
        // The package name is used as the channel id, so every start through this helper uses one
        // channel.
        String channelId = service.getPackageName();
        NotificationManager manager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId, "NimoBroadcaster ShowService", NotificationManager.IMPORTANCE_DEFAULT);
        // On Android, creating a channel whose id already exists does not add a second one, so
        // repeated starts can call this each time.
        manager.createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, channelId);
        Notification notification = builder.setContentTitle(service.getString(R.string.br_app_name))
                .setSmallIcon(IconCompat.createWithResource(service.getResources(), service.getPackageName(), R.mipmap.br_agora_ic_launcher)).setContentText(service.getString(R.string.br_rmtp_Liveing))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(service.getString(R.string.br_app_name)).build();
        // Id 1000 is also used by the legacy path, so a later start updates the same notification.
        service.startForeground(1000, notification);
    }

    private static void startLegacyForeground(Service service) {
        // This builder takes no channel id, matching the levels below Oreo where channels do not
        // exist; it sets a decoded bitmap as the large icon instead of a resource small icon.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
        Notification notification = builder.setContentTitle(service.getString(R.string.br_app_name))
                .setLargeIcon(BitmapFactory.decodeResource(service.getResources(), R.mipmap.br_agora_ic_launcher))
                .setContentText(service.getString(R.string.br_rmtp_Liveing))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(service.getString(R.string.br_app_name)).build();
        service.startForeground(1000, notification);
    }
}
