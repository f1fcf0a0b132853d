/*
 * Chooses, builds and reference-counts the React Native bridges that host JavaScript bundles. A
 * request arrives as a URI or a bundle config; bridgeWithConfigV2 resolves it against locally
 * stored bundles, reuses a preloaded bridge when one matches, otherwise builds a new
 * ReactInstanceManager, and falls back to an empty or platform-fetch bridge when no local bundle
 * can run. Preloaded bridges live in two pools filled by init(), and every bridge built here is
 * registered in a reference map that addRef and subRef use to decide when to recycle it.
 * Development bridges bypass the pools and load from a packager configured through shared
 * preferences.
 */
package com.dallevex.hybrid.react.bridge;

import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.common.LifecycleState;
import com.dallevex.hybrid.react.HYExtension;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.core.IReactModuleFetcher;
import com.dallevex.hybrid.react.event.FetchModuleEvent;
import com.dallevex.hybrid.react.exception.ReactNativeExceptionHandler;
import com.dallevex.hybrid.react.pkg.ConfigWrapper;
import com.dallevex.hybrid.react.pkg.HYRNAppBundleConfig;
import com.dallevex.hybrid.react.pkg.HYRNBundleManager;
import com.dallevex.hybrid.react.utils.ReactMapManager;
import com.dallevex.hybrid.react.utils.ReactPackageHelper;
import com.dallevex.hybrid.react.utils.ReactUriHelper;
import com.dallevex.hybrid.react.utils.ThreadCenter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import de.greenrobot.event.EventBus;

public final class HYRNBridgeManager
{
    private static final String TAG = "HYRNBridgeManager";

    /**
     * Filled by preload() with base-only bridges; an entry is removed when a business bundle takes
     * it over and replaced by a freshly built base bridge for the same md5.
     */
    private Map<String, HYRNBridge> mPreloadBaseBridgeMap = new HashMap<>(2); // key是base的md5

    /**
     * An entry is removed when it is handed out, so a preloaded business bridge serves one caller
     * at a time until the recycle listener puts it back.
     */
    private Map<String, Map<String, HYRNBridge>> mPreloadBusiBridgeMap = new HashMap<>(2); // key是busi的moduleName，然后下一级key是md5值

    /**
     * Keyed by bridge.toString(); addRef and subRef find bridges only through this key, so they
     * act only on bridges registered by createBridgeInternal or createDevBridge.
     */
    private Map<String, HYRNBridge> mBridgeRefMap = new HashMap<>(2); // 所有创建的Bridge

    /**
     * Returns a pooled bridge for a business config, or null for base and external-app configs. It
     * first looks for a preloaded bridge with the same module name and md5; failing that, it takes
     * a preloaded base bridge matching the config's base md5 and loads the business script into
     * it. It returns null when neither pool has a match.
     */
    private HYRNBridge findBridgeWithConfigV2(@NonNull HYRNAppBundleConfig config)
    {
        if (config.isBaseBundle() || config.isExtApp())
        {
            return null;
        }

        // Lookup is two-level: module name first, then md5, so the same module at a different md5
        // does not match.
        Map<String, HYRNBridge> busiPreloadMap = mPreloadBusiBridgeMap.get(config.moduleName);
        HYRNBridge bridge = null;
        if (busiPreloadMap != null)
        {
            bridge = busiPreloadMap.get(config.md5);
        }

        if (bridge != null)
        {
            // Removing the entry keeps two callers from receiving the same bridge at once.
            busiPreloadMap.remove(config.md5);

            // When invoked, puts the bridge back under its own busi config's module and md5, but
            // only if that module's inner map still exists.
            bridge.setOnBridgeRecycledListener(new HYRNBridge.OnBridgeRecycledListener()
            {
                @Override
                public void onRecycled(HYRNBridge bridge)
                {
                    Map<String, HYRNBridge> map = mPreloadBusiBridgeMap.get(bridge.mBusiConfig.moduleName);
                    if (map != null)
                    {
                        map.put(bridge.mBusiConfig.md5, bridge);
                    }
                }
            });

            return bridge;
        }

        HYRNBridge baseBridge = mPreloadBaseBridgeMap.get(config.baseBundle.md5);
        if (baseBridge != null)
        {
            // The base bridge is consumed here because the business script loaded below turns it
            // into a business bridge.
            mPreloadBaseBridgeMap.remove(config.baseBundle.md5);

            HYRNAppBundleConfig base = config.baseBundle;
            // Refills the base pool so the next business bundle on the same base can also skip
            // loading the base script; if creation fails the pool stays empty for that md5.
            HYRNBridge bridge2 = createBridgeV2(base, null);
            if (bridge2 != null)
            {
                mPreloadBaseBridgeMap.put(base.md5, bridge2);
            }

            baseBridge.loadScript(config, new HYRNBridge.OnScriptLoadListener()
            {
                @Override
                public void onSuccess()
                {

                }

                @Override
                public void onFailed()
                {

                }
            });

            return baseBridge;
        }

        return bridge;
    }

