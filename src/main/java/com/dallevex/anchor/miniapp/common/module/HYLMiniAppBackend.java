/*
 * Forwards a generic keyed query from JS to the backend and returns the raw JSON answer.
 * commonQuery checks permission first, then ext info. It then converts the JS param map to a JSON
 * string and packs it with the key, component tag, author app id, ext uuid and anchor id into a
 * CommonQueryReq. HYLNetService.commonBusiness sends the request. The promise resolves with the
 * response JSON string when the result code is 0; otherwise it rejects with the code and message.
 */
package com.dallevex.anchor.miniapp.common.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;
import com.dallevex.anchor.MidExtCommonQuery.CommonQueryReq;
import com.dallevex.anchor.MidExtCommonQuery.CommonQueryResp;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.hybrid.react.utils.ReactConvertHelper;
import com.dallevex.hybrid.react.utils.ReactHelper;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;

import org.json.JSONObject;

/**
 *  commonquery 相关接口
 *
 */
public class HYLMiniAppBackend extends BaseMiniAppJavaModule {
    private static final String TAG = "HYLMiniAppBackend";
    private static final String REACT_CLASS = "HYLMiniAppBackend";

    public HYLMiniAppBackend(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    /**
     *  commonquery请求
     * @param options
     * @param promise
     */
    @ReactMethod
    public void commonQuery(ReadableMap options, final Promise promise) {
        // Here permission is checked before ext info, the reverse of the order in
        // HYLMiniAppAction.
        if (!canInvoke("extsdk.backend.commonQuery", promise)) {
            return;
        }
        final ExtMain extMain = getExtMain();
        if (extMain == null) {
            // Missing ext info rejects with code -1.
            ReactPromiseUtils.reject(promise, -1, "ext info is null");
            return;
        }

        // key defaults to null when absent and is sent as the function type.
        String key = ReactHelper.safelyParseString(options, "key", null);
        ReadableMap param = ReactHelper.safelyParseMap(options, "param");
        JSONObject jsonObject = ReactConvertHelper.readableMapToJson(param);

        final CommonQueryReq req = new CommonQueryReq();
        ExtCommonRequest request = new ExtCommonRequest();
        // The component tag from getExtType tells the backend which component of the ext is
        // asking.
        request.componentTag = getExtType();
        req.request = request;
        req.appId = extMain.authorAppId;
        req.extUuid = extMain.extUuid;
        req.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        req.functionType = key;
        // When the param map yields no JSON object, paramJson stays null rather than becoming an
        // empty object.
        req.paramJson = jsonObject != null ? jsonObject.toString() : null;
        HYLNetService.commonBusiness(req, new RequestCallback<CommonQueryReq, CommonQueryResp>() {
            @Override
            public void onError(@NonNull CommonQueryReq request, @Nullable Exception e) {
                // Network errors always reject with code -1, using the exception message or a
                // fixed fallback text.
                ReactPromiseUtils.reject(promise, -1, e == null ? "onError/unknown" : e.getMessage());
            }

            @Override
            public void onResponse(@NonNull CommonQueryReq request, @NonNull CommonQueryResp response) {
                ExtCommonResponse r = response.response;
                // A missing response envelope counts as failure, the same as a non-zero code.
                if (r != null && r.res == 0) {
                    try {
                        // responseJson is passed through as a string without parsing, so JS must
                        // parse it. The catch turns any exception during resolve into a -1
                        // rejection.
                        String result = response.responseJson;
                        ReactPromiseUtils.resolve(promise, result);
                    } catch (Exception e) {
                        ReactPromiseUtils.reject(promise, -1, e.getMessage());
                    }
                } else {
                    String msg = r == null ? null : r.msg;
                    // Examples: a null envelope rejects with -1 and "onResponse/unknown". res 5
                    // with a null msg rejects with 5 and "onResponse/unknown".
                    ReactPromiseUtils.reject(promise, r == null ? -1 : r.res, msg == null ? "onResponse/unknown" : msg);
                }
            }
        });
    }

}
