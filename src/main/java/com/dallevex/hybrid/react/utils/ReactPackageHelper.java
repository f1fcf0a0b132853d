/*
 * Assembles the ReactPackage list for an instance: the main package and the common package first,
 * then any package classes the module registry lists for the given app id and unique id, in the
 * registry's order. Each package is created reflectively.
 */
package com.dallevex.hybrid.react.utils;

import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.HYReactCommonPackage;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.core.IReactModuleRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * ReactPackages 帮助类
 */

public final class ReactPackageHelper {

    private static final String TAG = "ReactPackageHelper";

    /**
     * Needs an accessible no-argument constructor; any failure is logged and gives null, which the
     * caller adds to the list as it is.
     */
    private static ReactPackage createPackage(Class<? extends ReactPackage> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception ex) {
            ReactLog.error(TAG, "createPackage failed %s", ex);
            return null;
        }
    }

    public static synchronized List<ReactPackage> getPackages(int appId, String uniquesId) {

        List<ReactPackage> packages = new ArrayList<>();

        ReactPackage mainPackage = createPackage(MainReactPackage.class);
        ReactPackage commonPackage = createPackage(HYReactCommonPackage.class);

        packages.add(mainPackage);
        packages.add(commonPackage);

        IReactModuleRegistry reactModuleRegistry = HYReact.getReactModuleRegistry();
        if (reactModuleRegistry != null) {
            List<Class<? extends ReactPackage>> reg = reactModuleRegistry.packages(appId, uniquesId);
            if (null != reg) {
                for (Class<? extends ReactPackage> clazz : reg) {
                    ReactPackage then = createPackage(clazz);
                    packages.add(then);
                }
            }
        }

        return packages;
    }

}
