/*
 * Debug helpers for the Java heap: one writes an hprof heap dump into the app's external cache
 * directory, the other reports the heap currently in use divided by a chosen unit.
 */
package com.duowan.live.anchor.uploadvideo.util;

import android.os.Debug;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MemUtil {
    public static int KB_UNIT = 1024;
    public static int MB_UNIT = 1024 * 1024;
    private static final String TAG = "MemUtil";

    /** Dump Java Heap */
    public static String dumpJavaHeap(long size) {
        Date now = new Date();
        System.out.println(now);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = dateFormat.format(now);
        // The file name embeds the size argument and a yyyyMMddHHmmss time stamp; the path is
        // returned even if the dump throws and nothing was written.
        String absolutePath = ArkValue.gContext.getExternalCacheDir().getAbsolutePath() + File.separator + "heap_" + size + "_" + date + ".hprof";
        L.info(TAG, "dumpJavaHeap: " + absolutePath);
        try {
            Debug.dumpHprofData(absolutePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return absolutePath;
    }

    /** 获取已经分配了多少Java内存（即占用了的内存大小 */
    public static long getJavaAllocateMemory(int unit) {
        // Used heap is total minus free memory; pass KB_UNIT or MB_UNIT, and a unit of 0 throws
        // ArithmeticException.
        return (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / unit; //占用了多少内存
    }
}