    /**
     * Holds the singleton; the JVM initialises it on the first getInstance() call.
     */
    private static class Holder
    {
        static final HYRNBridgeManager INSTANCE = new HYRNBridgeManager();
    }

    /**
     * Resolves the requested config to the locally stored full config and returns a pooled or
     * newly built bridge, or null when the needed bundle files are missing. A business config
     * needs both the base and busi files; a base config needs only the busi file of the local
     * result. On success it rewrites wrapper.config, which is how the caller learns the resolved
     * config.
     */
    private HYRNBridge findOrCreateBridgeWithConfigV2(@NonNull ConfigWrapper wrapper, @Nullable Map<String, Object> params)
    {
        HYRNAppBundleConfig config = wrapper.config;

        // localConfigWith returns a pair: base holds the base bundle and busi holds the bundle to
        // run.
        HYRNAppBundleConfig.FullConfig localConfig = HYRNBundleManager.getInstance().localConfigWith(config);
        if (!config.isBaseBundle())
        {
            if (localConfig.base == null || !localConfig.base.isJsBundleExists())
            {
                return null;
            }

            if (localConfig.busi == null || !localConfig.busi.isJsBundleExists())
            {
                return null;
            }
        }
        else if (localConfig.busi == null || !localConfig.busi.isJsBundleExists())
        {
            return null;
        }

        // Both branches take localConfig.busi; the business branch also attaches the local base so
        // createBridgeInternal can load the two scripts in order.
        if (config.isBaseBundle())
        {
            wrapper.config = localConfig.busi;
        }
        else
        {
            wrapper.config = localConfig.busi;
            wrapper.config.baseBundle = localConfig.base;
        }

        HYRNBridge preloadBridge = findBridgeWithConfigV2(wrapper.config);
        if (preloadBridge != null)
        {
            return preloadBridge;
        }

        return createBridgeV2(wrapper.config, params);
    }

