/*
 * Exposes a per-anchor key-value storage of get, list, delete and set operations to the React
 * Native layer, each backed by an asynchronous network request. Every method follows the same
 * path: it passes its API name to canInvoke, reads ExtMain from the base module, and builds a
 * request that carries the author app id, the ext UUID and the anchor id from HYLMiniAppProxy's
 * live info. It then hands the request to HYLNetService and settles the promise only inside the
 * callback. A response code of 0 resolves, any other code rejects with that same code, and a
 * transport error rejects with -1.
 */
package com.dallevex.anchor.miniapp.common.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.dallevex.anchor.MidExtCapability.DelStorageKeyReq;
import com.dallevex.anchor.MidExtCapability.DelStorageKeyResp;
import com.dallevex.anchor.MidExtCapability.GetStorageAllKeysReq;
import com.dallevex.anchor.MidExtCapability.GetStorageAllKeysResp;
import com.dallevex.anchor.MidExtCapability.GetStorageKeyReq;
import com.dallevex.anchor.MidExtCapability.GetStorageKeyResp;
import com.dallevex.anchor.MidExtCapability.SetStorageReq;
import com.dallevex.anchor.MidExtCapability.SetStorageResp;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;
import com.dallevex.mtp.utils.FP;

/**
 * 主播工具侧暴露数据存储接口 =》设置、获取
 */
public class HYLMiniAppStorage extends BaseMiniAppJavaModule {
    /**
     * Log tag for the debug and error output written by the request callbacks.
     */
    private static final String TAG = "HYLMiniAppStorage";
    /**
     * Returned by getName, which is the name the React Native bridge registers this module under
     * for JavaScript callers.
     */
    private static final String REACT_CLASS = "HYLMiniAppStorage";


