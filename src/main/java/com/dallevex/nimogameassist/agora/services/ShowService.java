/*
 * Foreground service that, on each start command, starts CancelNotificationService and then
 * promotes itself through the base class's notification. From onCreate until onDestroy, a Handler
 * logs a heartbeat every 5 seconds.
 */
package com.dallevex.nimogameassist.agora.services;

import android.content.Intent;
import android.os.Handler;

import com.dallevex.nimogameassist.common.log.LogManager;

public class ShowService extends BaseService {
    /**
     * Created while the service instance is built, so it posts to the looper of the thread that
     * creates the service.
     */
    final Handler handler = new Handler();
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            LogManager.i(10, TAG, "service alive.....");
            // Re-posting itself turns a single delayed post into a loop repeating every 5000 ms
            // until removeCallbacks cancels it.
            handler.postDelayed(this, 5000);
        }

    };
    private static final String TAG = "ShowService";


    public int onStartCommand(Intent intent, int flags, int startId) {
        CancelNotificationService.startService(this);
        startForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler.postDelayed(runnable, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the queued runnable would keep the destroyed service referenced and keep
        // logging every 5 seconds.
        this.handler.removeCallbacks(this.runnable);
        LogManager.i(10, TAG, "service---over.....");
    }
}
