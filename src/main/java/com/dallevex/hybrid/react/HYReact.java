/*
 * Static configuration hub for the React Native hybrid layer, holding the Application, asset
 * paths, base module names, the preload flag and a set of pluggable handlers. Handler fields start
 * as default objects or null, and callers replace them through setters. initialize stores the
 * Application and any non-empty paths and names. It then starts the bridge and bundle managers and
 * the sandbox file observer. getApplication throws until initialize has stored a non-null
 * Application. All state is held in static fields with no locking, so the latest setter call wins.
 */
package com.dallevex.hybrid.react;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.common.JavascriptException;
import com.facebook.react.common.JavascriptSoftException;
import com.dallevex.hybrid.react.bridge.HYRNBridgeManager;
import com.dallevex.hybrid.react.core.IForceDisableModuleHandler;
import com.dallevex.hybrid.react.core.IReactEventRegistry;
import com.dallevex.hybrid.react.core.IReactExceptionHandler;
import com.dallevex.hybrid.react.core.IReactModuleFetcher;
import com.dallevex.hybrid.react.core.IReactModuleRegistry;
import com.dallevex.hybrid.react.core.IReactRequestHandler;
import com.dallevex.hybrid.react.core.IReactStateViewCreator;
import com.dallevex.hybrid.react.core.IReactStatisticsReport;
import com.dallevex.hybrid.react.core.JceError;
import com.dallevex.hybrid.react.pkg.HYRNBundleManager;
import com.dallevex.hybrid.react.utils.ReactCommon;
import com.dallevex.hybrid.react.utils.ReactSandboxFileObserver;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Hybrid Framework for React Native
 */
@SuppressWarnings("unused")
public final class HYReact {

    private static final String TAG = "HYReact";

    /**
     * Private constructor, so the class is used only through its static members.
     */
    private HYReact() {

    }

    /**
     * Default request handler; it reports code -1 with message "notImplemented" to the callback
     * and returns nothing else.
     */
    private static final IReactRequestHandler REQUEST_HANDLER = new IReactRequestHandler() {
        @Override
        public void jceRequest(
                @NonNull Map<String, Object> extendMap,
                int index,
                @Nullable JceCallback callback
        ) {
            // A null callback is allowed, and the call then does nothing at all.
            if (null != callback) {
                callback.onError(new JceError(-1, "notImplemented", new RuntimeException()));
            }
        }
    };

    /**
     * Default state-view creator; both methods only call notImplemented and add nothing to the
     * container.
     */
    private static final IReactStateViewCreator STATE_VIEW_CREATOR = new IReactStateViewCreator() {
        @Override
        public void createErrorView(@NonNull ViewGroup container) {
            notImplemented("createErrorView");
        }

        @Override
        public void createLoadingView(@NonNull ViewGroup container) {
            notImplemented("createLoadingView");
        }
    };

    /**
     * Default statistics reporter; all three overloads only call notImplemented, each with its own
     * scene label.
     */
    private static final IReactStatisticsReport STATISTICS_REPORT = new IReactStatisticsReport() {
        @Override
        public void report(@NonNull ReactReportEntry entry) {
            notImplemented("report1");
        }

        @Override
        public void report(@NonNull DownloadReportEntry entry) {
            notImplemented("report2");
        }

        @Override
        public void report(@NonNull ReactMonitorEntry entry) {
            notImplemented("report3");
        }
    };

    /**
     * Default exception handler; fatal, soft and unknown JS errors all go only to notImplemented.
     */
    private static final IReactExceptionHandler EXCEPTION_HANDLER = new IReactExceptionHandler() {

        @Override
        public void fatal(@NonNull JavascriptException throwable) {
            notImplemented("fatal");
        }

        @Override
        public void soft(@NonNull JavascriptSoftException throwable) {
            notImplemented("soft");
        }

        @Override
        public void unknown(@NonNull Throwable throwable) {
            notImplemented("unknown");
        }
    };

    /**
     * Default module fetcher, also returned by getReactModuleFetcher whenever the stored fetcher
     * is null.
     */
    private static final IReactModuleFetcher MODULE_FETCHER = new IReactModuleFetcher() {
        @Override
        public void fetch(String moduleName, OnFetcherCallback callback) {
            // Answers synchronously, before fetch returns, with a null result for every module
            // name.
            callback.onResult(null);
        }

        @Override
        public Set<Map.Entry<String, String>> getIteratorSet() {
            // The default offers no entry set, so callers receive null.
            return null;
        }
    };

    /**
     * Current handlers, starting as the defaults above and replaced by the matching setters.
     */
    private static IReactStateViewCreator sReactStateViewCreator = STATE_VIEW_CREATOR;
    private static IReactStatisticsReport sReactStatisticsReport = STATISTICS_REPORT;
    private static IReactModuleFetcher sReactModuleFetcher = MODULE_FETCHER;

