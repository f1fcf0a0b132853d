/*
 * Keeps the process-wide Application and forwards common feature calls to implementations looked
 * up through FeatureManager. Call init once, early, before anything reads the context: it stores
 * the Application in the singleton and then initialises FeatureManager with it. Each forwarding
 * method fetches the CommonFeatureApi on every call rather than caching it. When no implementation
 * is registered, setters and listener methods do nothing and getters return null.
 */
package com.dallevex.nimo.baseapi.manager;

import android.app.Application;
import android.content.Context;

import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.api.feature.NiMoCrashDebugFeatureApi;
import com.dallevex.nimo.baseapi.data.DataReportListener;
import com.dallevex.nimo.baseapi.listener.IJumpH5;
import com.dallevex.nimo.baseapi.share.IJumpShare;
import com.dallevex.nimo.impl.FeatureManager;

/**
 * @Description: feature manager
 */
public final class ComponentFeatureManager {
    private Application app;
    /**
     * Order matters: the Application is stored before FeatureManager.init runs, so it is already
     * readable through getApplication during that init.
     */
    public static void init(Application application) {
        ComponentFeatureManager.getInstance().setApplication(application);
        FeatureManager.init(application);
    }

    /**
     * Static, but writes to the singleton's instance field, so every static getter sees the same
     * value.
     */
    public static void setApplication(Application application) {
        getInstance().app = application;
    }

    public static Application getApplication() {
        return getInstance().app;
    }

    /**
     * Throws NullPointerException if called before init or setApplication has stored an
     * Application.
     */
    public static Context getApplicationContext() {
        return getInstance().app.getApplicationContext();
    }

    /**
     * Same result as getApplicationContext.
     */
    public static Context getContext() {
        return getInstance().app.getApplicationContext();
    }

    /**
     * With no registered CommonFeatureApi, the handler is dropped silently, and a later getJumpH5
     * returns null.
     */
    public static void setJumpH5(IJumpH5 jumpH5) {
        CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null) {
            commonFeatureApi.setJumpH5(jumpH5);
        }
    }
    public static IJumpH5 getJumpH5() {
        CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null) {
            return commonFeatureApi.getJumpH5();
        }
        return null;
    }
    public static void setJumpShare(IJumpShare jumpShare) {
        CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null) {
            commonFeatureApi.setJumpShare(jumpShare);
        }
    }

    public static IJumpShare getJumpShare() {
        CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null) {
            return commonFeatureApi.getJumpShare();
        }
        return null;
    }

    public static void addDataReportListener(DataReportListener dataReportListener) {
        CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null) {
            commonFeatureApi.addDataReportListener(dataReportListener);
        }
    }

    public static void removeDataReportListener(DataReportListener dataReportListener) {
        CommonFeatureApi commonFeatureApi = FeatureManager.getFeature(CommonFeatureApi.class);
        if (commonFeatureApi != null) {
            commonFeatureApi.removeDataReportListener(dataReportListener);
        }
    }

    /**
     * Unlike the other accessors this returns the lookup result directly, so callers do their own
     * null check.
     */
    public static NiMoCrashDebugFeatureApi getNiMoCrashDebug() {
        return FeatureManager.getFeature(NiMoCrashDebugFeatureApi.class);
    }

    private static final String IMPL_NAME = "com.dallevex.nimo.impl.CommonFeatureImpl";


    private ComponentFeatureManager() {
        //单例模式
    }

    /**
     * Holder idiom: the JVM builds the instance once, on the first getInstance call, and class
     * initialisation makes that thread-safe without locking.
     */
    private static final class InstanceHolder {
        final static ComponentFeatureManager instance = new ComponentFeatureManager();
    }

    public static ComponentFeatureManager getInstance() {
        return ComponentFeatureManager.InstanceHolder.instance;
    }
}
