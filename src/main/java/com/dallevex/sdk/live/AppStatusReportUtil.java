package com.dallevex.sdk.live;

import android.os.Process;
import android.os.SystemClock;

/**
 * The app's own CPU use, as the media monitor reports it.
 */
public class AppStatusReportUtil {

    private static long sLastCpuMs = -1;
    private static long sLastWallMs = -1;

    /**
     * The percentage of one CPU the process used since the previous call (since the process
     * started, on the first call).
     */
    public static synchronized long getProcessCpuRate() {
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
        return wallDelta <= 0 ? 0 : cpuDelta * 100 / wallDelta;
    }
}
