/*
 * Gives a mini app read-only facts about its extension and the host app through promise-based
 * React methods. Each method first passes its own permission key to canInvoke and then resolves a
 * map or value. getExtInfo and getVersionType read the ExtMain held by the base module.
 * getHostInfo combines the host's name, platform and version with a base bundle URL, and
 * getInitialParam returns the stored initial parameter unchanged.
 */
package com.dallevex.anchor.miniapp.common.module;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.hybrid.react.pkg.HYRNAppBundleConfig;
import com.dallevex.hybrid.react.pkg.HYRNBundleManager;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;

public class HYLMiniAppEnv extends BaseMiniAppJavaModule {

    private static final String REACT_CLASS = "HYLMiniAppEnv";

    public HYLMiniAppEnv(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    /**
     * Rejects with -1 when either the ExtMain or the ext type is missing. The version fields come
     * from extVersionDetail, while getVersionType reads extMain.extVersionType directly. Logo and
     * icon URLs pass through replaceByHttps.
     */
    @ReactMethod
    public void getExtInfo(Promise promise) {
        if (!canInvoke("extsdk.env.getExtInfo", promise)) {
            return;
        }

        ExtMain extMain = getExtMain();
        String extType = getExtType();
        if (extMain == null || extType == null) {
            ReactPromiseUtils.reject(promise, -1, "ext info is null");
            return;
        }

        WritableMap map = Arguments.createMap();
        map.putString("extUuid", extMain.extUuid);
        map.putString("extName", extMain.extName);
        map.putString("extVersion", extMain.extVersionDetail.extVersion);
        map.putInt("extVersionType", extMain.extVersionDetail.extVersionType);
        map.putString("extLogo", replaceByHttps(extMain.extVersionDetail.extLogo));
        map.putString("extIcon", replaceByHttps(extMain.extVersionDetail.extIcon));
        map.putString("extType", extType);

        ReactPromiseUtils.resolve(promise, map);
    }

    /**
     * 如果是http的url，替换成https类型
     */
    private static String replaceByHttps(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http") && !url.startsWith("https")) {
                url = url.replaceFirst("http", "https");
            }
        }
        return url;
    }

    /**
     * The base URL comes from the "rnbaseurl" query parameter of the extension's open URL. If that
     * is missing, it falls back to the downloadUrl of the ext base bundle config, and it can still
     * end up null.
     */
    @ReactMethod
    public void getHostInfo(Promise promise) {
        if (!canInvoke("extsdk.env.getHostInfo", promise)) {
            return;
        }

        String extOpenUrl = getExtOpenUrl();
        String baseUrl = null;
        if (extOpenUrl != null) {
            if (!TextUtils.isEmpty(extOpenUrl)) {
                Uri uri = Uri.parse(extOpenUrl);
                // getQueryParameter throws for opaque URIs such as "mailto:x", so those are
                // skipped and fall through to the bundle config.
                if (uri != null && !uri.isOpaque()) {
                    baseUrl = uri.getQueryParameter("rnbaseurl");
                }
            }
        }

        if (baseUrl == null) {
            HYRNAppBundleConfig extBaseBundleConfig = HYRNBundleManager.getInstance().getExtBaseBundleConfig();
            if (extBaseBundleConfig != null) {
                baseUrl = extBaseBundleConfig.downloadUrl;
            }
        }

        WritableMap map = Arguments.createMap();

        map.putString("name", HYLMiniAppProxy.getHost().getName());
        map.putString("platform", HYLMiniAppProxy.getHost().getPlatform());
        map.putString("version", HYLMiniAppProxy.getHost().getVersion());
        // The "baseVersion" key carries the base bundle URL chosen above, not a version number.
        map.putString("baseVersion", baseUrl);

        ReactPromiseUtils.resolve(promise, map);
    }

    @ReactMethod
    public void getInitialParam(Promise promise) {
        if (!canInvoke("extsdk.env.getInitialParam", promise)) {
            return;
        }

        ReactPromiseUtils.resolve(promise, getExtInitialParam());
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }


    /**
     * Rejects with code 9019, unlike the -1 used by getExtInfo for the same missing ExtMain.
     */
    @ReactMethod
    public void getVersionType(Promise promise) {
        if (!canInvoke("extsdk.env.getVersionType", promise)) {
            return;
        }

        ExtMain extMain = getExtMain();

        if (extMain == null) {
            ReactPromiseUtils.reject(promise, 9019, "ext info is null");
            return;
        }

        WritableMap map = Arguments.createMap();
        map.putInt("versionType", extMain.extVersionType);
        ReactPromiseUtils.resolve(promise, map);
    }
}
