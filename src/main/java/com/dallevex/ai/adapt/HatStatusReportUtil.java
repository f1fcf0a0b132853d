/*
 * Samples process memory, system memory and process CPU usage in the background and publishes the
 * latest figures through static getters. run() reads the clock-tick rate, counts CPU directories
 * and records total system memory, then loops every 200 ms. On each pass it hands one millisecond
 * tick to the memory and CPU samplers, and each sampler acts only once its own next-due stamp has
 * passed. The schedule and the previous CPU sample live in instance fields, while the results are
 * static, so every caller in the process reads the same values. setAppContext must be called
 * before run(), because memory sampling reads the context.
 */
package com.dallevex.ai.adapt;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import com.dallevex.ai.adapt.utils.HYDetectCommonNative;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicLong;

public class HatStatusReportUtil implements Runnable {
    private static final String TAG = "HatStatusReportUtil";

    /**
     * Milliseconds slept between loop passes; the sampling intervals below are also in
     * milliseconds, and the print intervals count samples.
     */
    private static final int runInterval = 200;
    private static int cpuCore = 0;
    private static long jiffyHz = 100;
    /**
     * With a 200 ms pass, a 4000 ms interval means a CPU sample on about every 20th pass.
     */
    private static int getCpuInterval = 4000 * 1;
    private static int printCpuInterval = 1 * 3;
    private static int getSystemMemInterval = 6000 * 1;
    private static int getProcessMemInterval = 6000 * 1;
    private static int printMemInterval = 2;

    private static final MemInfo processMemInfo = new MemInfo();
    private static Context mAppContext = null;
    private static long systemUsedMemory = 0;        //单位MB
    private static long systemTotalMemory = 0;        //单位MB
    private static long systemThresholdMemory = 0;    //单位MB
    private static boolean systemLowMemory = false;

    private static AtomicLong cpuRate = new AtomicLong(0);

    private long nextGetSystemMemStamp = 0;
    private long nextGetProcessMemStamp = 0;
    private int printfSystemMemCnt = printMemInterval;
    private int printfProcessMemCnt = printMemInterval;

    /**
     * Because this is -1 as a long, the wrap checks below subtract only when currentTick is
     * negative, and then they add 1 to the stamp.
     */
    private static final long UINT_MAX = -1;
    private static final int MILLION = 1024 * 1024;

    private long lastCpuTime = 0;
    private long lastCpuStamp = 0;
    private long nextGetCpuStamp = 0;
    private long PrintfCpuCnt = printCpuInterval;
    private boolean mCpuNotRead = false;


    public HatStatusReportUtil() {
    }

    /**
     * Holds the latest per-process memory sample, with sizes in KB as toString labels them; oomAdj
     * reads -20 until the first sample.
     */
    private static class MemInfo {
        int pss = 0;
        int javapss = 0;
        int nativepss = 0;
        int codepss = 0;
        int graphics = 0;
        int priveDirty;

        long javaAllocate = 0;          //Java内存申请值
        long nativeAllocate = 0;        //Native内存申请值

        int oomAdj = -20;               //ADJ值
        int oomScore = 0;               //应用进程的oomScore

        public MemInfo() {
            Reset();
        }

        public void Reset() {
            priveDirty = 0;
            pss = 0;
            javapss = 0;
            nativepss = 0;
            codepss = 0;
            graphics = 0;
            javaAllocate = 0;
            nativeAllocate = 0;
            oomAdj = -20;
            oomScore = 0;
        }

        @Override
        public String toString() {
            return "" + "MemInfo priveDirty:"
                    + priveDirty + "KB" + " pss:" + pss + "KB" +
                    " javapss:" + javapss + "KB" + " nativepss:" + nativepss + "KB" +
                    " codepss:" + codepss + "KB" + " graphics"
                    + graphics + "KB" + " javaAllocate:" + javaAllocate + "KB" +
                    " nativeAllocate:" + nativeAllocate + "KB" + " oomAdj:" + oomAdj +
                    " oomScore:" + oomScore;
        }
    }

    /**
     * Replaced as a whole by setReportAppInfo; getAppId reads appid from whichever object is
     * current.
     */
    private static HYDetectCommonNative.ReportInfo appReportInfo = new HYDetectCommonNative.ReportInfo();

    public static void setAppContext(Context context) {
        mAppContext = context;
    }

    public static int getAppId() {
        return appReportInfo.appid;
    }

    public static void setReportAppInfo(HYDetectCommonNative.ReportInfo appInfo) {
        appReportInfo = appInfo;
    }

