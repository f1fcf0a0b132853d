/*
 * Keeps one static connectivity receiver and a static listener list. registerNetworkStateReceiver
 * installs the receiver on the application context, each CONNECTIVITY_ACTION broadcast asks
 * NetworkManager.getAPNType for the current type, and every listener then hears onNetDisConnect
 * when that type is NETWORK_NONE or onNetConnected with the type otherwise. Listener add and
 * remove do not depend on the receiver being registered, so listeners can be added before it and
 * remain after it is unregistered.
 */
package com.dallevex.nimo.commons.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.NetworkManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One connectivity receiver for the whole process. Screens add their NetChangeListener while
 * resumed; each change of connectivity is told to every listener, with the NetworkManager type of
 * the new connection.
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static final String TAG = "NetStateReceiver";

    /**
     * Copy-on-write, so the dispatch loop walks a snapshot and a listener may add or remove
     * listeners while being notified.
     */
    private static final List<NetChangeListener> OBSERVERS = new CopyOnWriteArrayList<>();
    /**
     * Non-null only while registered; read and written only inside the synchronized register and
     * unregister methods.
     */
    private static NetStateReceiver sReceiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // Queried once per broadcast and shared by every listener.
        int type = NetworkManager.getAPNType(context);
        LogUtil.i(TAG, "network changed, type=%d", type);
        for (NetChangeListener observer : OBSERVERS) {
            if (type == NetworkManager.NETWORK_NONE) {
                observer.onNetDisConnect();
            } else {
                observer.onNetConnected(type);
            }
        }
    }

    public static void registerObserver(NetChangeListener observer) {
        // Duplicates are ignored, so a listener is told once per change even if registered twice.
        if (observer != null && !OBSERVERS.contains(observer)) {
            OBSERVERS.add(observer);
        }
    }

    public static void removeRegisterObserver(NetChangeListener observer) {
        if (observer != null) {
            OBSERVERS.remove(observer);
        }
    }

    /**
     * Registers the receiver once, on the application context; later calls do nothing.
     */
    public static synchronized void registerNetworkStateReceiver(Context context) {
        if (context == null || sReceiver != null) {
            return;
        }
        sReceiver = new NetStateReceiver();
        context.getApplicationContext().registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void unRegisterNetworkStateReceiver(Context context) {
        if (context == null || sReceiver == null) {
            return;
        }
        try {
            context.getApplicationContext().unregisterReceiver(sReceiver);
        } catch (IllegalArgumentException e) {
            LogUtil.w(TAG, "receiver was not registered");
        }
        sReceiver = null;
    }
}
