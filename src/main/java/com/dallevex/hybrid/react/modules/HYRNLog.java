/*
 * Native module exposed to JavaScript as KLog that writes each JavaScript log line at debug, info
 * or error priority to two places. One is the debug menu's console printer, when a console exists.
 * The other is ReactLog, under the caller's tag with the [HYRNLog]/ prefix.
 */
package com.dallevex.hybrid.react.modules;

import android.util.Log;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.debug.menu.RNFloatMenuManager;
import com.dallevex.hybrid.react.debug.windows.console.IConsoleWindow;
import com.dallevex.hybrid.react.debug.windows.console.LogPrinter;

public final class HYRNLog extends ReactContextBaseJavaModule {

    private static final String LOG_FROM_RN_FORMAT = "[HYRNLog]/";

    public HYRNLog(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "KLog";
    }

    @Nullable
    private static LogPrinter getLogPrinter() {
        // Null when the debug menu has no console, or the console has no printer.
        IConsoleWindow console = RNFloatMenuManager.getInstance().getConsole();
        return console == null ? null : console.getLogPrinter();
    }

    /**
     * Skips the console when no printer is available, so the line still reaches ReactLog when no
     * console is open.
     */
    private static void println(int priority, String tag, String msg) {
        LogPrinter printer = getLogPrinter();
        if (printer != null) {
            printer.println(priority, tag, msg);
        }
    }

    @ReactMethod
    public void debug(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
        // The console gets the bare tag while ReactLog gets the prefixed one; for example, a tag
        // "Home" is logged to ReactLog as "[HYRNLog]/Home".
        ReactLog.print(Log.DEBUG, LOG_FROM_RN_FORMAT + tag, msg);
    }

    @ReactMethod
    public void error(String tag, String msg) {
        println(Log.ERROR, tag, msg);
        ReactLog.print(Log.ERROR, LOG_FROM_RN_FORMAT + tag, msg);
    }

    @ReactMethod
    public void info(String tag, String msg) {
        println(Log.INFO, tag, msg);
        ReactLog.print(Log.INFO, LOG_FROM_RN_FORMAT + tag, msg);
    }
}