    /**
     * Holds no state of its own; context, permission checks and mini-app info all come from the
     * base module.
     */
    public HYLMiniAppStorage(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * 获取存储内容
     *
     * @param dataKey 键
     * @param promise 通知RN层异步结果接口
     */
    @ReactMethod
    public void getItem(String dataKey, final Promise promise) {
        // When canInvoke returns false the method returns at once, so no request is built or sent.
        if (!canInvoke("extsdk.storage.getItem", promise)) {
            return;
        }

        // ExtMain supplies the app id and ext UUID for the request; without it the call is
        // rejected with code -1 before any network traffic.
        final ExtMain extMain = getExtMain();
        if (extMain == null) {
            ReactPromiseUtils.reject(promise, -1, "mini app info is null");
            return;
        }

        GetStorageKeyReq req = new GetStorageKeyReq();
        req.appId = extMain.authorAppId;
        req.extUuid = extMain.extUuid;
        // The anchor id is read from the live info at call time, so the request always targets the
        // anchor currently live.
        req.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        req.dataKey = dataKey;

        // The call returns immediately; the promise is settled later in exactly one of the two
        // callbacks below.
        HYLNetService.getStorageKey(req, new RequestCallback<GetStorageKeyReq, GetStorageKeyResp>() {
            @Override
            public void onResponse(@NonNull GetStorageKeyReq request, @NonNull GetStorageKeyResp resp) {
                HYLExtLogger.debug(TAG, "getItem onResponse %s" , resp);
                // Only res 0 counts as success; for example, res 3 rejects with code 3 and the
                // fixed message, so JavaScript sees the server's code.
                int responseCode = resp.response.res;
                if (responseCode == 0) {
                    // Resolves with the stored value exactly as the server returned it, without
                    // any conversion.
                    ReactPromiseUtils.resolve(promise, resp.dataValue);
                } else {
                    ReactPromiseUtils.reject(promise, responseCode, "request getStorageKey failed");
                }

            }

            @Override
            public void onError(@NonNull GetStorageKeyReq request, @Nullable Exception e) {
                HYLExtLogger.error(TAG, "getItem onError %s", e);
                // Network or transport failures use the fixed code -1 and pass along the
                // exception, which may be null.
                ReactPromiseUtils.reject(promise, -1, "request getStorageKey failed", e);
            }
        });
    }

    /**
     * 获取所有的键
     *
     * @param promise
     */
    @ReactMethod
    public void getKeys(final Promise promise) {
        // Goes through the same gate as getItem, but under its own API name, so it can be allowed
        // or refused separately.
        if (!canInvoke("extsdk.storage.getKeys", promise)) {
            return;
        }

        final ExtMain extMain = getExtMain();
        if (extMain == null) {
            ReactPromiseUtils.reject(promise, -1, "mini app info is null");
            return;
        }

        GetStorageAllKeysReq req = new GetStorageAllKeysReq();
        req.appId = extMain.authorAppId;
        req.extUuid = extMain.extUuid;
        // No key is set on this request; it asks for every key stored under this app, ext UUID and
        // anchor.
        req.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();

        HYLNetService.getStorageAllKeys(req, new RequestCallback<GetStorageAllKeysReq, GetStorageAllKeysResp>() {
            @Override
            public void onResponse(@NonNull GetStorageAllKeysReq request, @NonNull GetStorageAllKeysResp resp) {
                HYLExtLogger.debug(TAG, "getKeys onResponse %s" , resp);
                int responseCode = resp.response.res;
                if (responseCode == 0) {
                    // Copies the key list into a bridge array because JavaScript cannot receive a
                    // plain Java list.
                    WritableArray array = Arguments.createArray();
                    // The loop is skipped when FP.empty is true, so a successful reply still resolves
                    // an array, possibly an empty one.
                    if (!FP.empty(resp.dataKeys)) {
                        for (String s : resp.dataKeys) {
                            array.pushString(s);
                        }
                    }
                    // The array keeps the server's order; for example, keys ["a","b"] arrive in
                    // JavaScript as ["a","b"].
                    promise.resolve(array);
                } else {
                    ReactPromiseUtils.reject(promise, responseCode, "request getkeys failed");
                }
            }

            @Override
            public void onError(@NonNull GetStorageAllKeysReq request, @Nullable Exception e) {
                HYLExtLogger.error(TAG, "getkeys onError %s", e);
                // As with the other operations, a transport failure rejects with -1 and the
                // exception.
                ReactPromiseUtils.reject(promise, -1, "request getkeys failed", e);
            }
        });
    }


    /**
     * 删除某个主播key对应的数据
     *
     * @param dataKey
     * @param promise
     */
    @ReactMethod
    public void removeItem(String dataKey, final Promise promise) {
        // Gates the delete operation under its own API name before any request is built.
        if (!canInvoke("extsdk.storage.删除key", promise)) {
            return;
        }

        final ExtMain extMain = getExtMain();
        if (extMain == null) {
            ReactPromiseUtils.reject(promise, -1, "mini app info is null");
            return;
        }

        DelStorageKeyReq req = new DelStorageKeyReq();
        req.appId = extMain.authorAppId;
        req.extUuid = extMain.extUuid;
        req.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        // Only the given key is named, so the delete affects that one entry under this app, ext
        // UUID and anchor.
        req.dataKey = dataKey;

        HYLNetService.delStorageKey(req, new RequestCallback<DelStorageKeyReq, DelStorageKeyResp>() {
            @Override
            public void onResponse(@NonNull DelStorageKeyReq request, @NonNull DelStorageKeyResp resp) {
                HYLExtLogger.debug(TAG, "removeItem onResponse %s" , resp);
                int responseCode = resp.response.res;
                if (responseCode == 0) {
                    // Resolves with true instead of any data, since a successful delete has
                    // nothing to return.
                    ReactPromiseUtils.resolve(promise, true);
                } else {
                    ReactPromiseUtils.reject(promise, responseCode, "request dekStorageKey failed");
                }
            }

            @Override
            public void onError(@NonNull DelStorageKeyReq request, @Nullable Exception e) {
                HYLExtLogger.error(TAG, "removeItem onError %s", e);
                ReactPromiseUtils.reject(promise, -1, "request dekStorageKey failed", e);
            }
        });
    }

    /**
     * 设置主播中数据对应的内容
     *
     * @param dataKey
     * @param promise
     */
    @ReactMethod
    public void setItem(String dataKey, String dataValue, final Promise promise) {
        // Gates the write operation under its own API name before any request is built.
        if (!canInvoke("extsdk.storage.setItem", promise)) {
            return;
        }

        final ExtMain extMain = getExtMain();
        if (extMain == null) {
            ReactPromiseUtils.reject(promise, -1, "mini app info is null");
            return;
        }

        SetStorageReq req = new SetStorageReq();
        req.appId = extMain.authorAppId;
        req.extUuid = extMain.extUuid;
        req.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        req.dataKey = dataKey;
        // The value is sent as the string JavaScript passed, so callers must serialise structured
        // data themselves.
        req.dataValue = dataValue;

        HYLNetService.setStorage(req, new RequestCallback<SetStorageReq, SetStorageResp>() {
            @Override
            public void onResponse(@NonNull SetStorageReq request, @NonNull SetStorageResp resp) {
                HYLExtLogger.debug(TAG, "setItem onResponse %s" , resp);
                int responseCode = resp.response.res;
                if (responseCode == 0) {
                    // Resolves with true, which only confirms that the server accepted the write.
                    ReactPromiseUtils.resolve(promise, true);
                } else {
                    ReactPromiseUtils.reject(promise, responseCode, "request setStorage failed");
                }
            }

            @Override
            public void onError(@NonNull SetStorageReq request, @Nullable Exception e) {
                HYLExtLogger.error(TAG, "setItem onError %s", e);
                ReactPromiseUtils.reject(promise, -1, "request setStorage failed", e);
            }
        });
    }
}
