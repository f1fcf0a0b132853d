/*
 * Builds the launch options Bundle for a React instance: a start timestamp and a test-environment
 * flag, then whatever an optional process-wide getter returns for the given source type.
 */
package com.dallevex.hybrid.react.utils;

import android.os.Bundle;

import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.mtp.api.MTPApi;

/**
 * 启动相关的辅助类
 */

public final class ReactLaunchHelper {

    private static final String TAG = "ReactLaunchHelper";


    public interface LaunchOptionsGetter {
        Bundle get(int source);
    }

    private static LaunchOptionsGetter sLaunchOptionsGetter;

    public static LaunchOptionsGetter getGetter() {
        return sLaunchOptionsGetter;
    }

    /**
     * get Launch options
     *
     * @return bundle
     */
    public static Bundle getLaunchOptions() {
        return getLaunchOptions(0);
    }

    /**
     * setter LaunchOptionsGetter
     *
     * @param getter LaunchOptionsGetter
     */
    public static void setGetter(LaunchOptionsGetter getter) {
        sLaunchOptionsGetter = getter;
    }

    /**
     * get launch options
     *
     * @param type type
     * @return bundle
     */
    public static Bundle getLaunchOptions(int type) {
        ReactLog.debug(TAG, "getLaunchOptions,type=%d", type);
        Bundle bundle = new Bundle();
        // Seconds since the epoch as a fraction, e.g. 1500 ms becomes 1.5.
        double time = System.currentTimeMillis() / 1000.0;
        bundle.putDouble("startTime", time);


        bundle.putBoolean("isTestEnv", MTPApi.ENVVAR.isTestEnv());

        // Read into a local so the null check and the call use the same getter even if setGetter
        // runs in between.
        LaunchOptionsGetter getter = sLaunchOptionsGetter;
        if (null != getter) {
            Bundle options = getter.get(type);
            if (null != options) {
                // putAll overwrites same-named keys, so the getter can replace startTime or
                // isTestEnv.
                bundle.putAll(options);
            }
        }

        return bundle;
    }

}
