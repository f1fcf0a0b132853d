// Stand-in for com.apkfuns.logutils.utils.SystemUtil (LogUtils library, not served here): the caller
// lookup and object formatting that the code's logger uses.
package com.apkfuns.logutils.utils;

import java.util.Arrays;

public final class SystemUtil {
    private SystemUtil() {
    }

    /** The first stack element outside this library and the code's own log classes. */
    public static StackTraceElement getStackTrace() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : trace) {
            String cls = element.getClassName();
            if (cls.startsWith("java.") || cls.startsWith("dalvik.") || cls.startsWith("jdk.")
                    || cls.startsWith("com.apkfuns.logutils.") || cls.contains(".log.")
                    || cls.endsWith("Log") || cls.endsWith("Logger")) {
                continue;
            }
            return element;
        }
        return trace.length > 0 ? trace[trace.length - 1] : new StackTraceElement("Unknown", "unknown", null, -1);
    }

    public static String objectToString(Object object) {
        if (object == null) {
            return "null";
        }
        if (object.getClass().isArray()) {
            return Arrays.deepToString(new Object[]{object}).replaceFirst("^\\[", "").replaceFirst("]$", "");
        }
        return object.toString();
    }
}
