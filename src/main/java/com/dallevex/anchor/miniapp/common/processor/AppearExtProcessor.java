/*
 * Forwards appear and disappear notifications to JavaScript as onAppear and onDisappear events,
 * each sent through the inherited dispatchJSEvent with an empty map. Two independent flags gate
 * the two events, and both start false, so nothing is sent until a setter turns them on.
 */
package com.dallevex.anchor.miniapp.common.processor;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.anchor.miniapp.base.BaseProcessor;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;

public class AppearExtProcessor extends BaseProcessor {

    private final static String TAG = "AppearExtProcessor";

    /**
     * Gates only processDisapper, separately from isEnable, so disappear events can flow while
     * appear events are off.
     */
    private boolean isDisapperEnable;

    public void setDisapperEnable(boolean disapperEnable) {
        this.isDisapperEnable = disapperEnable;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }

    private boolean isEnable;

    public AppearExtProcessor(ReactApplicationContext context) {
        super(context);
    }

    /**
     * The event name alone is the signal; the map carries no data.
     */
    public void process() {
        if (!this.isEnable) {
            return;
        }

        WritableMap writableMap = Arguments.createMap();
        HYLExtLogger.info(TAG, "process onAppear");
        dispatchJSEvent("onAppear", writableMap);
    }

    public void processDisapper() {
        if (!this.isDisapperEnable) {
            return;
        }

        WritableMap writableMap = Arguments.createMap();
        HYLExtLogger.info(TAG, "process onDisapper");
        dispatchJSEvent("onDisappear", writableMap);
    }
}
