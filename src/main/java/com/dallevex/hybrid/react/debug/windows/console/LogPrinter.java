package com.dallevex.hybrid.react.debug.windows.console;

/**
 * Takes one log line (priority as android.util.Log's, tag, message).
 */
public interface LogPrinter {
    void println(int priority, String tag, String msg);
}
