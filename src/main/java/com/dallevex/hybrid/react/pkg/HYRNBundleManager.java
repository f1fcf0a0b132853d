/*
 * Keeps an in-memory registry of React bundle configs from two sources: a built-in JSON config
 * read from assets or a file path, and downloaded configs stored as JSON in SharedPreferences,
 * keyed by module name and then md5. The singleton constructor loads the built-in config first,
 * linking each business module to the base or ext base config. It then loads the stored map and
 * drops entries tied to an engine-incompatible base. Lookups by module and md5 check the built-in
 * map before the stored one. A download is written to a temp file, copied to its final path and
 * checked by md5, then saved to the stored map; each finished download posts an event and a
 * statistics report.
 */
package com.dallevex.hybrid.react.pkg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactConstants;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.core.IReactStatisticsReport;
import com.dallevex.hybrid.react.event.BundleDownloadEvent;
import com.dallevex.hybrid.react.utils.BundleDownloadManagerWithRetry;
import com.dallevex.hybrid.react.utils.ReactCommon;
import com.dallevex.hybrid.react.utils.ReactIoUtils;
import com.dallevex.hybrid.react.utils.SimpleDownloadListener;
import com.dallevex.hybrid.react.utils.VersionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 模块配置管理：
 * 1、assets内置的配置
 * 2、离线包下载后配置存储在沙盒
 */
public final class HYRNBundleManager {
    private static final String TAG = "HYRNBundleManager";

    /**
     * Preferences file and key holding the whole stored map serialized as one JSON string.
     */
    private static final String SP_RN_CONFIG = "sp_rn_config";
    private static final String KEY_RN_DOWNLOAD_CONFIG = "rn_download_config";

    /**
     * Taken from the built-in map by base module name; stays null if that name is absent or the
     * built-in config failed to load.
     */
    private HYRNAppBundleConfig mBaseBundleConfig = null;
    private HYRNAppBundleConfig mExtBaseBundleConfig = null;

    /**
     * Presence of a key marks a download in flight; the Boolean value itself is never read.
     */
    private final Map<DownloadKey, Boolean> mDownloadingQueue = Collections.synchronizedMap(new HashMap<DownloadKey, Boolean>());
    /**
     * Module name to built-in config; if two entries share a moduleName, the later one replaces
     * the earlier.
     */
    private Map<String, HYRNAppBundleConfig> mAssetsBundleMap = new HashMap<>();
    /**
     * Module name to (md5 to config), so several downloaded versions of one module can coexist;
     * replaced wholesale by the parsed stored JSON.
     */
    private Map<String, Map<String, HYRNAppBundleConfig>> mDownloadBundleMap = new HashMap<>();

    /**
     * Holder idiom: the instance, and with it both config loads, is created on the first
     * getInstance call, and JVM class initialization makes that creation happen once even across
     * threads.
     */
    static class Holder {
        static final HYRNBundleManager INSTANCE = new HYRNBundleManager();
    }

    /**
     * Has no body; configs are loaded by the constructor, so calling getInstance is what triggers
     * loading.
     */
    public void init() {
    }

    public static HYRNBundleManager getInstance() {
        return HYRNBundleManager.Holder.INSTANCE;
    }

    /**
     * Neither load throws on bad data: a read or parse failure is logged and leaves the matching
     * map empty.
     */
    private HYRNBundleManager() {
        setupAssetsBundleConfig();
        setupSandboxBundleConfig();
    }

    /**
     * Compares only the first element of the split version with the first element of
     * ENGINE_SDK_VERSION; an empty split result counts as incompatible.
     */
    private static boolean isEngineCompat(String version) {
        int[] mainVersions = VersionUtils.split(version);
        return mainVersions.length > 0 && mainVersions[0] == ReactConstants.ENGINE_SDK_VERSION[0];
    }

