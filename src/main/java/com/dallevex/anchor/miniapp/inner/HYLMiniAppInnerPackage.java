/*
 * Supplies HYLMiniAppInnerAdvance as the only native module of this React package, handing it the
 * instance manager held by the base package, and provides no view managers.
 */
package com.dallevex.anchor.miniapp.inner;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManagerPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HYLMiniAppInnerPackage extends ReactInstanceManagerPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Each call builds a new module instance for the given React context.
        return Arrays.<NativeModule>asList(
                new HYLMiniAppInnerAdvance(reactContext,getReactInstanceManager())
        );
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
