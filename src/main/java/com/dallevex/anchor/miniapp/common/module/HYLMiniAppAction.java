/*
 * Exposes two JS calls that show or hide the entrance for one or more of the running mini-app's
 * component types. Both follow the same path: check ext info, check for the required extTypes
 * parameter, check permission with canInvoke, then build a request from the ext's author app id,
 * ext uuid and the live anchor id. The request goes through HYLNetService, and the callback
 * settles the promise. Result code 0 resolves with true; any other code rejects with the code as a
 * string and the server message.
 */
package com.dallevex.anchor.miniapp.common.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.anchor.MidExtCapability.CloseEntranceReq;
import com.dallevex.anchor.MidExtCapability.CloseEntranceResp;
import com.dallevex.anchor.MidExtCapability.ShowEntranceReq;
import com.dallevex.anchor.MidExtCapability.ShowEntranceResp;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.anchor.miniapp.utils.HYLErrorHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *  这个文件包含了所有action类接口
 *
 */
public class HYLMiniAppAction extends BaseMiniAppJavaModule {
    private static final String TAG = "HYLMiniAppAction";
    /**
     * JS looks the module up by this name, which getName returns.
     */
    private static final String REACT_CLASS = "HYLMiniAppAction";

    public HYLMiniAppAction(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * hybird 传入 extType,countdown,markId
     * @param entranceProp
     * @param promise
     */
    @ReactMethod
    public void showEntrance(ReadableMap entranceProp, final Promise promise) {
        // With no ext info the call fails as unsupported before any parameter is read.
        ExtMain extMain = getExtMain();
        if (extMain == null) {
            HYLErrorHelper.unSupportError(promise);
            return;
        }

        // extTypes is required and is read as one comma-separated string of component type tags.
        if (!entranceProp.hasKey("extTypes")) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        String extTypeTag = entranceProp.getString("extTypes");
        // countDown defaults to 0 and cornerMarkId to an empty string when JS omits them.
        int countDown = 0;
        if (entranceProp.hasKey("countDown")) {
            countDown = entranceProp.getInt("countDown");
        }
        String markId = "";
        if (entranceProp.hasKey("cornerMarkId")) {
            markId = entranceProp.getString("cornerMarkId");
        }
        // Permission is checked only after the parameters pass. When canInvoke returns false, this
        // method returns without settling the promise itself.
        if (!canInvoke("hyExt.action.showEntrance", promise)) {
            return;
        }

        // String.split drops trailing empty pieces and does not trim spaces, so "a,b," gives
        // ["a","b"] but "a, b" gives ["a"," b"]. The pieces are copied into an ArrayList for the
        // request.
        String[] extTypeTags = extTypeTag.split(",");
        ArrayList<String> extTypeTagList = new ArrayList<>(Arrays.asList(extTypeTags));
        final ShowEntranceReq req = new ShowEntranceReq();
        req.appId = extMain.authorAppId;
        req.extUuid = extMain.extUuid;
        req.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        req.extComponentTypeTag = extTypeTagList;
        req.countDown = countDown;
        req.cornerMarkId = markId;

        HYLNetService.showEntrance(req, new RequestCallback<ShowEntranceReq, ShowEntranceResp>() {

            @Override
            public void onError(@NonNull ShowEntranceReq request, @Nullable Exception e) {
                // The exception may be null. In that case the log shows null and a generic
                // Exception is used, so the promise is still rejected.
                HYLExtLogger.error(TAG, "showEntrance->onError:%s ", e == null ? null : e.getMessage());
                promise.reject(e != null ? e : new Exception("showEntrance->onError"));
            }

            @Override
            public void onResponse(@NonNull ShowEntranceReq request, @NonNull ShowEntranceResp response) {
                // A non-zero code becomes the reject code as text, so res 403 rejects with code
                // "403" and the server's msg.
                int res = response.response.res;
                if (res == 0) {
                    promise.resolve(true);
                } else {
                    promise.reject(String.valueOf(res), response.response.msg);
                }
            }
        });
    }

    /**
     *  隐藏入口
     * @param entranceProp
     * @param promise
     */
    @ReactMethod
    public void hideEntrance(ReadableMap entranceProp, final Promise promise) {
        // Hiding uses the same checks and request fields as showing, but sends no countdown or
        // corner mark.
        ExtMain extMain = getExtMain();
        if (extMain == null) {
            HYLErrorHelper.unSupportError(promise);
            return;
        }
        if (!entranceProp.hasKey("extTypes")) {
            HYLErrorHelper.paramError(promise);
            return;
        }
        String extTypeTag = entranceProp.getString("extTypes");

        // The permission key checked here is "extsdk.action.closeEntrance", which is not the same
        // form as the key checked in showEntrance.
        if (!canInvoke("extsdk.action.closeEntrance", promise)) {
            return;
        }
        String[] extTypeTags = extTypeTag.split(",");
        ArrayList<String> extTypeTagList = new ArrayList<>(Arrays.asList(extTypeTags));
        final CloseEntranceReq req = new CloseEntranceReq();
        req.appId = extMain.authorAppId;
        req.extUuid = extMain.extUuid;
        req.pid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        req.extComponentTypeTag = extTypeTagList;

        HYLNetService.hideEntrance(req, new RequestCallback<CloseEntranceReq, CloseEntranceResp>() {

            @Override
            public void onError(@NonNull CloseEntranceReq request, @Nullable Exception e) {
                HYLExtLogger.error(TAG, "closeEntrance->onError:%s ", e == null ? null : e.getMessage());
                promise.reject(e != null ? e : new Exception("closeEntrance->onError"));
            }

            @Override
            public void onResponse(@NonNull CloseEntranceReq request, @NonNull CloseEntranceResp response) {
                // The whole response is logged before its result code is examined.
                HYLExtLogger.info(TAG, "closeEntrance->onResponse... %s", response);
                int res = response.response.res;
                if (res == 0) {
                    promise.resolve(true);
                } else {
                    promise.reject(String.valueOf(res), response.response.msg);
                }
            }
        });
    }
}
