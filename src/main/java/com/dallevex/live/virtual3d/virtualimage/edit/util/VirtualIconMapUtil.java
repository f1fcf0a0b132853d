/*
 * Public entry to the package-private icon URL lookup; returns an empty string for null or empty
 * keys.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.util;

import android.text.TextUtils;

public class VirtualIconMapUtil {

    public static String getIconUrlByKey(String emotionKey) {
        if (TextUtils.isEmpty(emotionKey)) {
            return "";
        }
        return VirtualConfigDataManager.getIconUrlByKey(emotionKey);
    }
}
