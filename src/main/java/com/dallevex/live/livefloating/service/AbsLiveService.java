/*
 * Base for bound services that run in the foreground and act as LifecycleOwners. Subclasses supply
 * the notification title, text and small icon. onBind builds a notification from them through
 * ForceServiceHelper, starts foreground mode and returns a null binder. The lifecycle registry
 * receives only ON_CREATE and ON_DESTROY, and onDestroy removes the foreground notification.
 */
package com.dallevex.live.livefloating.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.duowan.auk.util.L;
import com.dallevex.live.utils.notify.ForceServiceHelper;

public abstract class AbsLiveService extends Service implements LifecycleOwner {

    private static final String TAG = "AbsLiveService";

    /**
     * Observers of getLifecycle see only the created and destroyed states, because no start or
     * resume events are dispatched.
     */
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    /**
     * 服务类通知标题
     */
    public abstract String getContentTitle();

    /**
     * 服务类通知内容
     */
    public abstract String getContentText();

    /**
     * 服务类的图标
     */
    @DrawableRes
    public abstract int getSmallIconRes();

    private void startForegroundNotificationImpl() {

        NotificationCompat.Builder builder = ForceServiceHelper.getNotificationCompat(getApplicationContext(), getContentTitle(), getContentText(), getSmallIconRes());
        Notification notification = builder.build();
        ForceServiceHelper.startForegroundNotificationImpl(this, notification);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        L.info(TAG, "onBind, intent=%s", intent != null ? intent.toString() : "null");
        // Foreground mode starts when the service is bound, not in onCreate.
        startForegroundNotificationImpl();
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        L.info(TAG, "onConfigurationChanged, newConfig=%s", newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        L.info(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        // Observers are notified before super.onDestroy runs.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();

        L.info(TAG, "onDestroy");
        // stopForeground(true) also removes the notification. Any exception it throws is logged,
        // so teardown still completes.
        try {
            // 移除前台通知
            stopForeground(true);
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

}
