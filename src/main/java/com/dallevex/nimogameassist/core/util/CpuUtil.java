package com.dallevex.nimogameassist.core.util;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * CPU figures for the monitor reports: the share of CPU the app process used and the name of the
 * device's chip.
 */
public final class CpuUtil {

    private static long sLastCpuMs = -1;
    private static long sLastWallMs = -1;

    private CpuUtil() {
    }

    /**
     * Starts a new measuring window, so the next innerGetProcessCpuRate covers the time from now.
     */
    public static synchronized void init() {
        sLastCpuMs = Process.getElapsedCpuTime();
        sLastWallMs = SystemClock.elapsedRealtime();
    }

    /**
     * The process CPU use since the previous call (or init) in percent of all cores together,
     * 0..100. Without an earlier call the window starts at process start. 0 when no time passed.
     */
    public static synchronized float innerGetProcessCpuRate() {
        long cpuMs = Process.getElapsedCpuTime();
        long wallMs = SystemClock.elapsedRealtime();
        long cpuDelta;
        long wallDelta;
        if (sLastWallMs < 0) {
            cpuDelta = cpuMs;
            wallDelta = wallMs - Process.getStartElapsedRealtime();
        } else {
            cpuDelta = cpuMs - sLastCpuMs;
            wallDelta = wallMs - sLastWallMs;
        }
        sLastCpuMs = cpuMs;
        sLastWallMs = wallMs;
        if (wallDelta <= 0 || cpuDelta < 0) {
            return 0f;
        }
        int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
        float rate = cpuDelta * 100f / (wallDelta * cores);
        return Math.min(100f, rate);
    }

    /**
     * The chip name: the "Hardware" line of /proc/cpuinfo, else its "model name" line, else
     * Build.HARDWARE. Never null.
     */
    public static String getCpuName() {
        String hardware = null;
        String model = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (hardware == null && "Hardware".equalsIgnoreCase(key)) {
                    hardware = value;
                } else if (model == null && "model name".equalsIgnoreCase(key)) {
                    model = value;
                }
            }
        } catch (IOException ignored) {
            // Falls back to Build.HARDWARE below.
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (!TextUtils.isEmpty(hardware)) {
            return hardware;
        }
        if (!TextUtils.isEmpty(model)) {
            return model;
        }
        return Build.HARDWARE == null ? "" : Build.HARDWARE;
    }
}
