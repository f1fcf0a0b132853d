/*
 * Bridges a React Native mini app to the host's WUP push and request channels. JavaScript calls
 * addEventListener with a numeric "uri", which adds it to mSubUriSet. The first such call
 * registers this module as a watcher on the shared HYLPushService, and onPush then forwards only
 * pushes whose uri is in that set, as base64 "onWupMessage" device events. sendWup takes a base64
 * UniPacket, sends it through the NS UnipacketApi and resolves the promise with the base64 reply,
 * while registerGroup joins a single push group. Every React method first passes canInvoke with
 * its API name, except for event names other than onWupMessage, and destroying the React instance
 * unregisters the watcher.
 */
package com.dallevex.anchor.miniapp.inner;

import dimens.Base64Util;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.duowan.jce.wup.UniPacket;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.base.HYLPushService;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.utils.HYLErrorHelper;
import com.dallevex.hybrid.react.utils.ReactHelper;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSCallback;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.api.NSRegisterApi;
import com.dallevex.mtp.hyns.api.UnipacketApi;
import com.dallevex.mtp.hyns.NSResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as both a native module and a push watcher, so its push registration lasts from the first
 * subscription in addEventListener until onCatalystInstanceDestroy.
 */
public class HYLMiniAppInnerAdvance extends BaseMiniAppJavaModule implements HYLPushService.IPushWatcher {

    private static final String REACT_CLASS = "HYLMiniAppInnerAdvance";
    private static final String TAG = "HYLMiniAppInnerAdvance";

    private static final String EVENT_NAME_ON_WUPMESSAGE = "onWupMessage";
    /**
     * Static, so request ids are unique across all instances of this module in the process;
     * incrementAndGet makes the first id 1, the next 2, and so on.
     */
    private static AtomicInteger sRequestIdProducer = new AtomicInteger(0);

    /**
     * Push uris this instance forwards to JavaScript; entries are only ever added, and an empty
     * set is what marks that the watcher has not been registered yet.
     */
    private Set<Integer> mSubUriSet = new HashSet<>();

    public HYLMiniAppInnerAdvance(ReactApplicationContext context, ReactInstanceManager reactInstanceManager) {
        super(context, reactInstanceManager);
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }


    @ReactMethod
    public void addEventListener(String eventName, ReadableMap readableMap, final Promise promise) {
        // Any other event name skips the permission check and all registration but still resolves
        // true below.
        if (EVENT_NAME_ON_WUPMESSAGE.equals(eventName)) {
            if (!canInvoke("innerSDK.advance.onWupMessage", promise)) {
                return;
            }
            // A missing "uri" falls back to "", which the empty check then rejects the same way as
            // an explicit empty value.
            String uri = ReactHelper.safelyParseString(readableMap, "uri", "");
            if (TextUtils.isEmpty(uri)) {
                HYLErrorHelper.paramError(promise);
                return;
            }
            Integer subUri;
            try {
                // Worked example: "1001" becomes 1001, while "abc" or "1.5" throw
                // NumberFormatException and end in a parameter error with nothing registered.
                subUri = Integer.valueOf(uri);
            } catch (NumberFormatException e) {
                HYLErrorHelper.paramError(promise);
                return;
            }
            // Checked before the add, so only the first subscription registers this module with
            // the push service and later ones do not register it again.
            if (mSubUriSet.size() == 0) {
                HYLPushService.getInstance().register(this);
            }
            // Duplicate uris leave the set unchanged, so only the first subscription to a uri is
            // logged.
            if (!mSubUriSet.contains(subUri)) {
                HYLExtLogger.info(TAG, "register SubUri " + uri);
                mSubUriSet.add(subUri);
            }
        }
        // Reached both after a subscription and for event names this module does not recognise.
        promise.resolve(true);
    }