    /**
     * These three start as null and stay null until their setter runs, which is why their getters
     * are marked Nullable.
     */
    private static IReactEventRegistry sReactEventRegistry = null;
    private static IReactModuleRegistry sReactModuleRegistry = null;
    private static IForceDisableModuleHandler sForceDisableModuleHandler = null;
    /**
     * These two start as defaults and are replaced by the matching setters.
     */
    private static IReactRequestHandler sReactRequestHandler = REQUEST_HANDLER;
    private static IReactExceptionHandler sReactExceptionHandler = EXCEPTION_HANDLER;

    /**
     * Null until setReactDownloaderExecutor is called, and getReactDownloaderExecutor returns it
     * as is.
     */
    private static Executor sReactDownloaderExecutor = null;

    /**
     * Set by initialize and read through getApplication, which throws while it is null.
     */
    private static Application sApplication = null;
    /**
     * The paths and names below are defaults; initialize replaces one only when the matching
     * argument is non-empty.
     */
    private static String sAssetsConfigPath = "assets://rn/hyrnbundle.json";
    private static String sAssetsBundlePath = "assets://rn";
    private static String sBaseModuleName = "kiwi-Base";
    private static String sExtSDKModuleName = "kiwi-ExtSDK";
    /**
     * Unlike the strings above, initialize always overwrites this flag, so a second initialize
     * with false turns preload back on.
     */
    private static boolean sIsDisablePreload = false;

    /**
     * Null until setReactActivity is called.
     */
    private static Class<? extends Activity> sReactActivity = null;

    /**
     * The formatted string is not stored, logged or thrown, so a call returns with no side effect.
     */
    private static void notImplemented(final String scenes) {
        String.format(Locale.US, "%s notImplemented", scenes);
    }

    /**
     * [Optional]获取自定义 Activity
     *
     * @return 自定义的 Activity，未设置时为 null
     */
    @Nullable
    public static Class<? extends Activity> getReactActivity() {
        return sReactActivity;
    }

    /**
     * [Optional]设置 {@link IReactEventRegistry} 实现
     *
     * @param registry EventRegistry
     */
    public static void setReactEventRegistry(@NonNull IReactEventRegistry registry) {
        sReactEventRegistry = registry;
    }

    /**
     * [Optional]获取 {@link IReactEventRegistry} 实现
     *
     * @return EventRegistry
     */
    @Nullable
    public static IReactEventRegistry getReactEventRegistry() {
        return sReactEventRegistry;
    }

    /**
     * [Optional]设置 {@link IReactModuleRegistry} 实现
     *
     * @param registry ModuleRegistry
     */
    public static void setReactModuleRegistry(@NonNull IReactModuleRegistry registry) {
        sReactModuleRegistry = registry;
    }

    /**
     * [Optional]获取 {@link IReactModuleRegistry} 实现
     *
     * @return ModuleRegistry
     */
    @Nullable
    public static IReactModuleRegistry getReactModuleRegistry() {
        return sReactModuleRegistry;
    }

    /**
     * [Optional]强制关闭RN模块相关请求
     * @param moduleForceDisableHandler IForceDisableModuleHandler
     */
    public static void setForceDisableModuleHandler(@NonNull IForceDisableModuleHandler moduleForceDisableHandler) {
        sForceDisableModuleHandler = moduleForceDisableHandler;
    }

    /**
     * [Optional]强制关闭RN模块相关请求
     * @return IForceDisableModuleHandler
     */
    @Nullable
    public static IForceDisableModuleHandler getForceDisableModuleHandler() {
        return sForceDisableModuleHandler;
    }

    @Nullable
    public static Executor getReactDownloaderExecutor() {
        return sReactDownloaderExecutor;
    }

    /**
     * [Optional]获取是否关闭RN预加载功能
     * @return boolean
     */
    public static boolean isDisablePreload() {
        return sIsDisablePreload;
    }

    /**
     * [Required]
     *
     * 获取打包在assets里的bundle配置文件路径
     *
     * @return bundle 配置文件路径
     */
    @NonNull
    public static String getAssetsConfigPath() {
        return sAssetsConfigPath;
    }

    /**
     * [Required]
     *
     * 获取打包在assets里的bundle目录
     *
     * @return bundle 目录路径
     */
    @NonNull
    public static String getAssetsBundlePath() {
        return sAssetsBundlePath;
    }

    /**
     * [Required]获取基础库名称
     * @return String
     */
    @NonNull
    public static String getBaseModuleName() {
        return sBaseModuleName;
    }

    /**
     * [Required]获取基础统计库名称
     * @return String
     */
    @NonNull
    public static String getExtSDKModuleName() {
        return sExtSDKModuleName;
    }

    /**
     * [Required]
     *
     * 使用默认配置初始化 {@link HYReact}
     *
     * @param application Application
     */
    public static void initialize(final Application application) {
        initialize(application, null, null, null, null, null, false);
    }

