/*
 * Routes BeautyKit log messages to MintLog and sets the kit's log level once. Nothing happens
 * unless enable is true when init is called.
 */
package com.dallevex.mint.filter.beauty;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.mint.common.logutils.MintLog;

public class BKLogInit {

    private static volatile boolean isInit = false;
    /**
     * Must be set before init; while it is false, init returns without effect and can succeed on a
     * later call.
     */
    public static volatile boolean enable = false;

    public static void init() {
        if(!isInit && enable) {
            isInit = true;
            MintLog.info("BKLogInit", "init bkLog");
            BKRenderWrapper.setLogCallback(new HBKCallback1() {
                @Override
                public void hbkcallback(String message, int level) {
                    // The callback's message and level arguments are passed to MintLog in the
                    // opposite order.
                    MintLog.beautyKitLog(level, message);
                }
            });
            BKLogInit.setLogLevel(4);
        }
    }

    public static void setLogLevel(int level) {
        BKRenderWrapper.setLogLevel(level);
    }
}
