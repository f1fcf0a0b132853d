package com.dallevex.sdk.live.video.glutils.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * The OpenGL ES version the device offers, read once for the renderers.
 */
public class GLVersionUtils {

    private static int sGLVersion;

    public static void holdGLVersion(Context context) {
        if (context == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        if (info != null) {
            sGLVersion = info.reqGlEsVersion;
        }
    }

    /**
     * The major version in the high 16 bits, the minor in the low, e.g. 0x30000 for 3.0; 0 until
     * holdGLVersion has run.
     */
    public static int getGLVersion() {
        return sGLVersion;
    }
}
