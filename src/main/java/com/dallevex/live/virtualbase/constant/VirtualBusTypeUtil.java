/*
 * Exposes three flags from the generated BuildConfig as static queries. Their values are fixed for
 * each build variant and cannot change while the app runs.
 */
package com.dallevex.live.virtualbase.constant;

import com.dallevex.live.virtualbase.BuildConfig;

public class VirtualBusTypeUtil {

    public static boolean isToNimoLive() {
        return BuildConfig.isToNimo;
    }

    public static boolean isToBLive(){
        return BuildConfig.isToBLive;
    }

    public static boolean isInnerApi() {
        return BuildConfig.isInnerApi;
    }


}
