package com.duowan.monitor.utility;

import android.os.Build;

import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import java.util.UUID;

/**
 * Helpers of the monitor's reporting: the request packet that carries a report, its size, a fresh
 * key for a cached record, and the device facts that reports carry.
 */
public final class MonitorReporter {

    private MonitorReporter() {
    }

    /** A version 3 packet for the servant's function holding req under key. */
    public static UniPacket buildRequest(String servantName, String funcName, String key, JceStruct req) {
        UniPacket packet = new UniPacket();
        packet.useVersion3();
        packet.setServantName(servantName);
        packet.setFuncName(funcName);
        packet.put(key, req);
        return packet;
    }

    /** The size of an encoded body in kilobytes. */
    public static double getBodyKb(byte[] body) {
        return body == null ? 0 : body.length / 1024.0;
    }

    /** A key no other record has. */
    public static String getReportKey() {
        return UUID.randomUUID().toString();
    }

    /** Whether text is a whole number (digits, optionally after a minus sign). */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        int start = text.charAt(0) == '-' ? 1 : 0;
        if (start == text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String osVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String deviceModel() {
        return Build.MODEL;
    }
}
