/*
 * Registers a native module named HYRNMonitor with the React bridge; the module declares no
 * methods for JS.
 */
package com.dallevex.hybrid.react.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The native module of the React pages' monitor.
 */
public final class HYRNMonitor extends ReactContextBaseJavaModule {

    public HYRNMonitor(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        // The name JS uses to find this module; any JS lookup must use the same string.
        return "HYRNMonitor";
    }
}
