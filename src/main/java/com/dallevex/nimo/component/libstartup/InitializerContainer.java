/*
 * Keeps registered features in registration order and builds their Initializer instances by class
 * name through reflection, sharing one InitExecutorService across all stages. init() starts every
 * non-lazy feature, and initFeature() can start a lazy one later once its parent stage exists.
 */
package com.dallevex.nimo.component.libstartup;

import android.content.Context;
import android.util.Log;

import com.dallevex.nimo.utils.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class InitializerContainer {

    /**
     * volatile lets the double-checked locking in getInstance() publish a fully constructed
     * container.
     */
    private static volatile InitializerContainer mInstance;

    private final List<InitializerFeature> features;
    private final InitExecutorService initService;
    private final Map<String, Initializer> initialises;

    private InitializerContainer() {
        features = new LinkedList<>();
        initialises = new LinkedHashMap<>();
        initService = new InitExecutorService();
    }

    public static InitializerContainer getInstance() {
        if (mInstance == null) {
            synchronized (InitializerContainer.class) {
                if (mInstance == null) {
                    mInstance = new InitializerContainer();
                }
            }
        }
        return mInstance;
    }

    /**
     * The class needs a public constructor taking one Initializer; the parent, possibly null, is
     * passed to it.
     */
    private Initializer newInstance(String initCls, Initializer parent) {
        try {
            Class<?> modCls = Class.forName(initCls);
            Constructor<?> modCon = modCls.getConstructor(Initializer.class);
            Object obj = modCon.newInstance(parent);
            if (obj instanceof Initializer) {
                return (Initializer) obj;
            } else {
                throw new IllegalArgumentException("the init class :" + initCls + " not an initializer class");
            }
        } catch (ClassNotFoundException e) {
            LogUtil.d("Init", "the cls: "+initCls+" may be in components which have not load");
            return null;
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // For InvocationTargetException the constructor's own exception is logged rather than
            // the wrapper.
            Log.e("Init", "the cls: " + initCls + " could not be created",
                    e instanceof InvocationTargetException ? e.getCause() : e);
            return null;
        }
    }

    public Initializer getInitializer(InitializerFeature feature) {
        return initialises.get(feature.initialCls);
    }

    /**
     * registerFeature() forces parents into the list before their children, so this in-order loop
     * builds each parent first; a child of a lazy or unbuilt parent makes initFeature() throw.
     */
    public void init(Context context) {
        for (InitializerFeature feature : features) {
            if (feature.isLazyInit) {
                continue;
            }
            initFeature(context, feature);
        }
    }

    public void initFeature(Context context, InitializerFeature feature) {
        // contains() compares features by identity, as InitializerFeature does not override
        // equals(), so the same object that was registered must be passed.
        if (!features.contains(feature)) {
            throw new RuntimeException("The feature :" + feature.initialCls + "was not registered");
        }

        if (feature.isInitialized) {
            Log.w("Initializer", "The feature was initialized, no need init again");
            return;
        }

        Initializer parent = null;
        if (feature.parent != null) {
            parent = initialises.get(feature.parent.initialCls);

            if (parent == null) {
                throw new RuntimeException("The feature: " + feature.initialCls + " parent initializer was not found");
            }
        }

        Initializer initializer = newInstance(feature.initialCls, parent);
        // If construction failed, isInitialized stays false and a later call tries again.
        if (initializer != null) {
            initialises.put(feature.initialCls, initializer);
            initializer.init(context, initService);
            feature.isInitialized = true;
        }
    }

    public void registerFeature(InitializerFeature feature) {
        // Duplicates are ignored, and a parent must already be registered, e.g. registering B with
        // parent A before A throws.
        if (feature.parent != null && !features.contains(feature.parent)) {
            throw new IllegalArgumentException("parent feature must be registered first");
        }

        if (!features.contains(feature)) {
            features.add(feature);
        }
    }
}