    /**
     * Never returns null: it tries, in order, a bridge from the requested config, an empty bridge
     * for a forced config that can be downloaded, a bridge from an older stored config of the same
     * module, an empty bridge for any downloadable config, and finally a bridge backed by the
     * platform fetch. bundleLoadType records which step succeeded, 0 for the first, 1 for an older
     * stored config, 2 for an empty bridge and 3 for the fetch fallback.
     */
    private HYRNBridge bridgeWithConfigV2(@NonNull HYRNAppBundleConfig restConfig,
            @Nullable Map<String, Object> params)
    {
        // External apps without a base get the shared external base config so the base checks
        // below have something to test.
        if (restConfig.isExtApp() && restConfig.baseBundle == null)
        {
            restConfig.baseBundle = HYRNBundleManager.getInstance().getExtBaseBundleConfig();
        }

        ConfigWrapper wrapper = new ConfigWrapper(restConfig);

        HYRNBridge bridge = findOrCreateBridgeWithConfigV2(wrapper, params);

        // From here on restConfig is the resolved local config, so the download and the fallbacks
        // use its md5 and file paths.
        restConfig = wrapper.config; // fix the restConfig

        // A download is requested whether or not a bridge was found, keeping the local copy
        // current for later requests.
        HYRNBundleManager.getInstance().downloadBundleWithConfig(restConfig);

        if (bridge == null)
        {
            // A forced config skips the older stored versions and waits for its download in an
            // empty bridge.
            if (restConfig.isForce() && HYRNBundleManager.getInstance().isConfigDownloadAvailable(restConfig))
            {
                // force且可以下载，直接创建一个空bridge
                ReactLog.debug(TAG, "rnforce=1 and config can download,just create an empty bridge");

                bridge = new HYRNBridge(restConfig);
            }

            if (bridge == null)
            {
                // 取出本地的非base的数据，如果能生成bridge返回
                List<HYRNAppBundleConfig> localConfigs = HYRNBundleManager.getInstance().storedAppConfigWithModule(restConfig.moduleName, true, true);

                // Stored configs are scanned in the order storedAppConfigWithModule returns them;
                // the scan stops at the first entry that does not match the module, or at the
                // first one that yields a bridge.
                if (localConfigs != null && localConfigs.size() > 0)
                {
                    for (HYRNAppBundleConfig c : localConfigs)
                    {
                        // 遇到第一个不匹配的config就停止查找
                        if (!HYRNAppBundleConfig.isConfigModuleMatch(restConfig, c))
                        {
                            break;
                        }

                        bridge = findOrCreateBridgeWithConfigV2(new ConfigWrapper(c), params);
                        if (bridge != null)
                        {
                            bridge.mReactReportEntry.bundleLoadType = 1;
                            break;
                        }
                    }
                }
            }
            else
            {
                bridge.mReactReportEntry.bundleLoadType = 2;
            }
        }
        else
        {
            bridge.mReactReportEntry.bundleLoadType = 0;
        }

        // 本身不具备base和busi启动引擎的条件，可以下载，直接创建一个空bridge
        if (bridge == null)
        {
            // Reached when no forced empty bridge was made and no stored version produced a
            // bridge, which includes the forced case that cannot be downloaded.
            if (HYRNBundleManager.getInstance().isConfigDownloadAvailable(restConfig))
            {
                ReactLog.debug(TAG, "can not find available bridge and config can download,just create an empty bridge");

                bridge = new HYRNBridge(restConfig);

                bridge.mReactReportEntry.bundleLoadType = 2;
            }
        }

        // 如果final-config不具备下载条件，直接回调平台发布版本
        if (bridge == null)
        {
            ReactLog.debug(TAG, "can not find available bridge,try publish platform");

            // The second constructor argument marks this bridge for the fetch path; the callback
            // below may later mark it invalid.
            bridge = new HYRNBridge(restConfig, true);

            bridge.mReactReportEntry.bundleLoadType = 3;

            final String moduleName = restConfig.moduleName;
            final String entryName = restConfig.entry;

            final HYRNBridge ref = bridge;

            HYReact.getReactModuleFetcher().fetch(moduleName, new IReactModuleFetcher.OnFetcherCallback()
            {
                @Override
                public void onResult(String retStr)
                {
                    ReactLog.debug(TAG, "getReactModuleFetcher().fetch，onResult : %s", retStr);

                    if (!TextUtils.isEmpty(retStr))
                    {
                        // The fetcher's result is treated as a query string, so prefixing "?" lets
                        // createWithUri read its parameters.
                        HYRNAppBundleConfig fetchConfig = HYRNAppBundleConfig.createWithUri(Uri.parse("?" + retStr));
                        HYRNAppBundleConfig localConfig = HYRNBundleManager.getInstance().findLocalConfigWith(fetchConfig);

                        // When every bundle of the fetched config is already on disk, listeners
                        // are told to retry; otherwise the download is started and no event is
                        // posted here.
                        if (localConfig != null && localConfig.isAllJsBundleExists())
                        {
                            ReactLog.info(TAG, "all download");

                            EventBus.getDefault().post(new FetchModuleEvent(true, moduleName, entryName));
                        }
                        else
                        {
                            HYRNBundleManager.getInstance().downloadBundleWithConfig(fetchConfig);
                        }
                    }
                    else
                    {
                        // An empty result means the module cannot be fetched, so the bridge is
                        // marked invalid before the failure event goes out.
                        ref.markInvalid();
                        EventBus.getDefault().post(new FetchModuleEvent(false, moduleName, entryName));
                    }
                }
            });
        }

        // Base bundles leave moduleName unset in the report.
        if (!restConfig.isBaseBundle())
        {
            bridge.mReactReportEntry.moduleName = restConfig.moduleName;
        }

        return bridge;
    }

