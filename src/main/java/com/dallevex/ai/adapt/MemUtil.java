/*
 * Reads memory figures for the current process and the device from ActivityManager, Debug, Runtime
 * and files under /proc. The static helpers keep no state and mostly return 0 or null on a null
 * argument or failure instead of throwing. Units differ by helper: the Runtime and Debug heap
 * helpers divide bytes by UNIT to give kilobytes, while getAppMemory returns bytes. The only
 * instance state is the cached device total that getPssRatio divides by.
 */
package com.dallevex.ai.adapt;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MemUtil {

    /**
     * Divisor that turns the byte counts from Runtime and Debug into kilobytes.
     */
    private static long UNIT = 1024;
    private static final String TAG = "DeviceInfo";

    /**
     * Device RAM in bytes; 0 means not read yet or the last read failed, so a failed read is
     * retried on the next call.
     */
    private long mPhoneTotalMemory = 0;

    public static int getOomScore(int pid) {
        // Builds the path from the pid, e.g. pid 1234 gives /proc/1234/oom_score.
        String path = "/proc/" + pid + "/oom_score";
        return IoUtil.readIntegerFile(path);
    }

    public static int getOomAdj(int pid) {
        String path = "/proc/" + pid + "/oom_adj";
        return IoUtil.readIntegerFile(path);
    }

    public static ActivityManager.MemoryInfo getSysMemoryInfo(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills outInfo in place; the object has no useful values before this call.
        am.getMemoryInfo(outInfo);
        return outInfo;
    }

    public static long getAppMemory(Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only this process's pid is queried, so the result holds at most one entry.
            android.os.Debug.MemoryInfo[] meminfoArray = am.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
            if (meminfoArray != null && meminfoArray.length > 0) {
                // getTotalPss reports kilobytes, so this converts to bytes, e.g. 51200 KB becomes
                // 52428800.
                return meminfoArray[0].getTotalPss() * 1024;
            }
        }
        return 0;
    }

    public static long getJavaAllocateMemory() {
        long totalMemory = Runtime.getRuntime().totalMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        // Used heap is allocated minus free, e.g. 8388608 total and 2097152 free gives 6291456
        // bytes, which is 6144 KB.
        return (totalMemory - freeMemory) / UNIT;

    }

    public static long getJavaMaxMemory() {

        long maxMemory = Runtime.getRuntime().maxMemory();
        return maxMemory / UNIT;
    }

    public static long getJavaFreeMemory() {

        long freeMemory = Runtime.getRuntime().freeMemory();
        return freeMemory / UNIT;
    }

    public static long getJavaTotalMemory() {
        long totalMemory = Runtime.getRuntime().totalMemory();
        return totalMemory / UNIT;
    }

    public static long getNativeHeapAllocatedSize() {
        long memory = Debug.getNativeHeapAllocatedSize();
        return memory / UNIT;
    }

    public static long getNativeHeapFreeSize() {
        long memory = Debug.getNativeHeapFreeSize();
        return memory / UNIT;
    }


    public static long getNativeHeapSize() {
        long memory = Debug.getNativeHeapSize();
        return memory / UNIT;
    }

    /**
     * @see android.os.Debug#getPss()
     */
    public static long getPssFromDebug() {
        // Debug.getPss already reports kilobytes, so dividing by UNIT here yields megabytes,
        // unlike the byte-based helpers above.
        long memory = Debug.getPss();
        return memory / UNIT;
    }

    public static Debug.MemoryInfo getMemoryInfo(Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Returns the single entry for this pid, or null for a null context or an empty
            // result.
            Debug.MemoryInfo[] mem = am.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
            if (mem != null && mem.length > 0) {
                return mem[0];
            }
        }
        return null;
    }

    public static Debug.MemoryInfo getMemInfo(Debug.MemoryInfo memInfo) {
        // Fills the caller's object in place and returns that same instance, so no new object is
        // made.
        Debug.getMemoryInfo(memInfo);
        return memInfo;
    }

    public static int getPssTotal(Debug.MemoryInfo memInfo) {
        if (memInfo == null) {
            return 0;
        } else {
            return memInfo.getTotalPss();
        }
    }

    public static int getPrivateDirty(Debug.MemoryInfo memInfo) {
        if (memInfo == null) {
            return 0;
        } else {
            return memInfo.getTotalPrivateDirty();
        }
    }

    public static int getPssNativeHeap(Debug.MemoryInfo memInfo) {
        if (memInfo == null) {
            return 0;
        }
        int result = 0;
        // getMemoryStat exists only from API 23, so on older devices the result stays 0. A missing
        // key gives null or a non-numeric string; either way parseInt throws, and the exception is
        // logged and 0 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = Integer.parseInt(memInfo.getMemoryStat("summary.native-heap"));
            } catch (Exception e) {
                Log.e(TAG, "getPssNativeHeap exception:" + e);
            }
        }

        return result;
    }


    public static int getPssJavaHeap(Debug.MemoryInfo memInfo) {
        if (memInfo == null) {
            return 0;
        }
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = Integer.parseInt(memInfo.getMemoryStat("summary.java-heap"));
            } catch (Exception e) {
                Log.e(TAG, "getPssJavaHeap exception:" + e);
            }
        }

        return result;
    }

    public static int getPssCode(Debug.MemoryInfo memInfo) {
        if (memInfo == null) {
            return 0;
        }
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = Integer.parseInt(memInfo.getMemoryStat("summary.code"));
            } catch (Exception e) {
                Log.e(TAG, "getPssCode exception:" + e);
            }
        }

        return result;
    }

    public static int getPssGraphic(Debug.MemoryInfo memInfo) {
        if (memInfo == null) {
            return 0;
        }
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = Integer.parseInt(memInfo.getMemoryStat("summary.graphics"));
            } catch (Exception e) {
                Log.e(TAG, "getPssGraphic exception:" + e);
            }
        }

        return result;
    }

    public static ProcessStatus getProcessMemoryUsage() {
        // Only threadsCount is filled; every other field of the returned status stays 0.
        ProcessStatus status = new ProcessStatus();
        // /proc/[pid]/status 可以查看内核数据
        // 开始解析 /proc/self/status 文件
        RandomAccessFile statusMapFile = null;
        try {
            statusMapFile = new RandomAccessFile("/proc/self/status", "r");
            String line;
            while ((line = statusMapFile.readLine()) != null) {
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                if (line.startsWith("Threads:")) {
                    // A line such as "Threads:\t42" splits on whitespace into "Threads:" and "42",
                    // giving 42.
                    String[] splits = line.split("\\s+");
                    if (splits.length > 1) {
                        status.threadsCount = Integer.parseInt(splits[1]);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not reading failed, so the file is closed on every path after it
            // opens.
            IoUtil.closeQuietly(statusMapFile);
        }
        return status;
    }


    /**
     * Plain holder whose field comments give each value's meaning; nothing here fills the size
     * fields.
     */
    public static class ProcessStatus {
        // 当前进程最大可用虚拟内存空间
        public long vssKbSize;
        // 实际物理内存使用空间，包括进程和部分和其他进程共享的内存
        public long rssKbSize;
        // 实际物理内存使用空间，根据共享内存大小占比分配给进程的内存使用总和
        public long pssKbSize;
        // Total Java Heap
        public long javaHeapByteSize;
        public long totalByteSize;
        // 线程数量
        public int threadsCount;
    }

    /**
     * Reads the device total lazily, once it succeeds: the first line of /proc/meminfo, e.g.
     * "MemTotal: 3809036 kB", has the number at index 1, and 3809036 * 1024 gives 3900452864
     * bytes.
     */
    private long collectPhoneTotalMemory() {
        if (mPhoneTotalMemory > 0) {
            return mPhoneTotalMemory;
        }

        FileReader fileReader = null;
        BufferedReader bufferedReader = null;

        try {
            fileReader = new FileReader("/proc/meminfo");
            bufferedReader = new BufferedReader(fileReader, 8192);
            String memInfo = bufferedReader.readLine();
            String[] arrayOfString = memInfo.split("\\s+");
            // Any failure here, such as a null first line or a missing token, is caught below, and
            // mPhoneTotalMemory keeps its old value.
            mPhoneTotalMemory = Long.valueOf(arrayOfString[1]) * 1024;
        } catch (Exception e) {
            Log.e(TAG, "collectPhoneTotalMemory", e);
        } finally {
            // The two readers are closed separately, and each close error is logged on its own, so
            // a failure closing one does not skip the other.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Log.e(TAG, "collectPhoneTotalMemory close localBufferedReader error", e);
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    Log.e(TAG, "collectPhoneTotalMemory close localFileReader error", e);
                }
            }
        }

        return mPhoneTotalMemory;
    }

    public double getPssRatio(Context context) {
        long totalMem = collectPhoneTotalMemory();
        if (totalMem > 0) {
            // Divides app PSS bytes by device bytes, e.g. 52428800 / 3900452864 is about 0.0134.
            // The guard above returns 0.0 when the total is unknown, avoiding a division by zero.
            return ((double) getAppMemory(context)) * 1.0 / totalMem;
        }
        return 0.0;
    }
}
