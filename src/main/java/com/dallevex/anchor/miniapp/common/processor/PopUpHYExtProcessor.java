/*
 * Sends popup-related events to JavaScript: extActivated carries the entrance site, and
 * onLayoutChange carries screen size and orientation. Only layout changes are gated by isEnable,
 * which starts false; openRunningPopupExt dispatches unconditionally.
 */
package com.dallevex.anchor.miniapp.common.processor;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.anchor.miniapp.base.BaseProcessor;

public class PopUpHYExtProcessor extends BaseProcessor {

    private boolean isEnable;

    public PopUpHYExtProcessor(ReactApplicationContext context) {
        super(context);
    }

    public void openRunningPopupExt(int value) {

        WritableMap writableMap = Arguments.createMap();
        writableMap.putInt("entranceSite", value);
        dispatchJSEvent("extActivated", writableMap);
    }

    /**
     * dw and dh go out unchanged as screenWidth and screenHeight.
     */
    public void process(int dw, int dh, boolean isLandscape) {

        if (!this.isEnable) {
            return;
        }

        WritableMap writableMap = Arguments.createMap();
        writableMap.putInt("screenWidth", dw);
        writableMap.putInt("screenHeight", dh);
        writableMap.putBoolean("isLandscape", isLandscape);
        dispatchJSEvent("onLayoutChange", writableMap);
    }

    public void setEnable(boolean type) {
        this.isEnable = type;
    }
}