    /**
     * Builds a ReactInstanceManager for the given bridge and registers the bridge, returning null
     * when a required bundle file is missing. A base config loads only the base script; a business
     * config loads its base bundle first and then itself. The context is started on the main
     * thread, and the bridge is then added to ReactMapManager and the reference map with its count
     * left as the bridge holds it.
     */
    private HYRNBridge createBridgeInternal(@NonNull final HYRNBridge bridge,
            @NonNull HYRNAppBundleConfig config,
            @Nullable Map<String, Object> params)
    {
        final HYRNAppBundleConfig baseConfig;
        final HYRNAppBundleConfig busiConfig;

        boolean isBase = config.isBaseBundle();
        if (isBase)
        {
            if (!config.isJsBundleExists())
            {
                ReactLog.error(TAG, "create base bridge failed %s", config);

                return null;
            }

            baseConfig = config;
            busiConfig = null;
        }
        else
        {
            // A business bridge needs the base and busi files both present; a base config never
            // reaches this check.
            if (config.baseBundle == null || !config.baseBundle.isJsBundleExists() || !config.isJsBundleExists())
            {
                ReactLog.error(TAG, "create busi bridge failed %s", config);

                return null;
            }

            baseConfig = config.baseBundle;
            busiConfig = config;
        }

        // Runs when the manager builds its context; it loads the scripts in order, stamps timings
        // on the report entry, and returns the path of the last script loaded.
        JSBundleLoader loader = new JSBundleLoader()
        {
            // Asset configs load from the APK's assets; anything else loads from filePath, used
            // both as file name and as source URL.
            private void loadScript(@NonNull JSBundleLoaderDelegate loader, @NonNull HYRNAppBundleConfig config)
            {
                if (config.isFromAssets())
                {
                    loader.loadScriptFromAssets(HYReact.getApplication().getAssets(), config.filePath, false);
                }
                else
                {
                    ReactLog.info(TAG, "load local script with config %s", config);
                    loader.loadScriptFromFile(config.filePath, config.filePath, false);
                }
            }

            private void loadInjectScript(@NonNull JSBundleLoaderDelegate loader)
            {
                loader.loadScriptFromAssets(HYReact.getApplication().getAssets(), "assets://inject_net_framework.js", false);
            }

            @Override
            public String loadScript(JSBundleLoaderDelegate loader)
            {
                bridge.mReactReportEntry.baseBundleLoad = System.currentTimeMillis();
                loadScript(loader, baseConfig);
                bridge.mReactReportEntry.baseBundleLoadEnd = System.currentTimeMillis();
                bridge.mReactReportEntry.baseBundleVersion = baseConfig.version;

                // 记录base的Config
                bridge.mBaseConfig = baseConfig;
                // The flag is set after loading, so it stays false if loading the base script
                // throws.
                bridge.isLoadBase = true;

                // With a base-only config, a busi config already set on the bridge before this
                // call is loaded after the base.
                if (busiConfig == null)
                {
                    if (bridge.mBusiConfig != null)
                    {
                        bridge.mReactReportEntry.busiBundleLoad = System.currentTimeMillis();
                        loadScript(loader, bridge.mBusiConfig);
                        bridge.mReactReportEntry.busiBundleLoadEnd = System.currentTimeMillis();
                        bridge.mReactReportEntry.busiBundleVersion = bridge.mBusiConfig.version;
                        bridge.isLoadBusi = true;

                        return bridge.mBusiConfig.filePath;
                    }
                    else
                    {
                        return baseConfig.filePath;
                    }
                }
                else
                {
                    bridge.mReactReportEntry.busiBundleLoad = System.currentTimeMillis();
                    loadScript(loader, busiConfig);
                    bridge.mReactReportEntry.busiBundleLoadEnd = System.currentTimeMillis();
                    bridge.mReactReportEntry.busiBundleVersion = busiConfig.version;

                    bridge.mBusiConfig = busiConfig;
                    bridge.isLoadBusi = true;
                }

                // Only reached when busiConfig is set, because both base-only branches return
                // earlier.
                return busiConfig.filePath;
            }
        };

        int type = config.ext;

        // Packages depend on the config's ext and busi values; developer support is off since the
        // scripts come from stored bundles.
        ReactInstanceManager.Builder builder = ReactInstanceManager.builder()
                .setApplication(HYReact.getApplication())
                .addPackages(ReactPackageHelper.getPackages(config.ext, config.busi))
                .setUseDeveloperSupport(false)
                .setJSBundleLoader(loader)
                .setNativeModuleCallExceptionHandler(new ReactNativeExceptionHandler())
                .setInitialLifecycleState(LifecycleState.BEFORE_RESUME);

        final ReactInstanceManager manager = builder.build();

        ReactLog.info(TAG, "create bridge with config %s", config);

        // The context is started on the main thread; off it, the start is posted to the main
        // handler, and both paths skip it if creation has already begun.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            if (!manager.hasStartedCreatingInitialContext())
            {
                ReactLog.info(TAG, "createReactContextInBackground has on main thread");

                manager.createReactContextInBackground();
            }
        }
        else
        {
            ReactLog.debug(TAG, "createReactContextInBackground is not on main thread");

            ThreadCenter.mainHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!manager.hasStartedCreatingInitialContext())
                    {
                        ReactLog.info(TAG,  "post run createReactContextInBackground on main thread");

                        manager.createReactContextInBackground();
                    }
                }
            });
        }

        // type and manager are set right after the start is requested; when it was posted, these
        // run before the context begins.
        bridge.type = type;

        bridge.manager = manager;

        // 设置参数
        tryInflateBridgeWithExtensionParams(true, type, manager, params);

        bridge.mReactReportEntry.bridgeCreate = System.currentTimeMillis();

        bridge.mReactReportEntry.isExt = (config.isExtApp() ? 1 : 0);

        // ReactMapManager maps the manager back to its bridge; subRef removes that entry when the
        // count reaches zero.
        ReactMapManager.get().putBridge(bridge.manager, bridge);

        mBridgeRefMap.put(bridge.toString(), bridge);

        return bridge;
    }

    /**
     * Creates an empty bridge and fills it; returns null when the needed bundle files are missing.
     */
    private HYRNBridge createBridgeV2(@NonNull HYRNAppBundleConfig config, Map<String, Object> params)
    {
        HYRNBridge bridge = new HYRNBridge();
        return createBridgeInternal(bridge, config, params);
    }

    /**
     * Builds a developer-support bridge that serves index.android.bundle from assets and takes
     * jsMainModulePath as its module path on the packager; it is marked dev and registered like
     * release bridges but never enters the preload pools.
     */
    private HYRNBridge createDevBridge(String jsMainModulePath, int type, String busi, Map<String, Object> params)
    {
        HYRNBridge bridge = new HYRNBridge();

        ReactInstanceManager manager = ReactInstanceManager.builder()
                .setApplication(HYReact.getApplication())
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath(jsMainModulePath)
                .addPackages(ReactPackageHelper.getPackages(type, busi))
                .setUseDeveloperSupport(true)
                .setNativeModuleCallExceptionHandler(new ReactNativeExceptionHandler())
                .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
                .build();

        bridge.manager = manager;

        bridge.type = type;

        tryInflateBridgeWithExtensionParams(false, type, manager, params);

        bridge.markDev();

        ReactMapManager.get().putBridge(bridge.manager, bridge);

        mBridgeRefMap.put(bridge.toString(), bridge);

        return bridge;
    }

    /**
     * Only type 1 sets values on the manager: an isExtApp flag, the host level and the three host
     * lists from params when params is given, and the interceptors from HYExtension. The security
     * interceptor is added only when releaseMode is true, so dev bridges never get it.
     */
    private void tryInflateBridgeWithExtensionParams(boolean releaseMode, int type, @NonNull ReactInstanceManager manager,
            Map<String, Object> params)
    {
        if (type == 1)
        {
            manager.setDynamic("isExtApp", Boolean.TRUE);

            if (params != null)
            {
                manager.setDynamic("hostLevel", params.get("hostLevel"));

                manager.setDynamic("imageHostWl", params.get("imageHostWl"));
                manager.setDynamic("networkHostWl", params.get("networkHostWl"));
                manager.setDynamic("mediaHostWl", params.get("mediaHostWl"));
            }

            manager.setDynamic("imageInterceptor", HYExtension.getReactImageSourceInterceptor());
            manager.setDynamic("networkInterceptor", HYExtension.getReactNetworkInterceptor());
            manager.setDynamic("mediaInterceptor", HYExtension.getReactMediaInterceptor());
            if (releaseMode)
            {
                manager.setDynamic("securityInterceptor", HYExtension.getReactSecurityInterceptor());
            }
            manager.setDynamic("cacheInterceptor", HYExtension.getReactFileCacheInterceptor());
        }
    }

    /**
     * Preloads bridges for bundles shipped in assets unless preloading is disabled. Each base
     * module, and each bundle flagged preload, goes through the normal bridgeWithConfigV2 path and
     * is then pooled: base bridges by md5, others by module name and md5. A business entry met
     * after its base can take the pooled base bridge, which is then rebuilt.
     */
    private void preload()
    {
        if (HYReact.isDisablePreload())
        {
            return;
        }

        List<HYRNAppBundleConfig> localConfigs = HYRNBundleManager.getInstance().getAssetsBundleList();
        for (HYRNAppBundleConfig localConfig : localConfigs)
        {
            // Base modules are always preloaded; other bundles only when their preload flag is
            // set.
            boolean needToPreload = localConfig.isBaseModule();

            needToPreload |= localConfig.preload;

            if (!needToPreload)
            {
                continue;
            }

            final HYRNBridge bridge = bridgeWithConfigV2(localConfig, null);

            // bridgeWithConfigV2 never returns null, so the null checks here always pass and every
            // selected config lands in one of the pools.
            if (bridge != null && localConfig.isBaseModule())
            {
                mPreloadBaseBridgeMap.put(localConfig.md5, bridge);

                bridge.mReactReportEntry.baseBundlePreload = 1;
            }
            else if (bridge != null)
            {
                Map<String, HYRNBridge> preloadMap = mPreloadBusiBridgeMap.get(localConfig.moduleName);
                if (preloadMap == null)
                {
                    preloadMap = new HashMap<String, HYRNBridge>(2);
                    mPreloadBusiBridgeMap.put(localConfig.moduleName, preloadMap);
                }

                preloadMap.put(localConfig.md5, bridge);

                bridge.mReactReportEntry.busiBundlePreload = 1;
            }
        }
    }

    /**
     * Stores packager settings in the default shared preferences for dev bridges. An empty
     * argument resets the three keys: minify off, dev mode on, and no proxy host. Otherwise the
     * host and port of the URI give debug_proxy_host, and the dev and minify query parameters
     * decide the two debug flags.
     */
    private void setProxyServerArguments(final String uri2)
    {
        String host = null;
        int port = 8081;
        boolean devMode = true;
        boolean jsMinify = false;

        // URIs.
        if (TextUtils.isEmpty(uri2))
        {
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putBoolean("js_minify_debug", jsMinify).apply();
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putBoolean("js_dev_mode_debug", devMode).apply();
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putString("debug_proxy_host", null).apply();
            return;
        }

        // The query string, not the path, carries the dev and minify options read below.
        Uri uri = Uri.parse(uri2);

        // IP and port.
        host = uri.getHost();
        port = uri.getPort() == -1 ? port : uri.getPort();

        // A missing host or localhost clears the proxy host instead of storing it.
        if (!TextUtils.isEmpty(host) && !"localhost".equals(host))
        {
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putString("debug_proxy_host", String.format(Locale.US, "%s:%d", host, port)).apply();
        }
        else
        {
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putString("debug_proxy_host", null).apply();
        }

        String query = uri.getQueryParameter("dev");
        if (!TextUtils.isEmpty(query) && "true".equals(query))
        {
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putBoolean("js_dev_mode_debug", true).apply();
        }
        else
        {
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putBoolean("js_dev_mode_debug", true).apply();
        }

        query = uri.getQueryParameter("minify");
        if (!TextUtils.isEmpty(query) && "false".equals(query))
        {
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putBoolean("js_minify_debug", true).apply();
        }
        else
        {
            PreferenceManager.getDefaultSharedPreferences(HYReact.getApplication()).edit().putBoolean("js_minify_debug", false).apply();
        }
    }

    /**
     * Derives the packager module path from the URI path by dropping the leading slash and
     * everything from ".bundle" or ".delta" on. "/index.bundle" gives "index" and "/src/app.delta"
     * gives "src/app"; a path without either suffix, or without a leading slash, gives "index".
     */
    private static String getJSMainModulePath(@NonNull Uri uri)
    {
        String jsMainModulePath = uri.getPath();

        if (!TextUtils.isEmpty(jsMainModulePath) && jsMainModulePath.startsWith("/"))
        {
            if (jsMainModulePath.contains(".bundle"))
            {
                // indexOf finds the first ".bundle", so "/a.bundle/b.bundle" gives "a".
                jsMainModulePath = jsMainModulePath.substring(1, jsMainModulePath.indexOf(".bundle"));
            }
            else if (jsMainModulePath.contains(".delta"))
            {
                jsMainModulePath = jsMainModulePath.substring(1, jsMainModulePath.indexOf(".delta"));
            }
            else
            {
                jsMainModulePath = "index";
            }
        }
        else
        {
            jsMainModulePath = "index";
        }

        return jsMainModulePath;
    }

    public static HYRNBridgeManager getInstance()
    {
        return Holder.INSTANCE;
    }

    /**
     * Fills the preload pools; pooled bridges are available only after this has run.
     */
    public void init()
    {
        preload();
    }

    /**
     * Parses the URI into a config and resolves it; the full URI is kept in the report entry.
     */
    public HYRNBridge bridgeWithUri(Uri uri, Map<String, Object> extParams)
    {
        HYRNAppBundleConfig uriConfig = HYRNAppBundleConfig.createWithUri(uri);

        HYRNBridge bridge = bridgeWithConfigV2(uriConfig, extParams);

        if (bridge != null)
        {
            bridge.mReactReportEntry.setUrl(uri.toString());
        }

        return bridge;
    }

    /**
     * Fills a bridge the caller built itself, which lets a bridge with mBusiConfig already set
     * load that bundle after its base; the return value is dropped, so a missing file leaves the
     * bridge without a manager.
     */
    public void inflateBridgeWithConfig(@NonNull HYRNBridge bridge, @NonNull HYRNAppBundleConfig config,
            @Nullable Map<String, Object> params)
    {
        createBridgeInternal(bridge, config, params);
    }

    /**
     * Writes the packager settings first, then reads rnext, defaulting to 0, and rnbusi from the
     * URI to pick packages and extension values.
     */
    public HYRNBridge bridgeWithDevUri(@NonNull Uri uri, Map<String, Object> extParams)
    {
        setProxyServerArguments(uri.toString());

        // debug url只需要处理rn版本和业务模块
        int rnext = ReactUriHelper.readInt(uri, "rnext", 0);

        String rnbusi = ReactUriHelper.readString(uri, "rnbusi");

        String jsMainModulePath = getJSMainModulePath(uri);

        HYRNBridge bridge = createDevBridge(jsMainModulePath, rnext, rnbusi, extParams);

        return bridge;
    }

    /**
     * Increments the count only for bridges found in the reference map; null and unregistered
     * bridges are ignored.
     */
    public void addRef(HYRNBridge bridge)
    {
        if (bridge == null)
        {
            return;
        }

        String key = bridge.toString();
        HYRNBridge br = mBridgeRefMap.get(key);

        if (br != null)
        {
            br.mRefCount++;
        }
    }

    /**
     * Decrements the count for a registered bridge; when it reaches exactly zero the bridge is
     * recycled and dropped from both maps, so later addRef or subRef calls on it do nothing.
     */
    public void subRef(HYRNBridge bridge)
    {
        if (bridge == null)
        {
            return;
        }

        String key = bridge.toString();

        HYRNBridge br = mBridgeRefMap.get(key);
        if (br != null)
        {
            br.mRefCount--;

            if (br.mRefCount == 0)
            {
                br.recycle();
                mBridgeRefMap.remove(key);
                ReactMapManager.get().removeBridge(bridge.manager);
            }
        }
    }
}
