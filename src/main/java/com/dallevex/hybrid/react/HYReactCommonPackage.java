/*
 * React Native package that contributes a log module, a container-gesture module and an image view
 * manager. The gesture module and the view manager both receive the package's
 * ReactInstanceManager.
 */
package com.dallevex.hybrid.react;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManagerPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.dallevex.hybrid.react.modules.HYRNContainerGesture;
import com.dallevex.hybrid.react.modules.HYRNLog;
import com.dallevex.hybrid.react.views.image.HYRNImageViewManager;

import java.util.ArrayList;
import java.util.List;

public class HYReactCommonPackage extends ReactInstanceManagerPackage {

    @Override
    public List<NativeModule> createNativeModules(@NonNull final ReactApplicationContext context) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new HYRNLog(context));
        // The gesture module takes the package's instance manager as well as the context, unlike
        // the log module.
        modules.add(new HYRNContainerGesture(context, getReactInstanceManager()));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(final ReactApplicationContext context) {
        List<ViewManager> managers = new ArrayList<>();
        // The image view manager is built from the instance manager only and does not receive the
        // context.
        managers.add(new HYRNImageViewManager(getReactInstanceManager()));
        return managers;
    }
}