    /**
     * [Optional]
     *
     * 初始化 {@link HYReact}，为空的路径和名称保持默认值
     *
     * @param application Application
     */
    public static void initialize(
            final Application application,
            final String assetsConfigPath,
            final String assetsBundlePath,
            final String baseModuleName,
            final String extSDKModuleName,
            final String sandboxRoot,
            final boolean isDisablePreload) {
        // Stored even when null, in which case getApplication keeps throwing.
        sApplication = application;
        // TextUtils.isEmpty is true for both null and "", so either one keeps the current value.
        if (!TextUtils.isEmpty(assetsConfigPath)) {
            sAssetsConfigPath = assetsConfigPath;
        }
        if(!TextUtils.isEmpty(assetsBundlePath)) {
            sAssetsBundlePath = assetsBundlePath;
        }
        if (!TextUtils.isEmpty(baseModuleName)) {
            sBaseModuleName = baseModuleName;
        }
        if (!TextUtils.isEmpty(extSDKModuleName)) {
            sExtSDKModuleName = extSDKModuleName;
        }
        // An empty sandbox root leaves the ReactCommon root path untouched.
        if (!TextUtils.isEmpty(sandboxRoot)) {
            ReactCommon.setRootPath(sandboxRoot);
        }
        sIsDisablePreload = isDisablePreload;
        // The paths, names and flag are stored before the manager init calls, so any getter those
        // calls use returns the new values.
        HYRNBridgeManager.getInstance().init();
        HYRNBundleManager.getInstance().init();
        // Logs the raw arguments rather than the stored values, so a defaulted path shows up as
        // null here.
        ReactLog.info(TAG, "initialize \nconfigPath=%s \nbundlePath=%s \nbaseModuleName=%s \nextBaseModuleName=%s \nsandboxPath=%s \ndisablePreload=%s",
                assetsConfigPath,
                assetsBundlePath,
                baseModuleName,
                extSDKModuleName,
                sandboxRoot,
                isDisablePreload);
        // The sandbox observer starts only after both managers have been initialized.
        ReactSandboxFileObserver.get().startWatching();
    }

    /**
     * [Required]
     *
     * 用于监听 HYRN 统计信息
     *
     * @param reporter IReactStatisticsReport
     *
     * @see IReactStatisticsReport
     */
    public static void setReactStatisticsReport(@NonNull IReactStatisticsReport reporter) {
        sReactStatisticsReport = reporter;
    }

    /**
     * [Required]
     *
     * 用于监听 HYRN 状态 View
     * <p>
     * 可接管状态 View 的创建
     *
     * @param creator IReactStateViewCreator
     *
     * @see IReactStateViewCreator
     */
    public static void setReactStateViewCreator(@NonNull IReactStateViewCreator creator) {
        sReactStateViewCreator = creator;
    }

    /**
     * [Required]
     *
     * 设置 jce 请求处理
     *
     * @param handler IReactRequestHandler
     *
     * @see IReactRequestHandler
     */
    public static void setReactRequestHandler(@NonNull IReactRequestHandler handler) {
        sReactRequestHandler = handler;
    }

    /**
     * [Required]
     *
     * 设置 JS 报错回调
     *
     * @param handler IReactExceptionHandler
     *
     * @see IReactExceptionHandler
     */
    public static void setReactExceptionHandler(@NonNull IReactExceptionHandler handler) {
        sReactExceptionHandler = handler;
    }

    /**
     * [Required]
     * 返回初始化时传入的 {@link Application} 实例
     *
     * @return Application
     */
    @NonNull
    public static Application getApplication() {
        // Throws IllegalStateException before initialize, and also after an initialize that was
        // given a null Application.
        if (null == sApplication) {
            throw new IllegalStateException("you must call HYReact.initialize(Application) first");
        }
        return sApplication;
    }

    @NonNull
    public static IReactStateViewCreator getReactStateViewCreator() {
        return sReactStateViewCreator;
    }

    @NonNull
    public static IReactStatisticsReport getReactStatisticsReport() {
        return sReactStatisticsReport;
    }

    @NonNull
    public static IReactRequestHandler getReactRequestHandler() {
        return sReactRequestHandler;
    }

    @NonNull
    public static IReactExceptionHandler getReactExceptionHandler() {
        return sReactExceptionHandler;
    }

    /**
     * 设置自定义 Activity
     *
     * @param activity Activity
     *
     * @see #getReactActivity()
     */
    public static void setReactActivity(@NonNull Class<? extends Activity> activity) {
        sReactActivity = activity;
    }

    public static void setReactDownloaderExecutor(@NonNull Executor executor) {
        sReactDownloaderExecutor = executor;
    }

    /**
     * Unlike the other setters, this one accepts null, and the getter then falls back to the
     * default fetcher.
     */
    public static void setReactModuleFetcher(@Nullable IReactModuleFetcher fetcher) {
        sReactModuleFetcher = fetcher;
    }

    @NonNull
    public static IReactModuleFetcher getReactModuleFetcher() {
        // After setReactModuleFetcher(null), this returns MODULE_FETCHER, so callers never get
        // null here.
        return null != sReactModuleFetcher ? sReactModuleFetcher : MODULE_FETCHER;
    }
}
