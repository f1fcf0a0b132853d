/*
 * Detects the device's GL vendor, renderer and version and a coarse performance level, once per
 * process through one shared instance. query starts a background thread that, holding the instance
 * lock, runs queryInner at most once and then marks the result as queried. queryInner makes a
 * throwaway 1x1 offscreen EGL surface current so the GL string queries have a context, then ranks
 * the device with estimateLevel from totalMemoryMb and the processor count. Readers see the
 * volatile fields, which keep their defaults until the query finishes.
 */
package com.dallevex.svkit.edit;

import android.opengl.GLES20;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.egl.EglCore2;
import com.dallevex.svkit.egl.OffscreenSurface;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 设备档次与 GL 信息。level：0 未知（查询失败），1 低端，2 中端，3 高端；
 * 由内存大小与 CPU 核数估计。
 */
@Keep
public class SvDeviceMgr {
    public static final String TAG = "SvDeviceMgr";
    public static final int LEVEL_UNKNOWN = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MIDDLE = 2;
    public static final int LEVEL_HIGH = 3;

    /**
     * Double-checked locking: volatile makes the fully built instance visible to threads that skip
     * the lock.
     */
    private static volatile SvDeviceMgr sInstance;

    public volatile int level = LEVEL_UNKNOWN;
    public volatile String vendor;
    public volatile String renderer;
    public volatile String version;
    public volatile boolean queried;

    public static SvDeviceMgr getInstance() {
        if (sInstance == null) {
            synchronized (SvDeviceMgr.class) {
                if (sInstance == null) {
                    sInstance = new SvDeviceMgr();
                }
            }
        }
        return sInstance;
    }

    public int getLevel() {
        return level;
    }

    public String getVendor() {
        return vendor;
    }

    public String getRenderer() {
        return renderer;
    }

    public String getVersion() {
        return version;
    }

    /**
     * 在后台线程读取 GL 信息并估计档次，完成后在该线程执行 callback；已查询过时直接执行
     */
    public void query(Runnable callback) {
        // Already queried: the callback runs at once on the caller's thread, not on a background
        // one.
        if (queried) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        new Thread(() -> {
            // The lock makes concurrent query calls run queryInner only once; queried turns true
            // even when queryInner caught a failure, so a failed query is not retried.
            synchronized (SvDeviceMgr.this) {
                if (!queried) {
                    queryInner();
                    queried = true;
                }
            }
            if (callback != null) {
                callback.run();
            }
        }, TAG).start();
    }

    public void queryInner() {
        EglCore2 eglCore = null;
        OffscreenSurface surface = null;
        try {
            eglCore = new EglCore2(null, 0);
            surface = new OffscreenSurface(eglCore, 1, 1);
            // glGetString needs a current context, and the 1x1 surface exists only to provide one.
            surface.makeCurrent();
            vendor = GLES20.glGetString(GLES20.GL_VENDOR);
            renderer = GLES20.glGetString(GLES20.GL_RENDERER);
            version = GLES20.glGetString(GLES20.GL_VERSION);
            level = estimateLevel(totalMemoryMb(), Runtime.getRuntime().availableProcessors());
        } catch (RuntimeException e) {
            ALog.e(TAG, e);
            // Any of vendor, renderer or version read before the failure keep their values.
            level = LEVEL_UNKNOWN;
        } finally {
            // Released in reverse order of creation, also after a failure.
            if (surface != null) {
                surface.release();
            }
            if (eglCore != null) {
                eglCore.release();
            }
        }
    }

    public static int estimateLevel(long memoryMb, int cpuCores) {
        if (memoryMb <= 0) {
            return LEVEL_UNKNOWN;
        }
        // Thresholds at work: 4096 MB with 8 cores is MIDDLE (under 6144 MB), 8192 MB with 6 cores
        // is MIDDLE (under 8 cores), and 2048 MB is LOW whatever the cores.
        if (memoryMb < 3 * 1024 || cpuCores < 4) {
            return LEVEL_LOW;
        }
        if (memoryMb < 6 * 1024 || cpuCores < 8) {
            return LEVEL_MIDDLE;
        }
        return LEVEL_HIGH;
    }

    /**
     * @return /proc/meminfo 的 MemTotal（MB），读不到时为 0
     */
    public static long totalMemoryMb() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // Keeps only the digits of a line like "MemTotal: 3891234 kB", then kB / 1024
                    // floors to 3800 MB; a line with no digits makes parseLong throw, and the
                    // method returns 0.
                    String kb = line.replaceAll("[^0-9]", "");
                    return Long.parseLong(kb) / 1024;
                }
            }
        } catch (IOException | NumberFormatException e) {
            ALog.e(TAG, e);
        }
        return 0;
    }
}
