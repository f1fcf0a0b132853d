/*
 * Registers the common mini-app native modules with React Native. createNativeModules builds one
 * instance of each of twelve modules, each given the same React context and the instance manager
 * supplied by the base package. createViewManagers contributes no views, so this package only adds
 * JS-callable modules.
 */
package com.dallevex.anchor.miniapp.common;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManagerPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppAction;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppBackend;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppContext;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppEBS;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppEnv;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppFs;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppObserver;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppOrder;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppPanel;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppStorage;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppView;
import com.dallevex.anchor.miniapp.common.module.HYLMiniAppVip;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Ext Common Module
 */
public class HYLMiniAppCommonPackage extends ReactInstanceManagerPackage {
    @Override
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // A new list of new instances is built on every call, so each React context gets its own
        // module objects rather than sharing them. The list from Arrays.asList is fixed-size. Each
        // module registers under the name its getName returns, and React Native expects those
        // names to differ.
        return Arrays.asList(new HYLMiniAppAction(reactContext, getReactInstanceManager()),
                new HYLMiniAppOrder(reactContext, getReactInstanceManager()),
                new HYLMiniAppStorage(reactContext, getReactInstanceManager()),
                new HYLMiniAppVip(reactContext, getReactInstanceManager()),
                new HYLMiniAppEBS(reactContext, getReactInstanceManager()),
                new HYLMiniAppFs(reactContext, getReactInstanceManager()),
                new HYLMiniAppBackend(reactContext, getReactInstanceManager()),
                new HYLMiniAppPanel(reactContext, getReactInstanceManager()),
                new HYLMiniAppObserver(reactContext, getReactInstanceManager()),
                new HYLMiniAppView(reactContext, getReactInstanceManager()),
                new HYLMiniAppContext(reactContext, getReactInstanceManager()),
                new HYLMiniAppEnv(reactContext, getReactInstanceManager())
        );
    }

    @Override
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // The empty list means no native UI components are registered here, only the modules
        // above.
        return Collections.emptyList();
    }
}
