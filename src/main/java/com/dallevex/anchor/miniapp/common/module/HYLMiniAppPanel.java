/*
 * Lets a mini app close its panel and position it on screen by posting events on the default
 * EventBus. disposal posts a lifecycle event carrying the mini app info, and setLayout turns the
 * JS parameter map into a layout event. Both methods check canInvoke first, then the mini app
 * info, and resolve the promise as soon as the event is posted.
 */
package com.dallevex.anchor.miniapp.common.module;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.utils.HYLErrorHelper;

import de.greenrobot.event.EventBus;

/**
 * 小程序面板的布局与关闭
 */
public class HYLMiniAppPanel extends BaseMiniAppJavaModule {
    private static final String TAG = HYLMiniAppPanel.class.getSimpleName();
    private static final String REACT_CLASS = HYLMiniAppPanel.class.getSimpleName();

    public HYLMiniAppPanel(@NonNull ReactApplicationContext reactContext, @NonNull ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }


    @ReactMethod
    public void disposal(final Promise promise) {
        if (!canInvoke("extsdk.panel.disposal", promise)) {
            return;
        }

        MiniAppInfo miniAppInfo = getMiniAppInfo();
        if (null == miniAppInfo) {
            // Missing mini app info rejects as a parameter error.
            HYLErrorHelper.paramError(promise);
            return;
        }

        // Posts a lifecycle event with code 2 for this mini app.
        HYLExtEvent.HYExtLifeEvent event = new HYLExtEvent.HYExtLifeEvent(2, miniAppInfo);
        EventBus.getDefault().post(event);
        promise.resolve(null);
    }

    @ReactMethod
    public void setLayout(final ReadableMap params, final Promise promise) {
        if (!canInvoke("extsdk.panel.setLayout", promise)) {
            HYLExtLogger.info(TAG, "setLayout no permission");
            return;
        }

        if (getMiniAppInfo() == null || params == null) {
            HYLExtLogger.info(TAG, "setLayout error param");
            HYLErrorHelper.paramError(promise);
            return;
        }

        // Optional keys fall back to defaults: visible false, ref empty, animate false, duration 0
        // and alpha 1. x, y, width and height have no fallback and are read directly, so the
        // caller has to supply them.
        boolean visible = params.hasKey("visible") && params.getBoolean("visible");
        String ref = params.hasKey("ref") ? params.getString("ref") : "";
        Double x = params.getDouble("x");
        Double y = params.getDouble("y");
        Double width = params.getDouble("width");
        Double height = params.getDouble("height");
        boolean animate = params.hasKey("animate") && params.getBoolean("animate");
        int duration = params.hasKey("duration") ? params.getInt("duration") : 0;
        double alpha = params.hasKey("alpha") ? params.getDouble("alpha") : 1d;

        HYLExtEvent.HYExtSetLayoutEvent event = new HYLExtEvent.HYExtSetLayoutEvent();
        event.miniAppInfo = getMiniAppInfo();
        // A non-empty sub-ext UUID takes precedence as the layout target; otherwise the main
        // extUuid is used.
        event.uuid = !TextUtils.isEmpty(getSubExtUUID()) ? getSubExtUUID() : getMiniAppInfo().getExtUuid();
        event.alpha = alpha;
        event.animate = animate;
        event.visible = visible;
        event.ref = ref;
        event.x = x;
        event.y = y;
        event.width = width;
        event.height = height;
        event.duration = duration;

        EventBus.getDefault().post(event);
        // Resolves as soon as the event is posted; the result says nothing about how the layout
        // was applied.
        promise.resolve(Boolean.TRUE);
        HYLExtLogger.info(TAG, "setLayout success");
    }
}
