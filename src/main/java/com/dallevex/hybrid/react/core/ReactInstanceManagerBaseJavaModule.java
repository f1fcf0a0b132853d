/*
 * Base for React Native modules that need the ReactInstanceManager as well as the application
 * context. It holds the manager, fixed at construction, and hands it to subclasses.
 */
package com.dallevex.hybrid.react.core;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public abstract class ReactInstanceManagerBaseJavaModule extends ReactContextBaseJavaModule {

    private final ReactInstanceManager mReactInstanceManager;

    public ReactInstanceManagerBaseJavaModule(ReactApplicationContext reactContext, ReactInstanceManager manager) {
        super(reactContext);
        mReactInstanceManager = manager;
    }

    protected ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManager;
    }
}
