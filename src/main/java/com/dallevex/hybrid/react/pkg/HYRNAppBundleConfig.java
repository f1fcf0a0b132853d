/*
 * Describes one React Native bundle: its module name, md5, download url, local file path and
 * flags, plus an optional base bundle it depends on. Instances are built from a uri's query
 * parameters by createWithUri, or filled by Gson from a JSON list in parse. They are then queried
 * for module identity and for whether their bundle file exists on disk or in the app assets.
 */
package com.dallevex.hybrid.react.pkg;

import dimens.FileUtils3;

import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.proguard.NotProguard;
import com.dallevex.hybrid.react.utils.ReactUriHelper;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class HYRNAppBundleConfig implements Serializable, NotProguard {

    private static final String TAG = "HYRNAppBundleConfig";
    private static final String SEPARATOR = "/";

    public String moduleName;
    public String md5;
    public String downloadUrl;
    public String filePath;// assets path: assets://xxx sdcard path: /data/data/xxx.js or /sdcard/xxx.js
    public String version;
    public String entry;
    public boolean hasBaseAssets;
    /**
     * isExtApp treats only the value 1 as an extension app, and createWithUri uses the same test.
     */
    public int ext = 0;//是否是二级业务包
    public String busi = null;

    public boolean isBaseBundle = false;//是否为二级业务的base包
    public boolean preload = false;//预加载
    public boolean force = false;

    //附加数据
    public HYRNAppBundleConfig baseBundle = null;
    public String origin = null;

    /**
     * Pairs a base config with a business config; the class itself never reads these fields.
     */
    public static class FullConfig {
        public HYRNAppBundleConfig base;
        public HYRNAppBundleConfig busi;

        public FullConfig(HYRNAppBundleConfig base, HYRNAppBundleConfig busi) {
            this.base = base;
            this.busi = busi;
        }
    }

    /**
     * 从uri参数中解析配置
     *
     * @return Config
     */
    public static HYRNAppBundleConfig createWithUri(@NonNull Uri uri) {
        HYRNAppBundleConfig config = new HYRNAppBundleConfig();

        config.moduleName = ReactUriHelper.readString(uri, "rnmodule");
        config.md5 = ReactUriHelper.readString(uri, "rnmd5");
        config.downloadUrl = ReactUriHelper.readString(uri, "rnurl");
        config.version = ReactUriHelper.readString(uri, "rnversion");
        // Only the presence of rnbaseassets matters: any non-null value read from it sets the
        // flag, whatever its text.
        config.hasBaseAssets = ReactUriHelper.readString(uri, "rnbaseassets") != null;
        config.entry = ReactUriHelper.readString(uri, "rnentry");
        config.preload = ReactUriHelper.readBool(uri, "rnpreload");
        config.force = ReactUriHelper.readBool(uri, "rnforce");
        config.ext = ReactUriHelper.readInt(uri, "rnext", 0);
        config.origin = uri.toString();

        String busi = ReactUriHelper.readString(uri, "rnbusi");
        config.busi = busi;
        HYRNAppBundleConfig baseConfig = new HYRNAppBundleConfig();
        // Chooses the base module name. With rnbusi empty and rnext=1, it is the ext SDK module
        // name. With rnbusi empty and rnext absent (0), it is the global base module name. With
        // rnbusi="shop", it is "shop" whatever rnext says.
        boolean isExt = config.ext == 1;
        if (TextUtils.isEmpty(busi)) {
            if (isExt) {
                baseConfig.moduleName = HYReact.getExtSDKModuleName();
            } else {
                baseConfig.moduleName = HYReact.getBaseModuleName();
            }
        } else {
            baseConfig.moduleName = busi;
        }
        baseConfig.md5 = ReactUriHelper.readString(uri, "rnbasemd5");
        baseConfig.downloadUrl = ReactUriHelper.readString(uri, "rnbaseurl");
        // The base bundle reads the same rnversion parameter as the main bundle.
        baseConfig.version = ReactUriHelper.readString(uri, "rnversion");
        // If the bundle manager already holds a config for this module and md5 whose file exists,
        // that stored config, with its filePath, replaces the one built from the uri.
        if (!TextUtils.isEmpty(baseConfig.md5)) {
            HYRNAppBundleConfig bundleConfig = HYRNBundleManager.getInstance()
                    .bundleConfigWith(baseConfig.moduleName, baseConfig.md5);
            if (bundleConfig != null && bundleConfig.isJsBundleExists()) {
                baseConfig = bundleConfig;
            }
        }
        baseConfig.isBaseBundle = true;
        // The base is attached only if the final config, which may be the stored one, has both an
        // md5 and a download url; otherwise baseBundle is null.
        config.baseBundle = TextUtils.isEmpty(baseConfig.md5) || TextUtils.isEmpty(baseConfig.downloadUrl) ? null : baseConfig;

        ReactLog.info(TAG, "parse uri result:%s", config.toString());
        return config;
    }

    @SuppressWarnings("unused")
    private static boolean isAssetsExists(String assetPath) {
        if (!TextUtils.isEmpty(assetPath) && assetPath.startsWith("assets://")) {
            String pathName = assetPath.substring(9, assetPath.lastIndexOf(SEPARATOR));
            String pathValue = assetPath.substring(assetPath.lastIndexOf(SEPARATOR) + 1);
            try {
                AssetManager assetManager = HYReact.getApplication().getAssets();
                String[] assets = assetManager.list(pathName);
                if (assets != null && assets.length > 0) {
                    for (String asset : assets) {
                        if (asset.equals(pathValue)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                ReactLog.error(TAG, "isAssetsExists error\n%s", e);
            }
        }
        return false;
    }

    private static synchronized boolean isAssetsExistsOpt(String assetPath) {
        if (!TextUtils.isEmpty(assetPath) && assetPath.startsWith("assets://")) {
            AssetManager assets;
            InputStream inputStream = null;
            try {
                assets = HYReact.getApplication().getAssets();
                String value = assetPath.substring(9);
                inputStream = assets.open(value);
                return inputStream != null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                FileUtils3.closeAll(inputStream);
            }
        }
        return false;
    }

    /**
     * Module names must be non-null and equal. Base names are compared only when both configs have
     * a base with a non-null name. For example, {x, no base} and {x, base b} match, while {x, base
     * a} and {x, base b} do not.
     */
    public static boolean isConfigModuleMatch(HYRNAppBundleConfig config1, HYRNAppBundleConfig config2) {
        boolean isBaseModuleMatch = false;
        boolean isModuleMatch = config1 != null
                && config2 != null
                && config1.moduleName != null
                && config2.moduleName != null
                && config1.moduleName.equals(config2.moduleName);
        if (config1 != null
                && config2 != null
                && config1.baseBundle != null
                && config2.baseBundle != null
                && config1.baseBundle.moduleName != null
                && config2.baseBundle.moduleName != null) {
            isBaseModuleMatch = config1.baseBundle.moduleName.equals(config2.baseBundle.moduleName);
        } else {
            isBaseModuleMatch = true;
        }
        return isBaseModuleMatch && isModuleMatch;
    }

    /**
     * 解析json格式的配置列表
     *
     * @param json json格式列表
     * @return List<HYRNAppBundleConfig>
     */
    @NonNull
    public static List<HYRNAppBundleConfig> parse(String json) {
        try {
            Type type = new TypeToken<List<HYRNAppBundleConfig>>() {
            }.getType();
            List<HYRNAppBundleConfig> list = new Gson().fromJson(json, type);
            for (HYRNAppBundleConfig config : list) {
                config.filePath = String.format("%s/%s-android.jsbundle", HYReact.getAssetsBundlePath(), config.moduleName);
            }
            return list;
        } catch (Exception e) {
            ReactLog.error(TAG, "parse assets json error\n%s", e);
            return Collections.emptyList();
        }
    }

    public boolean isAllJsBundleExists() {
        // A config without a baseBundle returns false even when its own file exists.
        return isJsBundleExists() && baseBundle != null && baseBundle.isJsBundleExists();
    }

    public boolean isBaseBundle() {
        // True when the name equals either global base module name, or when createWithUri marked
        // the config as a base.
        return isBaseModule() || isExtBaseModule() || isBaseBundle;
    }

    public boolean isBaseModule() {
        return !TextUtils.isEmpty(moduleName) && moduleName.equals(HYReact.getBaseModuleName());
    }

    public boolean isExtApp() {
        return ext == 1;
    }

    public boolean isExtBaseModule() {
        return !TextUtils.isEmpty(moduleName) && moduleName.equals(HYReact.getExtSDKModuleName());
    }

    public boolean isForce() {
        return force;
    }

    public boolean isFromAssets() {
        return filePath != null && filePath.startsWith("assets://");
    }

    public boolean isJsBundleExists() {
        if (filePath == null) {
            return false;
        }
        if (!filePath.startsWith(SEPARATOR)) {
            return isAssetsExistsOpt(filePath);
        } else {
            File file = new File(filePath);
            return file.exists() && file.canRead();
        }
    }

    @Override
    public String toString() {
        // Null strings print as empty; the base bundle is nested recursively, while busi,
        // hasBaseAssets and origin are left out.
        return "{md5=" + (md5 == null ? "" : md5)
                + ",downloadUrl=" + (downloadUrl == null ? "" : downloadUrl)
                + ",filePath=" + (filePath == null ? "" : filePath)
                + ",version=" + (version == null ? "" : version)
                + ",module=" + (moduleName == null ? "" : moduleName)
                + ",entry=" + (entry == null ? "" : entry)
                + ",preload=" + preload
                + ",force=" + force
                + ",ext=" + ext
                + ",base=" + (baseBundle == null ? "" : baseBundle.toString())
                + "}";
    }
}
