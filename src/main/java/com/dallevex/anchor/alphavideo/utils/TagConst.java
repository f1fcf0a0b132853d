/*
 * Builds log tags such as alphaVideo_AlphaVideoSurfaceView by joining a fixed prefix, underscore
 * and name.
 */
package com.dallevex.anchor.alphavideo.utils;

import java.util.Locale;

public class TagConst {

    private static final String ALPHA_VIDEO = "alphaVideo";

    public static String parentTag(String tag) {
        return String.format(Locale.US, "%s_%s", ALPHA_VIDEO, tag);
    }
}
