/*
 * Samples the CPU share used by this process and reports device CPU details. init must run first:
 * it reads clockTicks from sysconf on Lollipop and later and caches the core count, and
 * getCpuUsage multiplies both into its denominator. getCpuUsage compares the current process CPU
 * time from /proc/<pid>/stat with the previous sample kept in static fields, so the first call
 * measures from time 0 and every call resets the baseline. getCpuModel prefers the ro.soc.model
 * system property and falls back to the Hardware line of /proc/cpuinfo.
 */
package com.dallevex.nimogameassist.core.util;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.log.NLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CpuUsage {

    /**
     * Stays 0 until init runs; while it is 0 the total in getCpuUsage is 0 and the method returns
     * 0.
     */
    private static AtomicInteger cpuCoreCount = new AtomicInteger(0);
    private static AtomicLong sampleCounter = new AtomicLong(0);
    /**
     * Clock ticks per second; 100 is used until init reads the device value on Lollipop or later.
     */
    private static long clockTicks = 100;


    public static int getCoreCount() {
        return cpuCoreCount.get();
    }

    public static String getCpuModel() {
        String soc_model = getSocModel();
        if (TextUtils.isEmpty(soc_model)) {
            soc_model = getHardwareFromCpuInfo();
        }
        return soc_model;
    }

    public static String getHardwareFromCpuInfo() {
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line = "";
            while ((line = br.readLine()) != null) {

                if (line.contains("Hardware")) {
                    // Returns the text after the first colon with its leading whitespace kept,
                    // e.g. "Hardware\t: X" gives " X".
                    return line.split(":")[1];
                }
            }
        } catch (IOException e) {
        }
        return null;
    }

    public static String getSocModel() {
        String soc_model = "";
        try {
            // Reads a system property by reflection with "" as the default; any failure leaves
            // soc_model as "", so getCpuModel falls back to /proc/cpuinfo.
            Class param[] = {String.class, String.class};
            Class cl = Class.forName("android.os.SystemProperties");
            Method get = cl.getDeclaredMethod("get", param);
            Object args[] = new Object[2];
            args[0] = "ro.soc.model";
            args[1] = "";
            soc_model = (String)get.invoke(cl, args);

        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return soc_model;
    }

    public static int countCpuCores() {
        // Devices at API 10 or below are treated as single-core.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            return 1;
        }
        int result = -1;
        try {
            // Counts entries accepted by cpuDirFilter; if listFiles returns null, the
            // NullPointerException is caught and -1 is returned.
            result = new File("/sys/devices/system/cpu/").listFiles(cpuDirFilter).length;
        } catch (SecurityException e) {
        } catch (NullPointerException e) {
        }
        return result;
    }

    public static long currentMillis() {
        // Monotonic milliseconds from nanoTime, so wall-clock changes do not disturb the sample
        // interval.
        return System.nanoTime() / 1000 / 1000;
    }

    public static void init() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            clockTicks = Os.sysconf(OsConstants._SC_CLK_TCK);
        }

        cpuCoreCount.set(countCpuCores());
    }


    /**
     * Baseline kept between getCpuUsage calls; both start at 0.
     */
    private static long lastProcessTime = 0L;
    private static long lastSampleTime = 0L;

    public static long getCpuUsage() {
        long result;
        long now = currentMillis();
        long processTime = getProcessCpuTime();
        // Ticks all cores could spend in the elapsed interval: at 100 ticks per second, 2000 ms
        // elapsed and 8 cores, 100 * 2000 * 8 / 1000 = 1600.
        long totalTime = clockTicks * (now - lastSampleTime) * getCoreCount() / 1000;

        // Percent of that capacity used by this process: with the 1600 above and 400 ticks used,
        // 100 * 400 / 1600 = 25; anything above 100 is clamped to 100.
        result = totalTime == 0 ? 0 : (100 * (processTime - lastProcessTime)) / totalTime;
        result = result <= 100 ? result : 100;

        // Stores this sample as the baseline for the next call.
        lastSampleTime = now;
        lastProcessTime = processTime;

        return result;
    }

    private static long parseCpuTime(String line) {
        String[] cpuInfos = line.split(" ");
        // Indexes 13 to 16 of the space-split stat line are utime, stime, cutime and cstime in
        // clock ticks; a process name containing spaces would shift these indexes.
        if (cpuInfos.length < 17) {
            return 0L;
        }
        long utime = Long.parseLong(cpuInfos[13]);
        long stime = Long.parseLong(cpuInfos[14]);
        long cutime = Long.parseLong(cpuInfos[15]);
        long cstime = Long.parseLong(cpuInfos[16]);
        return utime + stime + cutime + cstime;
    }

    /**
     * 读取 /proc/&lt;pid&gt;/stat，返回当前进程 utime+stime+cutime+cstime 之和；读取失败返回0
     */
    public static long getProcessCpuTime() {
        BufferedReader br = null;

        try {
            // Reads only the first line of the stat file; any exception is logged and 0 is
            // returned.
            br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")), 1000);
            String line = br.readLine();
            if (line != null) {
                return parseCpuTime(line);
            }
        } catch (Exception e) {
            NLog.info("CpuUtil", e.getMessage());
        }
        finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ex) {
                    NLog.info("CpuUtil", ex.getMessage());
                }
            }
        }
        return 0L;
    }

    // 只接受 cpu 后面全是数字的目录，如 cpu0、cpu1
    private static final FileFilter cpuDirFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            // Every character after "cpu" must be a digit: "cpu0" and "cpu12" pass, "cpufreq" and
            // "cpuidle" fail, and bare "cpu" passes because the loop body never runs.
            if (pathname.getName().startsWith("cpu")) {
                for (int i = 3; i < pathname.getName().length(); i++) {
                    if (pathname.getName().charAt(i) < '0' || pathname.getName().charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };
}
