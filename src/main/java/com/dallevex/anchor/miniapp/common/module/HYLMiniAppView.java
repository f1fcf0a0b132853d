/*
 * Lets React Native mini-app code manage sub views by translating each call into a
 * HYExtSubViewEvent posted on the default EventBus. Every method first checks canInvoke and then
 * requires getMiniAppInfo to be non-null, rejecting with HYLErrorHelper.paramError otherwise. It
 * then fills in an action string and a subViewId and posts the event. Another component,
 * subscribed to the bus, does the actual work, so a resolved promise only means that the event was
 * posted. createSubView generates the id that destroySubView, hideSubView and showSubView later
 * receive from JavaScript, while hideCurrentView targets the caller's own sub ext UUID.
 */
package com.dallevex.anchor.miniapp.common.module;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.utils.HYLErrorHelper;
import com.dallevex.anchor.miniapp.utils.HYLExtSubIdGenerator;
import com.dallevex.hybrid.react.utils.ReactHelper;

import java.util.HashMap;

import de.greenrobot.event.EventBus;

public class HYLMiniAppView extends BaseMiniAppJavaModule {
    private static final String TAG = "HYLMiniAppView";
    private static final String REACT_CLASS = "HYLMiniAppView";

    public HYLMiniAppView(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * 子视图生命周期
     * 1.创建子视图 createSubView => 分配子视图id
     * 2.销毁视图
     * 3.当前视图隐藏  hideCurrentView
     * 4.子视图隐藏 hideSubView
     * 5.子视图显示 showSubView
     */

    @ReactMethod
    public void createSubView(ReadableMap optionMap, Promise promise) {
        if (!canInvoke("extsdk.view.createSubView", promise)) {
            return;
        }
        // Mini-app info is needed later, both for its ext UUID when generating the id and to
        // travel with the event.
        if (getMiniAppInfo() == null) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        // A non-empty sub ext UUID in the calling context causes the create request to be refused,
        // so only a context without one can create sub views.
        if (!TextUtils.isEmpty(getSubExtUUID())) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        HYLExtEvent.HYExtSubViewEvent subViewEvent = new HYLExtEvent.HYExtSubViewEvent();
        // level and weight default to 0 when the keys are absent.
        subViewEvent.level = optionMap.hasKey("level") ? optionMap.getInt("level") : 0;
        subViewEvent.weight = optionMap.hasKey("weight") ? optionMap.getInt("weight") : 0;

        // Any exception while copying param is logged and replaced by an empty map, so a malformed
        // param never fails the call.
        try {
            if (optionMap.hasKey("param")) {

                subViewEvent.param = optionMap.getMap("param").toHashMap();
            } else {
                subViewEvent.param = new HashMap<>();
            }
        } catch (Exception e) {
            subViewEvent.param = new HashMap<>();
            HYLExtLogger.error(TAG, e.getMessage());
        }

        // layout is the one required option: a null map rejects the call, whereas missing keys
        // inside it fall back to the defaults below.
        ReadableMap layoutMap = optionMap.getMap("layout");
        if (layoutMap == null) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        subViewEvent.position = layoutMap.hasKey("position") ? layoutMap.getString("position") : "";
        // The defaults are a ratio of 1.0, top, width and left of 0, and an empty position.
        subViewEvent.ratio = layoutMap.hasKey("ratio") ? layoutMap.getDouble("ratio") : 1.0;
        subViewEvent.top = layoutMap.hasKey("top") ? layoutMap.getDouble("top") : 0;
        subViewEvent.width = layoutMap.hasKey("width") ? layoutMap.getDouble("width") : 0;
        subViewEvent.left = layoutMap.hasKey("left") ? layoutMap.getDouble("left") : 0;
        subViewEvent.action = "createSubView";
        // The id is derived from the mini app's ext UUID and is the handle that later destroy,
        // hide and show calls must pass back.
        subViewEvent.subViewId = HYLExtSubIdGenerator.getInstance().generateSubId(getMiniAppInfo().getExtUuid());
        subViewEvent.miniAppInfo = getMiniAppInfo();

        WritableMap responseMap = Arguments.createMap();
        responseMap.putString("subViewId", subViewEvent.subViewId);
        // The promise is resolved before the event is posted, so JavaScript receives the id
        // regardless of what subscribers do afterwards.
        promise.resolve(responseMap);

        EventBus.getDefault().post(subViewEvent);
    }

    @ReactMethod
    public void destroySubView(ReadableMap optionMap, Promise promise) {
        if (!canInvoke("extsdk.view.destroySubView", promise)) {
            return;
        }

        if (getMiniAppInfo() == null) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        HYLExtEvent.HYExtSubViewEvent subViewEvent = new HYLExtEvent.HYExtSubViewEvent();
        subViewEvent.action = "destroySubView";
        // A missing subViewId becomes "", and unlike hide and show, this path posts the event
        // without checking whether the id is empty.
        subViewEvent.subViewId = ReactHelper.safelyParseString(optionMap, "subViewId", "");

        EventBus.getDefault().post(subViewEvent);
        promise.resolve(null);
    }

    @ReactMethod
    public void hideCurrentView(Promise promise) {
        if (!canInvoke("extsdk.view.hideCurrentView", promise)) {
            return;
        }

        if (getMiniAppInfo() == null) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        HYLExtEvent.HYExtSubViewEvent subViewEvent = new HYLExtEvent.HYExtSubViewEvent();
        subViewEvent.action = "hideCurrentView";
        // No id parameter is read here; the event targets the caller's own sub ext UUID.
        subViewEvent.subViewId = getSubExtUUID();
        EventBus.getDefault().post(subViewEvent);
        promise.resolve(null);
    }

    @ReactMethod
    public void hideSubView(ReadableMap optionsMap, Promise promise) {
        if (!canInvoke("extsdk.view.hideSubView", promise)) {
            return;
        }

        if (getMiniAppInfo() == null) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        HYLExtEvent.HYExtSubViewEvent subViewEvent = new HYLExtEvent.HYExtSubViewEvent();
        subViewEvent.action = "hideSubView";
        subViewEvent.subViewId = ReactHelper.safelyParseString(optionsMap, "subViewId", "");
        // An empty or missing id is rejected before anything is posted.
        if (TextUtils.isEmpty(subViewEvent.subViewId)) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        EventBus.getDefault().post(subViewEvent);
        promise.resolve(null);
    }

    @ReactMethod
    public void showSubView(ReadableMap optionsMap, Promise promise) {

        if (!canInvoke("extsdk.view.showSubView", promise)) {
            return;
        }

        if (getMiniAppInfo() == null) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        HYLExtEvent.HYExtSubViewEvent subViewEvent = new HYLExtEvent.HYExtSubViewEvent();
        subViewEvent.action = "showSubView";
        subViewEvent.subViewId = ReactHelper.safelyParseString(optionsMap, "subViewId", "");
        // Same rule as hideSubView: without a non-empty id, no event is posted.
        if (TextUtils.isEmpty(subViewEvent.subViewId)) {
            HYLErrorHelper.paramError(promise);
            return;
        }

        EventBus.getDefault().post(subViewEvent);
        promise.resolve(null);
    }
}
