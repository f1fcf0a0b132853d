package com.duowan.networkmars.wup;

import android.content.pm.PackageManager;

import com.duowan.auk.ArkValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app version and client UA that WUP requests and reports carry, and the hex and time text
 * that decode-error reports use.
 */
public final class WupHelper {

    public static OnCallback mCallback;

    private static volatile String sAppVersion;

    public interface OnCallback {
        /**
         * A fuller exception for a response of sFuncName that failed to parse, or null to keep e.
         */
        Exception onParseJceError(Exception e, String sFuncName, byte[] data);
    }

    private WupHelper() {
    }

    public static void setAppVersion(String appVersion) {
        sAppVersion = appVersion;
    }

    /**
     * The version set with setAppVersion, else the installed package's version name ("" if none).
     */
    public static String getAppVersion() {
        String version = sAppVersion;
        if (version == null || version.isEmpty()) {
            version = "";
            if (ArkValue.gContext != null) {
                try {
                    String name = ArkValue.gContext.getPackageManager()
                            .getPackageInfo(ArkValue.gContext.getPackageName(), 0).versionName;
                    version = name == null ? "" : name;
                } catch (PackageManager.NameNotFoundException e) {
                    version = "";
                }
            }
        }
        return version;
    }

    /**
     * "adr&<app version>&<channel>".
     */
    public static String getClientUa() {
        return "adr&" + getAppVersion() + "&" + ArkValue.channelName();
    }

    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis));
    }
}
