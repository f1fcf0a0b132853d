/*
 * Sorts the device's active connection into one of four int codes and reads the SIM operator code
 * as a number. A null context, a missing ConnectivityManager, no active network or an active
 * network that is not connected all give NETWORK_NONE. getImsi parses
 * TelephonyManager.getSimOperator and turns any exception, including a null context or a
 * non-numeric string, into 0.
 */
package com.dallevex.sdk.live.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The network type and operator the media engine reports with.
 */
public class NetworkUtils {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_ETHERNET = 3;

    public static int getMyNetworkType(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_ETHERNET;
            // Any other connected type, such as mobile, Bluetooth or VPN, counts as
            // NETWORK_MOBILE.
            default:
                return NETWORK_MOBILE;
        }
    }

    /**
     * The operator code (MCC+MNC) as a number, 0 when unknown.
     */
    public static long getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            // Leading zeros are lost in the number, so a string like "01234" gives 1234.
            return op == null || op.isEmpty() ? 0 : Long.parseLong(op);
        } catch (Exception e) {
            return 0;
        }
    }
}
