/*
 * Builds React mini-app fragments from a URL through the hybrid router, and tests whether a URL
 * looks like a mini-app URL.
 */
package com.dallevex.anchor.miniapp.business;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;

import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.hybrid.react.HYReactRouter;

import java.util.Map;

public class HYLExtHelper {

    public static final String TAG = "HYLExtHelper";

    public static Fragment createHYExtFragment(String url, Map<String, Object> params, Map<String, Object> settings) {
        Fragment fragment = null;
        // Only this overload catches router failures: it logs the message and returns null, while
        // the other two let the exception reach the caller.
        try {
            fragment = HYReactRouter.createFragmentWithUri(Uri.parse(url), null, params, settings);
        } catch (Exception exception) {
            HYLExtLogger.error(TAG, exception.getMessage());
        }
        return fragment;
    }

    public static boolean isHyextUrl(String url) {
        // Plain substring matches anywhere in the string, query included; a null url throws
        // NullPointerException.
        return url.contains("hyext.com") || url.contains("rnmodule") || url.contains("rnentry") ||
                url.contains("android.jsbundle");
    }

    public static Fragment createHYExtFragment(String url, Bundle bundle) {
        Fragment fragment = HYReactRouter.createFragmentWithUri(Uri.parse(url), bundle, null, null);
        return fragment;
    }

    public static Fragment createHYExtFragment(String url) {
        Fragment fragment = HYReactRouter.createFragmentWithUri(Uri.parse(url), null, null, null);
        return fragment;
    }
}
