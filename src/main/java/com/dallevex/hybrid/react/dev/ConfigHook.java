/*
 * Keeps per-module URL overrides for React bundles, filled in from scanned "confighook:" links and
 * read when a module's URI is resolved. intercept fetches a JSON config over HTTP and stores its
 * Android value in a shared synchronized map under the returned key. getHookUri, getDevHookUri and
 * hasDevHookUri look that map up by the module name derived from a key or a fallback name. A
 * stored value is either a dev-server bundle URL, marked by ".bundle?", or a plain query string
 * whose parameters are merged into the original URI. The single instance is reached through
 * getInstance.
 */
package com.dallevex.hybrid.react.dev;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.utils.HttpRequestManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ConfigHook extends AbsQrCodeInterceptor {

    private static final String TAG = "ConfigHook";
    private static final String NAME = "confighook";
    private static final String PREFIX = NAME + ":";

    /**
     * Maps a module name to its override value. It is written from the HTTP callback and read by
     * the lookup methods, and entries are only ever replaced by a later scan for the same key,
     * never removed.
     */
    private final Map<String, String> sConfig = Collections.synchronizedMap(new HashMap<String, String>());

    public static ConfigHook getInstance() {
        return Holder.INSTANCE;
    }

    private ConfigHook() {
    }

    ///////////////////////////////////////////////////////////////////////////
    // Support
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取配置项模块名，如 kiwi-ProfileIndexFragment，在这里返回ProfileIndexFragment
     */
    private static synchronized String getModuleForKey(String key, String pn) {
        // An empty key falls back to pn. If both are empty, the empty value is returned and
        // callers skip the lookup.
        if (TextUtils.isEmpty(key)) {
            key = pn;
        }

        // Only the text after the first dash is kept: "kiwi-ProfileIndexFragment" gives
        // "ProfileIndexFragment", and "a-b-c" gives "b-c".
        if (!TextUtils.isEmpty(key) && key.contains("-")) {
            int split = key.indexOf("-");
            key = key.substring(split + 1);
        }

        return key;
    }

    /**
     * 两个Uri中的Param取并集，如果有重复，调试地址的优先级高
     */
    private static Uri replaceQuery(@NonNull Uri origin, String query) {
        // With no override query the origin is returned untouched, which also covers a null map
        // entry passed in by getHookUri.
        if (TextUtils.isEmpty(query)) {
            return origin;
        }

        Uri.Builder origBuilder = origin.buildUpon().clearQuery();
        // A bare query such as "a=1" is prefixed with "?" so that Uri.parse yields a relative URI
        // whose parameters can be read. Text that already holds "?" is parsed as it is.
        Uri queryUri = query.contains("?") ? Uri.parse(query) : Uri.parse("?" + query);

        try {
            Set<String> originNames = origin.getQueryParameterNames();
            Set<String> queryNames = queryUri.getQueryParameterNames();

            Set<String> names = new HashSet<>();
            names.addAll(originNames);
            names.addAll(queryNames);

            // For each name in the union, a non-empty value from query wins and otherwise origin's
            // value is kept. For example, origin "?a=1&b=2" and query "b=3&c=4" give a=1, b=3,
            // c=4. Only the first value of a repeated name survives, and the parameter order
            // follows the HashSet rather than either URI.
            for (String key : names) {
                String value = queryUri.getQueryParameter(key);
                if (TextUtils.isEmpty(value)) {
                    value = origin.getQueryParameter(key);
                }

                origBuilder.appendQueryParameter(key, value);
            }

            return origBuilder.build();
        } catch (Exception e) {
            ReactLog.error(TAG, "%s", e);
            return origin;
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // API
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取远程调试地址并替换 Query 参数
     */
    public synchronized Uri getDevHookUri(String key, String pn, @NonNull Uri origin) {
        // Opaque URIs such as "mailto:x" have no query to merge, so they are passed through.
        if (origin.isOpaque()) {
            return origin;
        }

        key = getModuleForKey(key, pn);
        if (!TextUtils.isEmpty(key)) {
            String val = sConfig.get(key);
            if (TextUtils.isEmpty(val)) {
                return origin;
            }

            // The stored value becomes the base URI and the origin's full string serves as the
            // query. Origin parameters therefore override those of the dev URL, while scheme, host
            // and path come from the stored value.
            Uri devUri = Uri.parse(val);
            if (devUri.isOpaque()) {
                return origin;
            }

            origin = replaceQuery(devUri, origin.toString());
        }

        return origin;
    }

    /**
     * 获取配置地址并替换 Query 参数
     */
    public synchronized Uri getHookUri(String key, String pn, @NonNull Uri origin) {
        if (origin.isOpaque()) {
            return origin;
        }

        key = getModuleForKey(key, pn);
        if (!TextUtils.isEmpty(key)) {
            // The stored value is merged into origin as a query string, and its parameters win.
            // With no entry, get returns null and replaceQuery hands back origin.
            origin = replaceQuery(origin, sConfig.get(key));
        }

        return origin;
    }

    /**
     * 模块配置中是否存在远程调试地址（包含 ".bundle?"）
     */
    public synchronized boolean hasDevHookUri(String key, String pn) {
        key = getModuleForKey(key, pn);
        if (!TextUtils.isEmpty(key)) {
            String config = sConfig.get(key);
            // ".bundle?" is the marker that intercept relies on for dev-server entries. A missing
            // entry gives false.
            return config != null && config.contains(".bundle?");
        }

        return false;
    }


    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean intercept(@NonNull String text) {
        // Only text starting with "confighook:" is handled; anything else returns false, meaning
        // the text was not consumed.
        if (TextUtils.isEmpty(text) || !text.startsWith(PREFIX)) {
            return false;
        }

        text = text.replaceFirst(PREFIX, "http://");
        final String finalText = text;
        HttpRequestManager.requestGet(finalText, new HttpRequestManager.Callback() {
            @Override
            public void onSuccess(int code, byte[] body) {
                try {
                    String response = new String(body);
                    JSONObject root = new JSONObject(response);
                    // The reply is read for configKey and configValue.android. A missing or empty
                    // android value only shows a toast and stores nothing.
                    String key = root.optString("configKey");
                    JSONObject configValue = root.optJSONObject("configValue");
                    String config = configValue == null ? null : configValue.optString("android", null);

                    if (TextUtils.isEmpty(config)) {
                        showToast(getApplicationContext(), "查询配置为空");
                        return;
                    }

                    // Dev-server bundle URLs get "&platform=android" appended before they are
                    // stored, so later getDevHookUri results carry that parameter.
                    if (config.contains(".bundle?")) {
                        config += "&platform=android";
                        synchronized (sConfig) {
                            // The key is stored exactly as returned, while lookups use the part
                            // after the first dash. A configKey is therefore found only if it
                            // equals that derived module name.
                            sConfig.put(key, config);
                            String toast = String.format("%s 调试配置已生效", key);
                            showToast(getApplicationContext(), toast);
                        }
                    } else {
                        // Other values are read as a query string only to show their rnversion in
                        // the toast. If that parameter is absent, the toast shows null.
                        Uri cfgUri = Uri.parse("?" + config);
                        String rnVersion = "0";
                        if (!cfgUri.isOpaque()) {
                            rnVersion = cfgUri.getQueryParameter("rnversion");
                        }

                        String toast = String.format("%s 版本 %s 已生效", key, rnVersion);
                        if (!TextUtils.isEmpty(config)) {
                            synchronized (sConfig) {
                                sConfig.put(key, config);
                                showToast(getApplicationContext(), toast);
                            }
                        }
                    }
                } catch (Exception e) {
                    ReactLog.error(TAG, "%s", e);
                }
            }

            @Override
            public void onFailure(int code, Throwable error) {
                String toast = String.format("请求配置服务器失败[%d]:%s", code, finalText);
                showToast(getApplicationContext(), toast);
                ReactLog.error(TAG, "request confighook failed %d %s", code, error);
            }
        });

        // True is returned as soon as the request is started, whatever its outcome.
        return true;
    }


    ///////////////////////////////////////////////////////////////////////////
    // Inner class
    ///////////////////////////////////////////////////////////////////////////

    private static class Holder {
        /**
         * Created on the first getInstance call, through class initialization of the holder.
         */
        private static final ConfigHook INSTANCE = new ConfigHook();
    }
}
