/*
 * Turns an OAKReactConfig into HYReact global state. Each non-null handler in the config is either
 * installed on HYReact directly or wrapped in an adapter. The adapters translate HYReact's
 * exception, log and statistics callbacks into the simpler IFatalErrorHandler, ILogHandler and
 * ISDKEventHandler calls. setup installs the handlers first, then calls HYReact.initialize with
 * the bundle settings, and sets the activity class last. Without a config it calls only
 * HYReact.initialize(application).
 */
package com.dallevex.hybrid.react.oak;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.common.JavascriptException;
import com.facebook.react.common.JavascriptSoftException;
import com.facebook.react.devsupport.StackTraceHelper;
import com.facebook.react.devsupport.interfaces.StackFrame;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.core.IForceDisableModuleHandler;
import com.dallevex.hybrid.react.core.IReactEventRegistry;
import com.dallevex.hybrid.react.core.IReactExceptionHandler;
import com.dallevex.hybrid.react.core.IReactModuleFetcher;
import com.dallevex.hybrid.react.core.IReactModuleRegistry;
import com.dallevex.hybrid.react.core.IReactRequestHandler;
import com.dallevex.hybrid.react.core.IReactStateViewCreator;
import com.dallevex.hybrid.react.core.IReactStatisticsReport;

public final class OAKReactSDK {

    /**
     * Maps HYReact's three exception callbacks onto a single handleError call, tagged TYPE_FATAL,
     * TYPE_SOFT or TYPE_UNKNOWN.
     */
    private static void setFatalErrorHandler(@NonNull final IFatalErrorHandler fatalErrorHandler) {
        HYReact.setReactExceptionHandler(new IReactExceptionHandler() {

            @Override
            public void fatal(JavascriptException exception) {
                // JS exceptions carry the JavaScript stack inside their message text, so the
                // frames are parsed from getMessage rather than taken from the Java stack.
                StackFrame[] fStackFrames = StackTraceHelper.convertJsStackTrace(exception.getMessage());
                fatalErrorHandler.handleError(IFatalErrorHandler.ExceptionType.TYPE_FATAL,
                        exception.getMessage(), fStackFrames);
            }

            @Override
            public void soft(JavascriptSoftException exception) {
                StackFrame[] sStackFrames = StackTraceHelper.convertJsStackTrace(exception.getMessage());
                fatalErrorHandler.handleError(IFatalErrorHandler.ExceptionType.TYPE_SOFT,
                        exception.getMessage(), sStackFrames);
            }

            @Override
            public void unknown(Throwable throwable) {
                // An unknown throwable comes from the Java side, so its own Java stack trace is
                // converted into frames.
                fatalErrorHandler.handleError(IFatalErrorHandler.ExceptionType.TYPE_UNKNOWN, throwable.getMessage(),
                        StackTraceHelper.convertJavaStackTrace(throwable));
            }
        });
    }

    /**
     * debug, info and error format their arguments with String.format and pass Log.DEBUG, Log.INFO
     * or Log.ERROR. print hands its priority and message through unchanged, so the handler always
     * receives an Android log priority.
     */
    private static void setLogHandler(@NonNull final ILogHandler logHandler) {
        ReactLog.setLogger(new ReactLog.ILogger() {

            @Override
            public void debug(String tag, String format, Object... args) {
                logHandler.log(Log.DEBUG, tag, String.format(format, args));
            }

            @Override
            public void error(String tag, String format, Object... args) {
                logHandler.log(Log.ERROR, tag, String.format(format, args));
            }

            @Override
            public void info(String tag, String format, Object... args) {
                logHandler.log(Log.INFO, tag, String.format(format, args));
            }

            @Override
            public void print(int priority, String tag, String msg) {
                logHandler.log(priority, tag, msg);
            }
        });
    }

    private static void setSDKEventHandler(@NonNull final ISDKEventHandler sdkEventHandler) {
        // The existing report object must be read before the new one is installed; reading it
        // afterwards would return the wrapper itself, and every report would call itself without
        // end.
        final IReactStatisticsReport statisticsReport = HYReact.getReactStatisticsReport();
        HYReact.setReactStatisticsReport(new IReactStatisticsReport() {
            @Override
            public void report(ReactReportEntry entry) {
                // The previous reporter runs first, then the SDK event fires. Each entry type maps
                // to a fixed event name: ReactReportEntry to kOpenSuccess, DownloadReportEntry to
                // kDownloadEvent, and ReactMonitorEntry to kMonitorEvent.
                statisticsReport.report(entry);
                sdkEventHandler.event("kOpenSuccess", entry.toMap());
            }

            @Override
            public void report(DownloadReportEntry entry) {
                statisticsReport.report(entry);
                sdkEventHandler.event("kDownloadEvent", entry.toMap());
            }

            @Override
            public void report(ReactMonitorEntry entry) {
                statisticsReport.report(entry);
                sdkEventHandler.event("kMonitorEvent", entry.toMap());
            }
        });
    }

    /**
     * Same as passing a null config: no handlers are installed and only
     * HYReact.initialize(application) runs.
     */
    public static void setup(@NonNull Application application) {
        setup(application, null);
    }

    public static void setup(@NonNull Application application, @Nullable OAKReactConfig config) {
        // The handlers are installed before initialize, so they are already in place when
        // initialize runs.
        if (config != null) {
            ILogHandler logHandler = config.mLogHandler;
            if (logHandler != null) {
                setLogHandler(logHandler);
            }

            ISDKEventHandler sdkEventHandler = config.mSDKEventHandler;
            if (sdkEventHandler != null) {
                setSDKEventHandler(sdkEventHandler);
            }

            IFatalErrorHandler fatalErrorHandler = config.mFatalErrorHandler;
            if (fatalErrorHandler != null) {
                setFatalErrorHandler(fatalErrorHandler);
            }

            IForceDisableModuleHandler forceDisableModuleHandler = config.mForceDisableModuleHandler;
            if (forceDisableModuleHandler != null) {
                HYReact.setForceDisableModuleHandler(forceDisableModuleHandler);
            }

            IReactEventRegistry reactEventRegistry = config.mReactEventRegistry;
            if (reactEventRegistry != null) {
                HYReact.setReactEventRegistry(reactEventRegistry);
            }

            IReactModuleRegistry reactModuleRegistry = config.mReactModuleRegistry;
            if (reactModuleRegistry != null) {
                HYReact.setReactModuleRegistry(reactModuleRegistry);
            }

            IReactRequestHandler reactRequestHandler = config.mReactRequestHandler;
            if (reactRequestHandler != null) {
                HYReact.setReactRequestHandler(reactRequestHandler);
            }

            IReactModuleFetcher reactModuleFetcher = config.mReactModuleFetcher;
            if (reactModuleFetcher != null) {
                HYReact.setReactModuleFetcher(reactModuleFetcher);
            }

            IReactStateViewCreator reactStateViewCreator = config.mReactStateViewCreator;
            if (reactStateViewCreator != null) {
                HYReact.setReactStateViewCreator(reactStateViewCreator);
            }

            // Called with the config's bundle values even when they are still the builder defaults
            // of null and false.
            HYReact.initialize(application, config.mAssetsConfigPath, config.mAssetsBundlePath, config.mBaseModuleName,
                    config.mExtSDKModuleName, config.mSandboxPath, config.mIsDisablePreload);

            // Applied only after initialize, and skipped when no activity was configured.
            Class<? extends Activity> reactActivity = config.mReactActivity;
            if (reactActivity != null) {
                HYReact.setReactActivity(reactActivity);
            }
        } else {

            HYReact.initialize(application);
        }
    }
}
