package com.duowan.monitor.utility;

import android.content.Context;
import android.os.Build;

import com.duowan.jce.wup.UniPacket;
import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

/**
 * Helpers of the monitor's reporting: the request packet that carries a report, its size, a fresh
 * key for a cached record, the device facts that reports carry, the version a batch of details is
 * sent under, and the report of one operation on the metric cache database.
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

    /**
     * Tags each detail with the report format version, as the extra dimension "version" (an
     * earlier version tag is replaced).
     */
    public static void setDetailVersion(Collection<MetricDetail> details, String version) {
        if (details == null) {
            return;
        }
        for (MetricDetail detail : details) {
            if (detail == null) {
                continue;
            }
            if (detail.vExtraDimension == null) {
                detail.vExtraDimension = new ArrayList<Dimension>();
            }
            for (int i = detail.vExtraDimension.size() - 1; i >= 0; i--) {
                if ("version".equals(detail.vExtraDimension.get(i).sName)) {
                    detail.vExtraDimension.remove(i);
                }
            }
            detail.vExtraDimension.add(new Dimension("version", version));
        }
    }

    /**
     * Reports one operation on the metric cache database: whether it succeeded, the error, the
     * operation, the milliseconds it took and the database file, as the detail "monitor.dbaction".
     */
    public static void report(boolean success, String error, String action, long costMs, Context context, String dbPath) {
        MetricDetail detail = MonitorSDK.createMetricDetail("monitor", "dbaction");
        detail.vDimension.add(new Dimension("success", success ? "1" : "0"));
        detail.vDimension.add(new Dimension("action", action == null ? "" : action));
        detail.vDimension.add(new Dimension("error", error == null ? "" : error));
        detail.vDimension.add(new Dimension("dbpath", dbPath == null ? "" : dbPath));
        detail.vFiled.add(new Field("cost", costMs));
        MonitorSDK.request(detail);
    }
}
