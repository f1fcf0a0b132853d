package com.dallevex.live.common.api;

import android.os.Looper;

import com.dallevex.live.common.api.download.DownloadApi;
import com.dallevex.live.common.api.report.ReportApi;
import com.dallevex.live.common.api.ui.ToastApi;
import com.duowan.HUYA.UserId;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The APIs that the live kits share, set by the host at start-up: the current user, the signal
 * center, downloads, reports, toasts, and any other API registered by its interface with setApi
 * and read back with getApi.
 */
public class BaseApi {

    private static final String TAG = "BaseApi";

    /**
     * Hands the kits the user id of the moment; each getUserId call asks it again.
     */
    public interface IBaseApiCallback {
        UserId getUserId();
    }

    /**
     * Where crashIfDebug logs the fault before it throws (or instead, in a release build).
     */
    public interface IErrorLogger {
        void error(String message, Throwable cause);
    }

    public interface ISignalCenterApi {
        void register(Object object);

        void unregister(Object object);
    }

    public interface IThreadAPI {
        void executorAsync(Runnable runnable);
    }

    public interface IToastFactory {
        ToastApi create();
    }

    private static final Map<Class<?>, Object> sApis = new ConcurrentHashMap<>();

    private static final Map<String, ReportApi> sBusiReportApis = new HashMap<>();

    private static IBaseApiCallback sCallback;

    private static IErrorLogger sErrorLogger;

    private static ISignalCenterApi sSignalCenterApi;

    private static DownloadApi sDownloadApi;

    private static IToastFactory sToastFactory;

    private static String sBusiType;

    /**
     * Unzipping and other work off the caller's thread runs here by default.
     */
    private static final IThreadAPI sThreadAPI = new IThreadAPI() {
        private final ExecutorService mExecutor = Executors.newCachedThreadPool();

        @Override
        public void executorAsync(Runnable runnable) {
            mExecutor.execute(runnable);
        }
    };

    public static void init(IBaseApiCallback callback, IErrorLogger errorLogger) {
        sCallback = callback;
        sErrorLogger = errorLogger;
    }

    /**
     * Null until init has run, or when the callback has no user.
     */
    public static UserId getUserId() {
        if (sCallback == null) {
            return null;
        }
        return sCallback.getUserId();
    }

    public static <T> void setApi(Class<T> clazz, T api) {
        if (api == null) {
            sApis.remove(clazz);
        } else {
            sApis.put(clazz, api);
        }
    }

    /**
     * Null when nothing is registered under clazz.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getApi(Class<T> clazz) {
        return (T) sApis.get(clazz);
    }

    public static void setSignalCenterApi(ISignalCenterApi signalCenterApi) {
        sSignalCenterApi = signalCenterApi;
    }

    public static ISignalCenterApi getSignalCenterApi() {
        return sSignalCenterApi;
    }

    public static void setDownloadApi(DownloadApi downloadApi) {
        sDownloadApi = downloadApi;
    }

    public static DownloadApi getDownloadApi() {
        return sDownloadApi;
    }

    public static IThreadAPI getThreadAPI() {
        return sThreadAPI;
    }

    /**
     * Every getToastApi call makes a new ToastApi with this factory, so the settings of one
     * toast do not carry over to the next.
     */
    public static void setToastFactory(IToastFactory toastFactory) {
        sToastFactory = toastFactory;
    }

    public static ToastApi getToastApi() {
        IToastFactory factory = sToastFactory;
        return factory == null ? null : factory.create();
    }

    /**
     * Each business registers its own ReportApi; getReportApi answers with the one of the
     * business set by setBusiType.
     */
    public static void setBussiReportApi(String busiType, ReportApi reportApi) {
        synchronized (sBusiReportApis) {
            sBusiReportApis.put(busiType, reportApi);
        }
    }

    public static void setBusiType(String busiType) {
        sBusiType = busiType;
    }

    public static ReportApi getReportApi() {
        synchronized (sBusiReportApis) {
            return sBusiReportApis.get(sBusiType);
        }
    }

    public static void crashIfDebug(String format, Object... args) {
        crashIfDebug((Throwable) null, format, args);
    }

    /**
     * Always logs the message; throws only in a debuggable build, wrapping cause when there is one.
     */
    public static void crashIfDebug(Throwable cause, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        IErrorLogger logger = sErrorLogger;
        if (logger != null) {
            logger.error(TAG + " crashIfDebug: " + message, cause);
        } else {
            L.error(TAG + " crashIfDebug: " + message, cause);
        }
        if (ArkValue.debuggable()) {
            throw cause == null ? new RuntimeException(message) : new RuntimeException(message, cause);
        }
    }

    public static void crashIfNotInMainThreadDebug(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            crashIfDebug(message);
        }
    }
}
