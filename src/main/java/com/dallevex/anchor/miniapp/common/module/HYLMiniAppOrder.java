/*
 * Lets a mini app submit a piece of text to the backend's text-report endpoint through reportText.
 * The request combines the text from the JS map with the mini app's ids and the anchor id of the
 * live session. A response ret of 1 resolves the promise; any other ret, or a request error,
 * rejects it with code 9010.
 */
package com.dallevex.anchor.miniapp.common.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.anchor.MidExtInspection.TextReportSDKFormExtReq;
import com.dallevex.anchor.MidExtInspection.TextReportSDKFormExtResp;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.hybrid.react.utils.ReactHelper;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;

/**
 * 提供文本举报功能
 */
public class HYLMiniAppOrder extends BaseMiniAppJavaModule {
    private static final String TAG = HYLMiniAppOrder.class.getSimpleName();
    private static final String REACT_CLASS = HYLMiniAppOrder.class.getSimpleName();

    public HYLMiniAppOrder(@NonNull ReactApplicationContext reactContext, @NonNull ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    @ReactMethod
    public void reportText(final ReadableMap map, final Promise promise) {
        if (!canInvoke("extsdk.order.reportText", promise)) {
            HYLExtLogger.debug(TAG, "[reportText] no permission");
            return;
        }

        // null is the fallback passed for a missing text key, and it is sent as the content
        // unchanged.
        final String text = ReactHelper.safelyParseString(map, "text", null);
        final TextReportSDKFormExtReq req = new TextReportSDKFormExtReq();
        // Without ExtMain, appId and extUuid keep the request object's defaults and the report is
        // still sent.
        if (getExtMain() != null) {
            req.appId = getExtMain().authorAppId;
            req.extUuid = getExtMain().extUuid;
        }
        req.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        req.content = text;
        HYLNetService.textReportSDKFormExt(req, new RequestCallback<TextReportSDKFormExtReq, TextReportSDKFormExtResp>() {
            @Override
            public void onResponse(@NonNull TextReportSDKFormExtReq request, @NonNull TextReportSDKFormExtResp resp) {
                if (promise != null) {
                    // Only ret == 1 counts as success; otherwise the server's msg becomes the
                    // rejection message.
                    if (resp.ret == 1) {
                        ReactPromiseUtils.resolve(promise);
                    } else {
                        ReactPromiseUtils.reject(promise, 9010, resp.msg);
                    }
                }
            }

            @Override
            public void onError(@NonNull TextReportSDKFormExtReq request, @Nullable Exception e) {
                // Transport errors use the same 9010 code, with the exception attached.
                ReactPromiseUtils.reject(promise, 9010, "failed request order api!", e);
            }
        });
    }
}
