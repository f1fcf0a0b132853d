/*
 * Checks whether any installed activity can handle an intent, so a launch can be skipped when none
 * can.
 */
package com.dallevex.nimo.im.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;

import java.util.List;

/**
 * @Description: 其它应用跳转类
 */
public class SkipIntentUtil {

    public static boolean isIntentUsable(Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which
        // startActivity needs for implicit intents. A null or empty result gives false.
        List<ResolveInfo> list = ComponentFeatureManager.getContext().getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

}