    /**
     * Returns "" if reading the build field throws.
     */
    public static String getDeviceModel() {
        try {
            return android.os.Build.MODEL;
        } catch (Throwable e) {
            Log.e(TAG, "getDeviceModel fail: %s", e);
            return "";
        }
    }

    public static String getSystemVersion() {
        try {
            return String.valueOf(android.os.Build.VERSION.SDK_INT);
        } catch (Throwable e) {
            Log.e(TAG, "getSystemVersion fail: %s", e);
            return "";
        }
    }

    /* 获取Cpu个数*/
    private final FileFilter CPU_FILTER = new FileFilter() {

        @Override
        public boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                // Starts at index 3 to skip the "cpu" prefix, so cpu0 and cpu12 pass while cpufreq
                // and cpuidle fail; a bare "cpu" also passes because the loop never runs.
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Falls back to 1 when listFiles returns null (the NullPointerException is caught) or access
     * is denied.
     */
    private int countCPUCores() {
        int cores = 1;
        try {
            cores = new File("/sys/devices/system/cpu/").listFiles(CPU_FILTER).length;
        } catch (SecurityException e) {
        } catch (NullPointerException e) {
        }
        return cores;

    }

    /* 获取总Cpu时间 */
    @Deprecated
    private long getTotalCpuTime() {
        // Only runs before Android O and while reading has not failed; otherwise it returns 0.
        long cpuTime = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !mCpuNotRead) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
                try {
                    String line = reader.readLine();
                    String[] tok = line.split(" ");
                    // The first /proc/stat line begins "cpu" followed by two spaces, so tok[1] is
                    // empty and tok[2..8] sum user, nice, system, idle, iowait, irq and softirq.
                    try {
//            cpu:String	cpuUser:String	cpuNice:String	cpuSystem:String	cpuIdle:String	cpuIOWait:String	cpuIRQ:String	cpuSoftIRQ:String	cpuSteal:String
                        cpuTime = Long.parseLong(tok[2]) + Long.parseLong(tok[3]) + Long.parseLong(tok[4])
                                + Long.parseLong(tok[6]) + Long.parseLong(tok[5])
                                + Long.parseLong(tok[7]) + Long.parseLong(tok[8]);
                    } catch (Exception e) {
                        // A parse failure sets mCpuNotRead, which also turns off getAppCpuTime and
                        // CPU sampling for the life of this instance.
                        mCpuNotRead = true;
                        e.printStackTrace();
                    }

                } catch (IOException ex) {
                    mCpuNotRead = true;
                    ex.printStackTrace();
                }
            } catch (IOException ex) {
                mCpuNotRead = true;
                ex.printStackTrace();
            } catch (OutOfMemoryError ex) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cpuTime;
    }

    // 取得进程的CPU时间
    private long getAppCpuTime() {
        long cpuTime = 0;
        if (mCpuNotRead) return cpuTime;

        int pid = android.os.Process.myPid();
        BufferedReader reader = null;
        try {
            // The process stat line is read once, and the reader is closed again in finally.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/stat")), 1000);
            try {
                String line = reader.readLine();
                reader.close();

                String[] tok = null;
                // A null line from an empty file throws NullPointerException here, which is caught
                // below and yields 0.
                if (!line.isEmpty()) {
                    tok = line.split(" ");
                }
                if (tok != null) {
                    try {
                        // Zero-based tokens 13 to 16 are utime, stime, cutime and cstime in clock
                        // ticks, so the sum counts this process and its waited-for children.
                        cpuTime = Long.parseLong(tok[13]) + Long.parseLong(tok[14]) + Long.parseLong(tok[15]) + Long.parseLong(tok[16]);
                    } catch (Exception e) {
                        // Unlike an I/O error, which just returns 0, a parse error disables CPU
                        // reading permanently.
                        mCpuNotRead = true;
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                if (reader!=null) {
                    reader.close();
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                if (reader!=null){
                    reader.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return cpuTime;
    }


    /**
     * Runs two independent schedules, one for process memory and one for system memory; an
     * interval of 0 or less turns that schedule off.
     */
    private void innerGetMemoryInfo(long currentTick) {
        if (getProcessMemInterval > 0 && currentTick >= nextGetProcessMemStamp) {
            nextGetProcessMemStamp = currentTick + getProcessMemInterval;
            if (nextGetProcessMemStamp >= UINT_MAX && currentTick <= UINT_MAX) {
                nextGetProcessMemStamp = nextGetProcessMemStamp - UINT_MAX;
            }

            boolean printNow = false;
            // With printMemInterval 2 the counter starts at 2, so samples 1, 3, 5 and so on set
            // printNow, while the counter steps 2→1→2→1.
            if (printfProcessMemCnt >= printMemInterval) {
                printNow = true;
                printfProcessMemCnt = 1;
            } else {
                printfProcessMemCnt++;
            }

            // Each field of the shared static processMemInfo is overwritten from the new sample.
            Debug.MemoryInfo memInfo = MemUtil.getMemoryInfo(mAppContext);
            processMemInfo.priveDirty = MemUtil.getPrivateDirty(memInfo);
            processMemInfo.pss = MemUtil.getPssTotal(memInfo);
            processMemInfo.javapss = MemUtil.getPssJavaHeap(memInfo);
            processMemInfo.nativepss = MemUtil.getPssNativeHeap(memInfo);
            processMemInfo.codepss = MemUtil.getPssCode(memInfo);
            processMemInfo.graphics = MemUtil.getPssGraphic(memInfo);
            processMemInfo.javaAllocate = MemUtil.getJavaAllocateMemory();
            processMemInfo.nativeAllocate = MemUtil.getNativeHeapAllocatedSize();

            int pid = android.os.Process.myPid();
            processMemInfo.oomAdj = MemUtil.getOomAdj(pid);
            processMemInfo.oomScore = MemUtil.getOomScore(pid);
            if (printNow) {
                String message = "innerGetMemoryInfo " + processMemInfo;
            }
        }

        if (getSystemMemInterval > 0 && currentTick >= nextGetSystemMemStamp) {
            nextGetSystemMemStamp = currentTick + getSystemMemInterval;

            if (nextGetSystemMemStamp >= UINT_MAX && currentTick <= UINT_MAX) {
                nextGetSystemMemStamp = nextGetSystemMemStamp - UINT_MAX;
            }

            boolean printNow2 = false;
            if (printfSystemMemCnt >= printMemInterval) {
                printNow2 = true;
                printfSystemMemCnt = 1;
            } else {
                printfSystemMemCnt++;
            }

            ActivityManager.MemoryInfo sysMemInfo = MemUtil.getSysMemoryInfo(mAppContext);
            if (sysMemInfo != null) {
                // MILLION is 1048576, so bytes become whole MB; for example, 3221225472 bytes
                // becomes 3072.
                long nAvailMem = (long) (sysMemInfo.availMem / MILLION);
                long nTotalMem = (long) (sysMemInfo.totalMem / MILLION);
                long nThresholdMem = (long) (sysMemInfo.threshold / MILLION);
                // Turns the free-memory threshold into a used-memory level; for example, a total
                // of 3072 and a threshold of 256 give 2816 MB.
                nThresholdMem = nTotalMem - nThresholdMem;
                boolean bLowMemory = sysMemInfo.lowMemory;

                systemUsedMemory  = nTotalMem - nAvailMem;
                systemTotalMemory = nTotalMem;
                systemThresholdMemory = nThresholdMem;
                systemLowMemory = bLowMemory;

                if (printNow2) {
                    String message = "innerGetMemoryInfo sysMem UsedMemory:" + systemUsedMemory + "MB" +
                            " TotalMemory:" + systemTotalMemory + "MB" +
                            " ThresholdMemory:" + systemThresholdMemory + "MB" +
                            " isLowMemory:" + systemLowMemory;
                }
            }
        }
    }

    /**
     * Computes the percentage of all cores' capacity used since the previous sample; the first
     * sample only seeds the baseline and publishes 0.
     */
    private void innerGetProcessCpuRate(long currentTick) {
        if (mCpuNotRead) return;

        if (!(getCpuInterval > 0 && currentTick >= nextGetCpuStamp))
            return;

        nextGetCpuStamp = currentTick + getCpuInterval;
        if (nextGetCpuStamp >= UINT_MAX && currentTick <= UINT_MAX) {
            nextGetCpuStamp = nextGetCpuStamp - UINT_MAX;
        }

        boolean printNow = false;
        if (PrintfCpuCnt >= printCpuInterval) {
            printNow = true;
            PrintfCpuCnt = 1;
        } else {
            PrintfCpuCnt++;
        }

        // The tick is read again right before the CPU time, so the time span matches the moment of
        // the jiffy reading.
        long ncurTickStamp = getTickCount();
        long nCurCpuTime = getAppCpuTime();

        long FinalHz = 0;
        if (lastCpuStamp != 0 && lastCpuTime != 0) {
            long CpuTimeDiff = nCurCpuTime - lastCpuTime;
            long TimeSpanMS = ncurTickStamp - lastCpuStamp;
            // The jiffies all cores could supply in the span; for example, 8 cores × 4000 ms × 100
            // Hz / 1000 gives 3200, so a CPU diff of 160 yields 5%.
            long maxJiffyTime = cpuCore * TimeSpanMS * jiffyHz / 1000;
            if (maxJiffyTime != 0) {
                FinalHz = (CpuTimeDiff * 100) / maxJiffyTime;
            }
            // Capped at 100, which can be exceeded when child times or a short span inflate the
            // ratio.
            if (FinalHz > 100) FinalHz = 100;

            if (printNow) {
                String message = "innerGetProcessCpuRate " + FinalHz
                        + " useTime:" + (ncurTickStamp - lastCpuStamp) + " CpuTime:" + CpuTimeDiff + " jiffyHz:" + jiffyHz + " core:" + cpuCore;
            }
        }

        // The baseline moves forward on every sample, so each rate covers only the last interval.
        lastCpuStamp = ncurTickStamp;
        lastCpuTime = nCurCpuTime;
        cpuRate.set(FinalHz);

    }

    /**
     * Needs mAppContext to be set, because a null context throws NullPointerException; returns 0
     * when the activity service is unavailable.
     */
    private static long innerGetSystemMemoryMax() {
        Context ctx = mAppContext;
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(outInfo);
            long total = (long) (outInfo.totalMem / MILLION);
            return total;
        }

        return 0;
    }

    @Override
    public void run() {
        // Os.sysconf exists from API 21; on older releases jiffyHz keeps its default of 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            jiffyHz = Os.sysconf(OsConstants._SC_CLK_TCK);
        }
        cpuCore = countCPUCores();

        systemTotalMemory = innerGetSystemMemoryMax();

        long nTickNow = getTickCount();
        // Ends only when interrupted; the interrupt flag is restored before returning so the
        // owning thread can still see it.
        while (true) {
            nTickNow = getTickCount();
            innerGetMemoryInfo(nTickNow);
            innerGetProcessCpuRate(nTickNow);

            try {
                Thread.sleep(runInterval);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }


    /**
     * Converts private dirty KB to MB with integer truncation, so 1535 KB gives 1.
     */
    public static long getProcessMemory() {
        return processMemInfo.priveDirty / 1024;        //单位MB
    }

    /**
     * PSS as a percentage of total system memory: KB×100/1024 gives MB×100, which is then divided
     * by total MB, so 307200 KB on 3072 MB gives 9. It throws ArithmeticException while
     * systemTotalMemory is 0, for example before run().
     */
    public static long getProcessMemoryUsage() {
        long total = getTotalPss();
        total = total * 100;
        total = total / 1024;
        total = total / systemTotalMemory;
        return total;
    }

    public static long getProcessCpuRate() {
        return cpuRate.get();
    }

    public static long getSysMemoryUsage() {
        // Integer percentage, so 2048 used of 3072 gives 66; it also throws while
        // systemTotalMemory is 0.
        return systemUsedMemory * 100 / systemTotalMemory;
    }

    public static long getSystemMemory() {
        return systemUsedMemory;        //单位MB
    }

    public static long getTotalMemory() {
        return systemTotalMemory;        //单位MB
    }

    public static long getSystemThresholdMemory() {
        return systemThresholdMemory;        //单位MB
    }

    public static int getTotalPss() {
        return processMemInfo.pss;
    }

    public static int getJavaPss() {
        return processMemInfo.javapss;
    }

    public static int getNativePss() {
        return processMemInfo.nativepss;
    }

    public static int getCodePss() {
        return processMemInfo.codepss;
    }

    public static int getGraphic() {
        return processMemInfo.graphics;
    }

    public static boolean getSystemLowMemory() {
        return systemLowMemory;
    }
    public static boolean  getLowMemory()
    {
        return systemLowMemory;
    }

    /**
     * A monotonic millisecond count from System.nanoTime that wall-clock changes do not affect;
     * only the differences between readings matter.
     */
    public static long getTickCount() {
        long elapsed = 0;
        long t = System.nanoTime();
        elapsed = t / 1000000; //1 ms == 1000,000 ns

        return elapsed;
    }

    public static int getCpuCores() {
        return cpuCore;
    }

    // 此方法用来强制设置为获取设备信息的周期 单位:ms
    public static synchronized void setGetSystemMemIntervalConfig(int secondDataDuration) {
        // The value is in milliseconds; the sampler first picks it up once the stamp it has
        // already scheduled falls due, and a value of 0 or less stops system sampling.
        getSystemMemInterval = secondDataDuration;
    }

    public static synchronized void setPrintMemIntervalConfig(int intevalMultiple) {
        // Shared by both the process and system memory print counters.
        printMemInterval = intevalMultiple;
    }

}
