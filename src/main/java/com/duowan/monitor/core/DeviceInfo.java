package com.duowan.monitor.core;

import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Memory figures for the memory collector, in MB: the Java heap's limit, its size, its used and free
 * parts, the app's whole footprint (PSS), and the device's memory in use as a ratio of its total
 * (from /proc/meminfo; 0 where that can't be read).
 */
public final class DeviceInfo {

    private static final long MB = 1024 * 1024;
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public long maxHeapSize() {
        return Runtime.getRuntime().maxMemory() / MB;
    }

    public long totalHeapSize() {
        return Runtime.getRuntime().totalMemory() / MB;
    }

    public long freeHeapSize() {
        return Runtime.getRuntime().freeMemory() / MB;
    }

    public long allocatedHeapSize() {
        Runtime rt = Runtime.getRuntime();
        return (rt.totalMemory() - rt.freeMemory()) / MB;
    }

    public long appHeapSize() {
        return Debug.getPss() / 1024;
    }

    public double usageRatio() {
        long total = 0;
        long available = -1;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    total = kb(line);
                } else if (line.startsWith("MemAvailable:")) {
                    available = kb(line);
                }
            }
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
        if (total <= 0 || available < 0) {
            return 0;
        }
        return (total - available) / (double) total;
    }

    private static long kb(String line) {
        return Long.parseLong(line.replaceAll("[^0-9]", ""));
    }
}