    /**
     * Removes entries in place through the iterator, which avoids ConcurrentModificationException.
     * A base-module entry is dropped when its own version is incompatible; any other entry is
     * dropped when its attached baseBundle is a base module with an incompatible version; entries
     * with no baseBundle are kept. Module maps left empty stay in the outer map.
     */
    private void filterSandboxConfig(@NonNull Map<String, Map<String, HYRNAppBundleConfig>> bundles) {
        for (Map<String, HYRNAppBundleConfig> bundle : bundles.values()) {
            Iterator<Map.Entry<String, HYRNAppBundleConfig>> iterator = bundle.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, HYRNAppBundleConfig> next = iterator.next();
                if (next == null) {
                    continue;
                }
                HYRNAppBundleConfig config = next.getValue();
                if (config == null) {
                    continue;
                }
                if (config.isBaseModule()) {
                    if (!isEngineCompat(config.version)) {
                        iterator.remove();
                    }
                } else if (config.baseBundle != null && config.baseBundle.isBaseModule() && !isEngineCompat(config.baseBundle.version)) {
                    iterator.remove();
                }
            }
        }
    }

    private InputStream getAssetsBundleConfigStream() throws Exception {
        String assetsConfigPath = HYReact.getAssetsConfigPath();
        if (assetsConfigPath.startsWith("assets://")) {
            String assetName = assetsConfigPath.substring("assets://".length());
            return HYReact.getApplication().getAssets().open(assetName);
        }
        File file = new File(assetsConfigPath);
        if (file.exists() && file.canRead()) {
            return new FileInputStream(file);
        }
        throw new IllegalStateException("getAssetsBundleConfigStream not ready");
    }

    private synchronized HYRNAppBundleConfig appConfigWithModuleInBundle(String module) {
        if (TextUtils.isEmpty(module)) {
            return null;
        }
        return mAssetsBundleMap.get(module);
    }

    private synchronized HYRNAppBundleConfig appConfigWithModuleInSandbox(String module, String md5) {
        if (TextUtils.isEmpty(module) || TextUtils.isEmpty(md5)) {
            return null;
        }
        Map<String, HYRNAppBundleConfig> configMap = mDownloadBundleMap.get(module);
        if (configMap != null) {
            return configMap.get(md5);
        }
        return null;
    }

    /**
     * 获取模块在assets与沙盒中的配置，按版本号从高到低排序
     */
    public synchronized List<HYRNAppBundleConfig> storedAppConfigWithModule(String module, boolean checkAssets, boolean checkSandbox) {
        if (TextUtils.isEmpty(module)) {
            return null;
        }
        List<HYRNAppBundleConfig> configs = new ArrayList<>();
        if (checkAssets) {
            HYRNAppBundleConfig config = appConfigWithModuleInBundle(module);
            if (config != null) {
                ReactLog.debug(TAG, "apk bundle:\n%s", config.toString());
                configs.add(config);
            } else {
                ReactLog.info(TAG, "can not find %s in assets", module);
            }
        }
        if (checkSandbox) {
            Map<String, HYRNAppBundleConfig> bundleConfigMap = mDownloadBundleMap.get(module);
            if (bundleConfigMap != null && bundleConfigMap.size() > 0) {
                ReactLog.debug(TAG, "found sandbox bundle config:");
                HYRNAppBundleConfig sandboxBundleConfig;
                for (String md5 : bundleConfigMap.keySet()) {
                    sandboxBundleConfig = bundleConfigMap.get(md5);
                    if (sandboxBundleConfig != null) {
                        ReactLog.debug(TAG, "=sandbox=> %s", sandboxBundleConfig.toString());
                        configs.add(sandboxBundleConfig);
                    }
                }
            } else {
                ReactLog.info(TAG, "can not find %s in sandbox", module);
            }
        }
        // Collections.sort is stable, so configs with equal versions keep insertion order, with
        // built-in ones ahead of stored ones.
        Collections.sort(configs, new VersionComparator());
        return configs;
    }

    /**
     * 读取内置的hyrnbundle.json配置
     */
    private synchronized void setupAssetsBundleConfig() {
        // The stream is read fully in 1 KB chunks; ByteArrayOutputStream.toString() decodes with
        // the platform default charset.
        try {
            InputStream open = getAssetsBundleConfigStream();
            ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = open.read(buffer)) != -1) {
                resultStream.write(buffer, 0, length);
            }
            String assetsJsonStr = resultStream.toString();
            open.close();
            resultStream.close();
            List<HYRNAppBundleConfig> bundleConfigs = HYRNAppBundleConfig.parse(assetsJsonStr);
            for (HYRNAppBundleConfig config : bundleConfigs) {
                mAssetsBundleMap.put(config.moduleName, config);
            }
            // Either base config may be null, and in that case the business configs below get a
            // null baseBundle.
            mBaseBundleConfig = mAssetsBundleMap.get(HYReact.getBaseModuleName());
            mExtBaseBundleConfig = mAssetsBundleMap.get(HYReact.getExtSDKModuleName());
            // Each business config gets a reference to the same shared base object, not a copy, so
            // a change to that object is seen by every module linked to it. Ext apps link to the
            // ext base, all others to the regular base; the two base modules themselves are left
            // unlinked.
            for (Map.Entry<String, HYRNAppBundleConfig> entry : mAssetsBundleMap.entrySet()) {
                if (HYReact.getBaseModuleName().equals(entry.getKey())) {
                    //nothing
                } else if (HYReact.getExtSDKModuleName().equals(entry.getKey())) {
                    //nothing
                } else if (entry.getValue().isExtApp()) {
                    entry.getValue().baseBundle = mExtBaseBundleConfig;
                } else {
                    entry.getValue().baseBundle = mBaseBundleConfig;
                }
            }
        } catch (Exception e) {
            ReactLog.error(TAG, "can not read hyrnbundle.json \n%s", e);
        }
    }

    /**
     * 读取沙盒中下载的配置，并过滤与当前引擎不兼容的包
     */
    private synchronized void setupSandboxBundleConfig() {
        // Null when nothing has been saved yet or the preferences were cleared.
        String result = readConfig(KEY_RN_DOWNLOAD_CONFIG);
        Map<String, Map<String, HYRNAppBundleConfig>> sandboxBundleConfigMap = null;
        try {
            if (result != null) {
                Gson gson = new Gson();
                sandboxBundleConfigMap = gson.fromJson(result, new TypeToken<Map<String, Map<String, HYRNAppBundleConfig>>>() {
                }.getType());
            }
        } catch (Exception e) {
            ReactLog.error(TAG, "parse sandbox json error\n%s", e);
        }
        // When nothing is stored or the JSON fails to parse, the existing empty map is kept.
        if (sandboxBundleConfigMap != null) {
            mDownloadBundleMap = sandboxBundleConfigMap;
        }
        if (mDownloadBundleMap == null) {
            mDownloadBundleMap = new HashMap<>(3);
        }
        // Filtering only changes the in-memory map; removed entries stay in preferences until
        // saveConfigInSandbox next rewrites the whole map from memory.
        filterSandboxConfig(mDownloadBundleMap);
        ReactLog.info(TAG, "filtered config\n%s", mDownloadBundleMap);
    }

    /**
     * Static synchronized methods lock on the class, not the instance; apply() commits to memory
     * at once and writes to disk in the background.
     */
    private static synchronized void writeConfig(String key, String value) {
        SharedPreferences sharedPreferences = HYReact.getApplication().getSharedPreferences(SP_RN_CONFIG, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                edit.putString(key, value);
                edit.apply();
            }
        }
    }

    private static synchronized String readConfig(String key) {
        SharedPreferences sharedPreferences = HYReact.getApplication().getSharedPreferences(SP_RN_CONFIG, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            return sharedPreferences.getString(key, null);
        }
        return null;
    }

    /**
     * clear() wipes every key in this preferences file, not only the download config key.
     */
    private static synchronized void deleteConfig() {
        SharedPreferences sharedPreferences = HYReact.getApplication().getSharedPreferences(SP_RN_CONFIG, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                edit.clear();
                edit.apply();
            }
        }
    }

    /**
     * Mutates requestConfig: its baseBundle is replaced only when the local base's JS file exists,
     * and its filePath only when the local business JS file exists. Returns null and leaves
     * requestConfig unchanged when no local config matches the module and md5.
     */
    public synchronized HYRNAppBundleConfig findLocalConfigWith(@NonNull final HYRNAppBundleConfig requestConfig) {
        HYRNAppBundleConfig localConfig = bundleConfigWith(requestConfig.moduleName, requestConfig.md5);
        if (localConfig == null) {
            return null;
        }
        if (localConfig.baseBundle != null && localConfig.baseBundle.isJsBundleExists()) {
            requestConfig.baseBundle = localConfig.baseBundle;
        }
        if (localConfig.isJsBundleExists()) {
            requestConfig.filePath = localConfig.filePath;
        }
        ReactLog.debug(TAG, "findLocalConfig busi=>%s", localConfig);
        return localConfig;
    }

    /**
     * Both lookups match on md5. The base is looked up only when config.baseBundle is set: by its
     * own moduleName if present, otherwise under the ext SDK or base module name chosen by
     * isExtApp. Either side of the FullConfig may be null.
     */
    public synchronized HYRNAppBundleConfig.FullConfig localConfigWith(HYRNAppBundleConfig config) {
        HYRNAppBundleConfig busiConfig = bundleConfigWith(config.moduleName, config.md5);
        HYRNAppBundleConfig baseConfig = null;
        // 使用接口base配置优先，其次是默认配置
        if (config.baseBundle != null) {
            if (!TextUtils.isEmpty(config.baseBundle.moduleName)) {
                baseConfig = bundleConfigWith(config.baseBundle.moduleName, config.baseBundle.md5);
            } else {
                if (config.isExtApp()) {
                    baseConfig = bundleConfigWith(HYReact.getExtSDKModuleName(), config.baseBundle.md5);
                } else {
                    baseConfig = bundleConfigWith(HYReact.getBaseModuleName(), config.baseBundle.md5);
                }
            }
        }
        return new HYRNAppBundleConfig.FullConfig(baseConfig, busiConfig);
    }

    /**
     * 获取assets内置配置
     */
    public synchronized List<HYRNAppBundleConfig> getAssetsBundleList() {
        // A snapshot list, so later changes to the map do not show in it, though the config
        // objects in it are shared.
        return Collections.unmodifiableList(new ArrayList<>(mAssetsBundleMap.values()));
    }

    /**
     * 获取内置sdk的base模块
     */
    @Nullable
    public HYRNAppBundleConfig getBaseBundleConfig() {
        return mBaseBundleConfig;
    }

    /**
     * 获取ExtSDK的base模块
     */
    @Nullable
    public HYRNAppBundleConfig getExtBaseBundleConfig() {
        return mExtBaseBundleConfig;
    }

    /**
     * 获取内置base配置的版本
     */
    @Nullable
    public String getBaseBundleVersion() {
        return mBaseBundleConfig != null ? mBaseBundleConfig.version : null;
    }

    /**
     * 获取ExtSDK的base配置的版本
     */
    @Nullable
    public String getExtBaseBundleVersion() {
        return mExtBaseBundleConfig != null ? mExtBaseBundleConfig.version : null;
    }


    /**
     * The built-in config wins when it has the same md5; one with a different md5 falls through.
     * For example, with built-in md5 "a", a request for "b" is looked up in the stored map under
     * module, then "b".
     */
    public synchronized HYRNAppBundleConfig bundleConfigWith(String module, String md5) {
        if (TextUtils.isEmpty(module) || TextUtils.isEmpty(md5)) {
            ReactLog.info(TAG, "module[%s] or md5[%s] can not be null", module, md5);
            return null;
        }
        HYRNAppBundleConfig bundleConfig = mAssetsBundleMap.get(module);
        if (bundleConfig != null && bundleConfig.md5 != null && bundleConfig.md5.equals(md5)) {
            return bundleConfig;
        }
        bundleConfig = appConfigWithModuleInSandbox(module, md5);
        if (bundleConfig != null && bundleConfig.md5 != null && bundleConfig.md5.equals(md5)) {
            return bundleConfig;
        }
        ReactLog.info(TAG, "can not find local bundle, module=%s,md5=%s", module, md5);
        return null;
    }

    /**
     * Clears the stored map, all preferences and the bundle root dir, but not the built-in map;
     * the result reflects only the directory removal.
     */
    public synchronized boolean clearSandbox() {
        if (mDownloadBundleMap != null) {
            mDownloadBundleMap.clear();
        }
        deleteConfig();
        return ReactCommon.removeRootDir();
    }

    /**
     * Holds the instance lock and then the map's own lock, always in that order in these three
     * helpers.
     */
    private synchronized boolean isDownloading(@NonNull DownloadKey key) {
        synchronized (mDownloadingQueue) {
            return mDownloadingQueue.containsKey(key);
        }
    }

    private synchronized void setDownloading(@NonNull DownloadKey key) {
        synchronized (mDownloadingQueue) {
            mDownloadingQueue.put(key, true);
        }
    }

    private synchronized void setDownloadDone(@NonNull DownloadKey key) {
        synchronized (mDownloadingQueue) {
            mDownloadingQueue.remove(key);
        }
    }

    /**
     * When the config's baseBundle JS file is absent, a separate download for the base is started
     * first; the business download does not wait for it. Nothing starts when the JS file already
     * exists or a download with the same key is in flight. The key is marked before the download
     * begins and cleared in both callbacks.
     */
    public synchronized void downloadBundleWithConfig(final HYRNAppBundleConfig config) {
        if (config == null || TextUtils.isEmpty(config.downloadUrl) || TextUtils.isEmpty(config.md5) || TextUtils.isEmpty(config.moduleName)) {
            ReactLog.info(TAG, "[downloadBundleWithConfig]can not trigger download,config=%s", config);
            return;
        }
        if (config.baseBundle != null && !config.baseBundle.isJsBundleExists()) {
            downloadBundleWithConfig(config.baseBundle);
        }
        if (config.isJsBundleExists() || isDownloading(DownloadKey.create(config.moduleName, config.md5, config.downloadUrl))) {
            ReactLog.debug(TAG, "[downloadBundleWithConfig]isDownloading or exists,config=%s", config);
            return;
        }
        ReactLog.info(TAG, "prepare to download bundle:%s", config.downloadUrl);
        // Downloading to a temp file and copying only afterwards means the final path never holds
        // a partial download.
        File tmpFile = new File(ReactCommon.getTempBundleDownloadFile(config.moduleName, config.md5));
        final String dstPath = ReactCommon.localBundlePathForModule(config.moduleName, config.md5);
        setDownloading(DownloadKey.create(config.moduleName, config.md5, config.downloadUrl));
        final long start = SystemClock.elapsedRealtime();
        BundleDownloadManagerWithRetry.download(config.downloadUrl, tmpFile, new SimpleDownloadListener() {
            @Override
            public void onSuccess(File bundle) {
                ReactLog.info(TAG, "download bundle success, %s", config.downloadUrl);
                boolean downloadSuccess = false;
                int errorCode = 890;
                if (ReactIoUtils.copy(bundle.getAbsolutePath(), dstPath)) {
                    ReactLog.info(TAG, "copy file success, dst=%s", dstPath);
                    File desFile = new File(dstPath);
                    // The md5 is checked on the copy at the final path, not on the temp file, so a
                    // faulty copy also fails the check.
                    if (checkDownloadBundleMd5(desFile, config.md5)) {
                        // check success
                        ReactLog.info(TAG, "check bundle md5 success, %s", dstPath);
                        downloadSuccess = true;
                        errorCode = 890;
                        // filePath is set only after verification, then the config is added to the
                        // stored map and persisted.
                        config.filePath = dstPath;
                        saveConfigInSandbox(config);
                    } else {
                        // md5检查失败，清理文件
                        if (desFile.exists()) {
                            // Removes the unverified copy so that no file with the wrong content
                            // stays at the final path.
                            if (!desFile.delete()) {
                                ReactLog.info(TAG, "delete file that md5 check failed %s", dstPath);
                            }
                        }
                        // md5未通过文件校验
                        downloadSuccess = false;
                        // Reported when the copy succeeded but its md5 did not match.
                        errorCode = 891;
                    }
                } else {
                    downloadSuccess = false;
                    // Reported when copying from the temp file failed.
                    errorCode = 892;
                }
                // 清理临时文件
                if (bundle.exists()) {
                    if (!bundle.delete()) {
                        ReactLog.info(TAG, "delete tmp file=%s", bundle.getAbsolutePath());
                    }
                }
                // Cleared before the event is posted, so a retry started in response to the event
                // is not blocked by the in-flight check.
                setDownloadDone(DownloadKey.create(config.moduleName, config.md5, config.downloadUrl));
                final long duration = SystemClock.elapsedRealtime() - start;
                if (downloadSuccess) {
                    EventBus.getDefault().post(new BundleDownloadEvent(true, config));
                    HYReact.getReactStatisticsReport().report(new IReactStatisticsReport.DownloadReportEntry(config.downloadUrl, 1, config.moduleName, duration, 0));
                } else {
                    // The event code 2 marks a failure after the download completed, unlike code 1
                    // in onFailed for a download that did not complete.
                    EventBus.getDefault().post(new BundleDownloadEvent(2, false, config));
                    HYReact.getReactStatisticsReport().report(new IReactStatisticsReport.DownloadReportEntry(config.downloadUrl, 0, config.moduleName, duration, errorCode));
                }
            }

            @Override
            public void onFailed(int errorCode, File mLocalRNFile, int downLoadSdkErrorCode) {
                ReactLog.error(TAG, "download bundle failure, status=%s,retry=%s,%s", errorCode, downLoadSdkErrorCode, config.downloadUrl);
                // Failed downloads leave no config in the stored map, so a later call may try
                // again.
                setDownloadDone(DownloadKey.create(config.moduleName, config.md5, config.downloadUrl));
                EventBus.getDefault().post(new BundleDownloadEvent(1, false, config));
                final long duration = SystemClock.elapsedRealtime() - start;
                // Reports the downloader's own error code with a success flag of 0.
                HYReact.getReactStatisticsReport().report(new IReactStatisticsReport.DownloadReportEntry(config.downloadUrl, 0, config.moduleName, duration, errorCode));
            }
        });
    }

    /**
     * Applies the same field checks as downloadBundleWithConfig but starts nothing.
     */
    public boolean isConfigDownloadAvailable(HYRNAppBundleConfig config) {
        if (config == null || TextUtils.isEmpty(config.downloadUrl) || TextUtils.isEmpty(config.md5) || TextUtils.isEmpty(config.moduleName)) {
            ReactLog.info(TAG, "[isConfigDownloadAvailable]can not trigger download,config=%s", config);
            return false;
        }
        return true;
    }

    /**
     * Read-modify-write on the in-memory map, then the whole map is serialized, so each save also
     * persists any entries the startup filter removed. A config with the same module and md5
     * replaces the earlier one.
     */
    private synchronized void saveConfigInSandbox(HYRNAppBundleConfig config) {
        if (config == null || TextUtils.isEmpty(config.moduleName) || TextUtils.isEmpty(config.md5)) {
            ReactLog.error(TAG, "config name or md5 can not be null,config=\n%s", config == null ? "null" : config.toString());
            return;
        }
        ReactLog.debug(TAG, "saveConfigInSandbox\n%s", config);
        // 先读一遍，然后修改最新的值
        Map<String, HYRNAppBundleConfig> md5ConfigMap = mDownloadBundleMap.get(config.moduleName);
        if (md5ConfigMap == null) {
            md5ConfigMap = new HashMap<>();
        }
        md5ConfigMap.put(config.md5, config);
        mDownloadBundleMap.put(config.moduleName, md5ConfigMap);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(mDownloadBundleMap, new TypeToken<Map<String, Map<String, HYRNAppBundleConfig>>>() {
            }.getType());
            writeConfig(KEY_RN_DOWNLOAD_CONFIG, json);
        } catch (Exception e) {
            ReactLog.error(TAG, "write json to sandbox error\n%s", e);
        }
    }

    /**
     * Fails when either md5 is empty. The comparison is case-sensitive, so "ABC" and "abc" do not
     * match.
     */
    private synchronized boolean checkDownloadBundleMd5(File file, String md5) {
        String _md5 = ReactIoUtils.getMD5(file);
        if (TextUtils.isEmpty(_md5) || TextUtils.isEmpty(md5)) {
            ReactLog.error(TAG, "check md5 failed,_md5=%s,md5=%s", _md5 == null ? "null" : _md5, md5 == null ? "null" : md5);
            return false;
        }
        if (!md5.equals(_md5)) {
            ReactLog.error(TAG, "check md5 failed,not equal,_md5=%s,md5=%s", _md5, md5);
            return false;
        }
        return true;
    }
}
