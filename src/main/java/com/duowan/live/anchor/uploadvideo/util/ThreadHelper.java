/*
 * Logs a stack snapshot of every live thread, one log entry per thread, with the thread name
 * followed by its frames indented by two tabs.
 */
package com.duowan.live.anchor.uploadvideo.util;

import com.duowan.auk.util.L;

import java.util.Map;

public class ThreadHelper {
    public static void printAllThread() {
        try {
            Map<Thread, StackTraceElement[]> ts = Thread.getAllStackTraces();
            StringBuilder sb = new StringBuilder();
            for(Map.Entry<Thread, StackTraceElement[]> entry:ts.entrySet()) {
                sb.append("Thread Name:");
                sb.append(entry.getKey().getName());
                sb.append('\n');
                for(StackTraceElement element:entry.getValue()){
                    sb.append('\t');
                    sb.append('\t');
                    sb.append(element);
                    sb.append('\n');
                }
                sb.append('\n');
                L.info("printAllThread jdoe",sb.toString());
                // The builder is replaced after each thread so each log entry holds only one
                // thread's trace.
                sb = new StringBuilder();
            }
        } catch (Exception e) {
            // Any failure while collecting or logging is reduced to its message.
            L.error(e.getMessage());
        }
    }
}
