/*
 * React Native package that gives each ReactApplicationContext five native modules and no view
 * managers.
 */
package com.dallevex.hybrid.react;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManagerPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.dallevex.hybrid.react.modules.HYRNDataCenter;
import com.dallevex.hybrid.react.modules.HYRNMonitor;
import com.dallevex.hybrid.react.modules.HYRNNativeEventCenter;
import com.dallevex.hybrid.react.modules.HYRNPageController;
import com.dallevex.hybrid.react.theme.HYRNThemeModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each createNativeModules call builds new module instances bound to the given context.
 */
public class HYReactBasicPackage extends ReactInstanceManagerPackage {

    @Override
    public List<NativeModule> createNativeModules(@NonNull final ReactApplicationContext context) {
        // A fresh mutable list is built on each call, and the five modules share the same context.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new HYRNDataCenter(context));
        modules.add(new HYRNMonitor(context));
        modules.add(new HYRNNativeEventCenter(context));
        modules.add(new HYRNPageController(context));
        modules.add(new HYRNThemeModule(context));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
        // Collections.emptyList is immutable, so callers cannot add view managers to it.
        return Collections.emptyList();
    }
}
