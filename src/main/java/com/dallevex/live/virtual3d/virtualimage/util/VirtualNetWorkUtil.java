/*
 * Detects two network conditions for diagnostics: whether a VPN tunnel interface is up and whether
 * an HTTP proxy is configured. Both methods are static, keep no state, and return false instead of
 * throwing when the lookup fails.
 */
package com.dallevex.live.virtual3d.virtualimage.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VirtualNetWorkUtil {
    private static final String TAG = "VirtualNetWorkUtil";

    public VirtualNetWorkUtil() {
    }

    @SuppressWarnings("all")
    public static boolean isOpenVpn() {
        // Holds the names of interfaces that are up; only this list is checked at the end.
        List<String> list = new ArrayList();
        try {
            // Collections.list throws on a null enumeration, and the Throwable catch turns that
            // into false, as it does for any SocketException from isUp.
            ArrayList<NetworkInterface> arrayList = Collections.list(NetworkInterface.getNetworkInterfaces());
            if (arrayList != null) {
                int size = arrayList.size();
                StringBuilder sb = new StringBuilder();
                sb.append("isOpenVpn: size=").append(size);
            }
            Iterator<NetworkInterface> networkInterfaceIterator = arrayList.iterator();
            while (networkInterfaceIterator.hasNext()) {

                NetworkInterface nif = networkInterfaceIterator.next();
                if (nif.isUp()) {
                    list.add(nif.getName());
                }
                StringBuilder sb = new StringBuilder();
                sb.append("isOpenVpn: networkInterface.getName()=").append(nif.getName());
            }
        } catch (Throwable ex) {
            VirtualLog.info(TAG, "isOpenVpn: ex=" + ex.getMessage());

            return false;
        }
        // a "tun0" interface that is up means a VPN is active
        return list.contains("tun0");
    }

    @SuppressLint({"NewApi", "ObsoleteSdkInt"})
    public static boolean isWifiProxy(Context context) {
        // On Ice Cream Sandwich and later the proxy comes from JVM system properties; older
        // releases ask the Proxy class, which needs the context.
        boolean IS_ICE_CREAM_SANDWICH = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICE_CREAM_SANDWICH) {
            try {
                proxyAddress = System.getProperty("http.proxyHost");
                String portStr = System.getProperty("http.proxyPort");
                // An absent port becomes -1, the "no proxy" value; a non-numeric port throws and
                // is reported as false.
                proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            if (context != null) {
                proxyAddress = Proxy.getHost(context);
                proxyPort = Proxy.getPort(context);
            } else {
                return false;
            }

        }

        // True only with both a non-empty host and a port other than -1, so a host with port 8080
        // counts but a host with no port does not.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }
}
