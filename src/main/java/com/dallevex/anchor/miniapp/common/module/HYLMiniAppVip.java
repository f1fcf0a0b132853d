/*
 * Gives React Native mini-app code the anchor's JSON web token. After canInvoke passes and ExtMain
 * is present, the request is delegated to the JsonWebTokenManager singleton, which answers through
 * a callback; this module only adapts the result to the promise.
 */
package com.dallevex.anchor.miniapp.common.module;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.base.JsonWebTokenManager;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;

public class HYLMiniAppVip extends BaseMiniAppJavaModule {
    private static final String TAG = "HYLMiniAppVip";
    private static final String REACT_CLASS = "HYLMiniAppVip";


    public HYLMiniAppVip(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }


    /**
     * 获取主播 jwtoken
     *
     * @param promise
     */
    @ReactMethod
    public void getJWT(final Promise promise) {
        if (!canInvoke("extsdk.vip.getJWT", promise)) {
            return;
        }

        ExtMain extMain = getExtMain();
        if (extMain == null) {
            ReactPromiseUtils.reject(promise, "-1", "mini app info is null");
            return;
        }

        // How the token is obtained is left to the manager; the promise stays pending until one of
        // the two callbacks runs.
        JsonWebTokenManager.getInstance().getJWT(extMain, new JsonWebTokenManager.GetJwtCallback() {
            @Override
            public void onSuccess(String jwtToken) {
                WritableMap writableMap = Arguments.createMap();
                // Wrapped in a map so that JavaScript reads the token as result.jwt.
                writableMap.putString("jwt", jwtToken);
                ReactPromiseUtils.resolve(promise, writableMap);
            }

            @Override
            public void onError(int code, String errorMsg, Exception e) {
                // The manager's code, message and exception are passed through to JavaScript
                // unchanged.
                ReactPromiseUtils.reject(promise, code, errorMsg, e);
            }
        });
    }

}
