package com.dallevex.nimogameassist.utils;

import android.content.Context;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;

/**
 * The app and device facts under the name most callers use; the work is AppUtils'. The methods
 * here are the forms its callers name differently.
 */
public class AppInfoUtils extends AppUtils {

    /**
     * The platform part of the user agent, as getReportTag starts it.
     */
    public static String getUaPrefix() {
        return getAdChannel();
    }

    public static String getGuid() {
        return getGuid2();
    }

    public static String getDeviceId() {
        return SystemUtil.getDeviceId(App.get());
    }

    /**
     * Images are read with READ_MEDIA_IMAGES rather than READ_EXTERNAL_STORAGE from Android 13 on,
     * when the app targets it too.
     */
    public static boolean needMediaImagesPermission(Context context) {
        return isTargetingAndroid13(context);
    }

    public static boolean useMediaImagesPermission(Context context) {
        return isTargetingAndroid13(context);
    }
}
