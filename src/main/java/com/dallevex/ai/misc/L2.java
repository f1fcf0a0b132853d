/*
 * Mirrors L with its own logger and threshold, tied to a separate native library, and adds
 * onReport to send metrics through MonitorSDK. L keeps this class in step by forwarding its
 * registerLogger and setLogLevel calls here. L2 forwards nothing back, so calling it directly
 * changes only its own state. Level checks use the android.util.Log numbers, with 4 as the
 * starting threshold.
 */
package com.dallevex.ai.misc;

import android.util.Log;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;
import java.util.Map;

public class L2 {
    /**
     * Receives the same ILog that L is given; a null one is replaced with this class's default.
     */
    private static L.ILog mLogImp = defaultLogImp();
    private static int sLogLevel = 4;
    static {
        System.loadLibrary("huya_face");
    }

    public static void debug(String tag, String msg) {
        if (sLogLevel <= 3) {
            mLogImp.debug(tag, msg);
        }

    }

    // Only warnings and errors reach logcat by default.
    private static L.ILog defaultLogImp() {
        return new L.ILog() {
            public void debug(String tag, String msg) {
            }

            public void error(String tag, String msg) {
                Log.e(tag, msg);
            }

            public void error(String tag, String msg, Throwable throwable) {
                Log.e(tag, msg, throwable);
            }

            public void info(String tag, String msg) {
            }

            public void verbose(String tag, String msg) {
            }

            public void warn(String tag, String msg) {
                Log.w(tag, msg);
            }
        };
    }

    /**
     * Only 3, 4 and 6 are mapped; any other level that passes the threshold reaches crashIfDebug.
     */
    public static void doLog(int level, String msg) {
        if (level >= sLogLevel) {
            if (level == 3) {
                debug("HAT", msg);
            } else if (level == 4) {
                info("HAT", msg);
            } else if (level == 6) {
                error("HAT", msg);
            } else {
                Utils.crashIfDebug("not support yet");
            }

        }
    }

    public static void error(String tag, String msg) {
        if (sLogLevel <= 6) {
            mLogImp.error(tag, msg);
        }

    }

    public static void info(String tag, String msg) {
        if (sLogLevel <= 4) {
            mLogImp.info(tag, msg);
        }

    }

    /**
     * Turns each map entry into a Dimension or a Field, stamps the metric with the current epoch
     * time in milliseconds and sends it through MonitorSDK.request. Both maps and every value
     * field must be non-null, because the loops dereference them; an empty map just gives an empty
     * list.
     */
    public static void onReport(String name, Map<String, String> dimensions, Map<String, Double> valueFields) {
        ArrayList<Dimension> dimensionList = new ArrayList<>();
        ArrayList<Field> fieldList = new ArrayList<>();

        for (Map.Entry<String, String> entry : dimensions.entrySet()) {
            dimensionList.add(new Dimension(entry.getKey(), entry.getValue()));
        }

        for (Map.Entry<String, Double> entry : valueFields.entrySet()) {
            fieldList.add(new Field(entry.getKey(), entry.getValue().doubleValue()));
        }

        MetricDetail detail = new MetricDetail();
        detail.sMetricName = name;
        detail.vDimension = dimensionList;
        detail.vFiled = fieldList;
        detail.iTS = System.currentTimeMillis();

        MonitorSDK.request(detail);
        // Log.INFO is 4, so at the starting threshold of 4 this reaches info, which the default
        // logger ignores; it shows up only once a logger that prints info is registered.
        doLog(Log.INFO, "MonitorSDK.request with default MonitorSdk success, " + name + ", dimensions:" + dimensions + ", valueFields:" + valueFields);
    }

    private static native void nativeSetLogLevel(int level);

    public static void registerLogger(L.ILog logger) {
        L.ILog impl = logger;
        if (logger == null) {
            impl = defaultLogImp();
        }

        mLogImp = impl;
    }

    public static void setLogLevel(int level) {
        // Unlike L.setLogLevel, this forwards to nothing else, so L keeps its old threshold.
        sLogLevel = level;
        nativeSetLogLevel(level);
    }

    public static void verbose(String tag, String msg) {
        if (sLogLevel <= 2) {
            mLogImp.verbose(tag, msg);
        }

    }

    public static void warn(String tag, String msg) {
        if (sLogLevel <= 5) {
            mLogImp.warn(tag, msg);
        }

    }


    public static void debug(String tag, String format, Object... args) {
        if (sLogLevel <= 3) {
            L2.debug(tag, String.format(format, args));
        }

    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (sLogLevel <= 6) {
            mLogImp.error(tag, msg, throwable);
        }

    }

    public static void info(String tag, String format, Object... args) {
        if (sLogLevel <= 4) {
            L2.info(tag, String.format(format, args));
        }

    }

    public static void verbose(String tag, String format, Object... args) {
        if (sLogLevel <= 2) {
            L2.verbose(tag, String.format(format, args));
        }

    }

    public static void warn(String tag, String format, Object... args) {
        if (sLogLevel <= 5) {
            L2.warn(tag, String.format(format, args));
        }

    }

    /**
     * The trace text is built only after the level check, so a dropped error costs no stack walk.
     */
    public static void error(String tag, Throwable throwable) {
        if (sLogLevel <= 6) {
            L2.error(tag, Log.getStackTraceString(throwable));
        }

    }

    public static void error(String tag, String format, Object... args) {
        if (sLogLevel <= 6) {
            L2.error(tag, String.format(format, args));
        }

    }
}
