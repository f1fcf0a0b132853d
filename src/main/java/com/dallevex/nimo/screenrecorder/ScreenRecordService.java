/*
 * Runs recording from Android 10 on, inside a foreground service started by
 * ScreenRecordManager.onActivityResult with the consent Intent as an extra. onStartCommand first
 * enters the foreground with a notification, then has the manager singleton create the projection,
 * register this service's listener and start recording. When recording ends or fails, the listener
 * drops the foreground notification and unregisters itself. NotificationBuilder creates the
 * notification channel on first use and builds the notification that is shown.
 */
package com.dallevex.nimo.screenrecorder;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import java.io.File;

/**
 * 录屏Service，请求录屏后在前台Service中开启录制。
 *
 */
public class ScreenRecordService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenRecordManager.getInstance().unregisterListener(mRecordListener);
        // Also drops the notification and leaves foreground if the service is destroyed while
        // recording.
        stopForeground(true);
    }

    private void startForeground() {
        startForeground(NotificationBuilder.NOTIFICATION_ID, new NotificationBuilder(this).buildNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra(ScreenRecordManager.ACTIVITY_RESULT_INTENT)) {
                // Foreground is entered before the projection is created, because from Android 10
                // the platform allows media projection only alongside a foreground service.
                startForeground();
                Intent data = intent.getParcelableExtra(ScreenRecordManager.ACTIVITY_RESULT_INTENT);
                ScreenRecordManager.getInstance().initMediaProjection(Activity.RESULT_OK, data);
                // Registered before startRecord so the listener receives the end or error of this
                // recording.
                ScreenRecordManager.getInstance().registerListener(mRecordListener);
                ScreenRecordManager.getInstance().startRecord();
            }
        }
        // A start without the consent extra, or with a null Intent, does nothing beyond returning
        // the default value.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 录制结束后，需要取消前台Service。
     */
    private ScreenRecordManager.ScreenRecordListener mRecordListener = new ScreenRecordManager.ScreenRecordListener() {

        @Override
        public void onEnd(File videoFile) {
            // Undoes what onStartCommand set up; the service itself is not stopped here.
            stopForeground(true);
            ScreenRecordManager.getInstance().unregisterListener(mRecordListener);
        }

        @Override
        public void onError(Throwable error) {
            stopForeground(true);
            ScreenRecordManager.getInstance().unregisterListener(mRecordListener);
        }

        // The service does not use progress or start events.
        @Override
        public void onRecording(long time) {

        }

        @Override
        public void onStart() {

        }
    };

    public static class NotificationBuilder {

        public static final String NOTIFICATION_CHANNEL_ID = "NotificationBuilder";
        /**
         * Passed to startForeground, so this notification is the one shown and later removed by
         * stopForeground.
         */
        public static final int NOTIFICATION_ID = 54880;

        private final Context mContext;
        private final NotificationManager mNotificationManager;

        public NotificationBuilder(Context context) {
            mContext = context;
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        private void createNowPlayingChannel() {
            NotificationChannel notificationChannel = new
                    NotificationChannel(NOTIFICATION_CHANNEL_ID, "ScreenRecord",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("ScreenRecord");
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        private boolean nowPlayingChannelExists() {
            return mNotificationManager
                    .getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null;
        }

        private boolean shouldCreateNowPlayingChannel() {
            // Channels exist only from Android 8, and the existence check stops the channel being
            // created again on every build.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists();
        }

        public Notification buildNotification() {
            if (shouldCreateNowPlayingChannel()) {
                createNowPlayingChannel();
            }

            // Below Android 8, NotificationCompat ignores the channel id.
            return new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(Utils.getAppName(mContext))
                    .setContentText("screen recording......")
                    .setSmallIcon(Utils.getAppIcon(mContext))
                    .build();
        }
    }

}