    @Override
    public synchronized void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        HYLExtLogger.debug(TAG, "onCatalystInstanceDestroy");
        // Removes this module from the push service's watchers once the React instance is torn
        // down.
        HYLPushService.getInstance().unregister(this);
    }

    @Override
    public void onPush(int uri, byte[] data) {
        // Pushes for uris that JavaScript never subscribed to are dropped here.
        if (!mSubUriSet.contains(uri)) return;

        // The payload bytes become a base64 string because the event map carries only strings;
        // e.g. a push on uri 1001 emits {"message": base64 of data, "uri": "1001"}.
        String message = Base64Util.encode(data);
        WritableMap map = Arguments.createMap();
        map.putString("message", message);
        map.putString("uri", String.valueOf(uri));
        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(EVENT_NAME_ON_WUPMESSAGE, map);
    }

    @ReactMethod
    public void registerGroup(ReadableMap readableMap, final Promise promise) {
        if (!canInvoke("innerSDK.advance.registerGroup", promise)) {
            return;
        }
        // Only a null result is rejected here; the group string is not checked for being empty.
        String group = ReactHelper.safelyParseString(readableMap, "group", null);
        if (group == null) {
            ReactPromiseUtils.reject(promise, "-1", "group can not be empty");
            return;
        }
        // joinGroup takes a list, so the single group is wrapped in a one-element list.
        ArrayList<String> groups = new ArrayList<>();
        groups.add(group);
        HYLPushService.joinGroup(groups, new NSRegisterApi.RegisterPushMsgListener() {
            @Override
            public void onRegisterFailed(NSRegisterApi.RegistResultInfo registResultInfo) {
                HYLExtLogger.debug(TAG, "joinGroup failed %s=%d", registResultInfo.getGroupId(), registResultInfo.getStatus());
                // Failure rejects with code "-2" naming the group, distinct from the "-1" used for
                // a missing group.
                ReactPromiseUtils.reject(promise, "-2", "joinGroup failed " + registResultInfo.getGroupId());
            }

            @Override
            public void onRegisterSucceed(NSRegisterApi.RegistResultInfo registResultInfo) {
                HYLExtLogger.debug(TAG, "joinGroup success %s=%d", registResultInfo.getGroupId(), registResultInfo.getStatus());
                // Success resolves with an empty map; the group id and status are only logged.
                promise.resolve(Arguments.createMap());
            }
        });

    }

    //调用Wup接口
    //传入参数：string类型，base64格式
    @ReactMethod
    public void sendWup(ReadableMap readableMap, final Promise promise) {
        if (!canInvoke("innerSDK.advance.sendWup", promise)) {
            return;
        }
        // Expects the whole UniPacket as base64 text under the "unitPacket" key; a null value
        // rejects with -1.
        String unitPacket = ReactHelper.safelyParseString(readableMap, "unitPacket", null);
        if (unitPacket == null) {
            ReactPromiseUtils.reject(promise, -1, "unitPacket is null");
           return;
        }
        byte[] data;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is mapped to
            // -2 with the decoder's message; -3 covers a null result.
            data = Base64.decode(unitPacket.getBytes(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            ReactPromiseUtils.reject(promise, -2, e.getMessage());
            return;
        }
        if (data == null) {
            ReactPromiseUtils.reject(promise,-3,"decode data is null");
            return;
        }
        UniPacket uniPacket = new UniPacket();
        // The decoded bytes fill the packet, then its request id is replaced by the next value of
        // the shared counter, so each send carries a distinct id whatever id the script put in.
        uniPacket.decode(data);
        uniPacket.setRequestId(sRequestIdProducer.incrementAndGet());
        NS.get(UnipacketApi.class).request(uniPacket).enqueue(new NSCallback<UniPacket>() {
            @Override
            public void onError(NSException e) {
                // Network errors reject with -1, the same code used for a missing unitPacket.
                if (promise != null && e != null) {
                    ReactPromiseUtils.reject(promise, -1,e.getMessage());
                    HYLExtLogger.info(TAG, "error -1/" + e.getMessage());
                }
            }
            @Override
            public void onResponse(NSResponse<UniPacket> response) {
                if (promise != null) {
                    // The reply packet is encoded back to bytes and then to base64, mirroring the
                    // form in which the request arrived.
                    String base64 = Base64Util.encode(response.getData().encode());
                    ReactPromiseUtils.resolve(promise,base64);
                    HYLExtLogger.info(TAG, "success " + base64);
                }
            }
            @Override
            public void onCancelled() {
            }
        });
    }
}
