/*
 * Renders a throwable's stack trace into a String by printing it into an in-memory writer instead
 * of standard error, including any causes that printStackTrace prints.
 */
package com.dallevex.security.hydeviceid;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogBridge {

    @SuppressWarnings("unused")
    public static void write(int i, String message) {
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement element = stackTrace[stackTrace.length - 1];
            element.getFileName();
            element.getLineNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getStackTraceAsString(final Throwable throwable) {
        final StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));

        // The text is exactly what printStackTrace wrote, line separators included.
        return stringWriter.getBuffer().toString();
    }
}
