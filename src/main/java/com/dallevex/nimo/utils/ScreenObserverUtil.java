/*
 * Reports screen-on, screen-off and user-present events to a single listener by registering a
 * broadcast receiver on the application context. startObserver stores the listener, registers the
 * receiver and then reports the current screen state once, so the listener learns the state
 * without waiting for a broadcast. shutdownObserver unregisters the receiver, and mRegistered
 * keeps it from unregistering one that is not registered.
 */
package com.dallevex.nimo.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.dallevex.nimo.base.NiMoAppApi;

/**
 * 基于监听开关屏的广播实现的
 */
public class ScreenObserverUtil {

    public static final int SCREEN_PRESENT = 1;
    public static final int SCREEN_LOCK = 2;
    public static final int SCREEN_UNLOCK = 3;
    private static final String TAG = "ScreenObserverUtil";
    /**
     * True only after a successful registerReceiver. unregisterReceiver throws for a receiver that
     * is not registered, and this flag avoids that call.
     */
    private boolean mRegistered = false;
    private ScreenBroadcastReceiver mScreenReceiver = new ScreenBroadcastReceiver();
    private ScreenStateListener mScreenStateListener;

    @SuppressLint("NewApi")
    private void getScreenState() {
        PowerManager manager = (PowerManager) NiMoAppApi.application.getSystemService(Context.POWER_SERVICE);
        // A null PowerManager is reported as screen off.
        if (manager != null && manager.isScreenOn()) {
            if (mScreenStateListener != null) {
                mScreenStateListener.onScreenOn();
            }
        } else {
            if (mScreenStateListener != null) {
                mScreenStateListener.onScreenOff();
            }
        }
    }

    private void registerListener() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            NiMoAppApi.application.registerReceiver(mScreenReceiver, filter);
            mRegistered = true;
        } catch (Exception e) {
            LogUtil.e(TAG, "registerListener failed");
            mRegistered = false;
        }
    }

    private void unregisterListener() {
        if (!mRegistered)
            return;

        try {
            NiMoAppApi.application.unregisterReceiver(mScreenReceiver);
            mRegistered = false;
        } catch (Exception e) {
            LogUtil.e(TAG, "unregisterListener failed");
        }
    }

    public void shutdownObserver() {
        unregisterListener();
    }

    public void startObserver(ScreenStateListener listener) {
        // The listener must be in place before registration, since onReceive calls it directly.
        mScreenStateListener = listener;
        registerListener();
        getScreenState();
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            // Only the three actions in the filter arrive here, and each maps to one listener
            // method.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mScreenStateListener.onUserPresent();
            }
        }
    }
}
