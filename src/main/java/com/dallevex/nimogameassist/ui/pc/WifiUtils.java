package com.dallevex.nimogameassist.ui.pc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.core.App;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class WifiUtils {

    private static final String TAG = "WifiUtils";

    public static String getWifiIp(Context context){
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if(wifiManager != null) {
                WifiInfo info = wifiManager.getConnectionInfo();

                if (info != null) {
                    return intToIp(info.getIpAddress());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "0.0.0.0";
    }

    public static String getWifiName(Context context) {
        String ssid = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if(wifiManager != null) {
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null) {
                    ssid = info.getSSID();
                }
            }
            // This is a substring check, so an SSID containing "unknown" anywhere triggers the
            // fallback. The fallback value replaces the SSID only when it is non-null, and it is
            // read through the global App context rather than the passed one.
            if (ssid != null && ssid.contains("unknown")){
                ConnectivityManager connectivityManager = ((ConnectivityManager) App.get().getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE));
                if(connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.getExtraInfo() != null) {
                        ssid = networkInfo.getExtraInfo();
                    }
                }
            }
            // Quotes are stripped, so a reported "\"HomeNet\"" becomes HomeNet, and an empty
            // result is reported as "unknown".
            ssid = ssid.replace("\"", "");
            if (TextUtils.isEmpty(ssid)) {
                return "unknown";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssid;
    }

    /**
     * The low byte is the first octet, so 0x0100A8C0 gives 192.168.0.1. Shifts bind tighter than
     * &, so each term is (paramInt >> n) & 0xFF, and the mask drops the sign bits that >> 24
     * carries in on negative values.
     */
    public static String intToIp(int paramInt) {
        return (paramInt & 0xFF) + "." + (0xFF & paramInt >> 8) + "." + (0xFF & paramInt >> 16) + "."
                + (0xFF & paramInt >> 24);
    }

    public static boolean pingSocket(String ip, int port) {
        Socket socket = null;
        boolean ping = false;
        try {
            KLog.info(TAG, "pingSocket ip:" + ip + ",port:" + port);
            socket = new Socket();
            // The connect call blocks the calling thread for up to 5000 ms. Any failure, including
            // a timeout, an unresolved host or a refused connection, lands in the catch and yields
            // false.
            socket.connect(new InetSocketAddress(ip, port), 5000);//定义连接超时，若超时表示不可达到
            ping = socket.isConnected();
            KLog.info(TAG, "pingSocket connect:" + ping);
        } catch (Exception e) {
            KLog.info(TAG, "pingSocket e:" + e.getMessage());
            ping = false;
        } finally {
            // The socket is closed on every path, so true only means the port accepted a
            // connection; the connection is not kept open.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        KLog.info(TAG, "pingSocket ping:" + ping);
        return ping;
    }
}
