/*
 * Both public methods read the active network through getActiveInfo, so a null context or a
 * missing ConnectivityManager counts as offline in each. getAPNType narrows step by step: not
 * connected, then Wi-Fi, then any other non-mobile transport, and only then the mobile subtype.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The current connection: available or not, and its kind as the request headers encode it.
 */
public class NetworkManager {

    /**
     * The values skip 2 and 3, so they run 0, 1, then 4 to 8.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 4;
    public static final int NETWORK_3G = 5;
    public static final int NETWORK_4G = 6;
    public static final int NETWORK_5G = 7;
    public static final int NETWORK_MOBILE = 8;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * One of the NETWORK_* values: NETWORK_WIFI on Wi-Fi, the generation on a mobile network
     * (NETWORK_MOBILE when it is not known), NETWORK_NONE when offline.
     */
    public static int getAPNType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // A network that is present but not yet connected also gives NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any other transport, such as Ethernet, is reported as NETWORK_MOBILE rather than as
        // none.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // The radio subtype decides the generation: NETWORK_TYPE_HSPA gives NETWORK_3G and
        // NETWORK_TYPE_LTE gives NETWORK_4G. Subtypes not listed here fall to NETWORK_MOBILE.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return NETWORK_MOBILE;
        }
    }

    private static NetworkInfo getActiveInfo(Context context) {
        if (context == null) {
            return null;
        }
        // getActiveNetworkInfo returns null when no network is active, which both public methods
        // treat as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
